/*
 * An abstract BaseSubscriber whose constructor fixes the request count. It re-declares the
 * subscription, success and error callbacks as abstract, so every concrete subscriber must supply
 * all three, with success receiving a parsed JSON object.
 */
package cn.norteren.collector_android.base;

import com.alibaba.fastjson.JSONObject;

import org.reactivestreams.Subscription;

public abstract class MySubscription extends BaseSubscriber {

    public MySubscription(int requestCount) {
        setRequestCount(requestCount);
    }

    @Override
    public void setRequestCount(int requestCount) {
        super.setRequestCount(requestCount);
    }

    @Override
    public abstract void getSubscription(Subscription subscription);

    @Override
    public abstract void onSuccess(JSONObject result);

    @Override
    public abstract void onError(String errorMsg);
}
