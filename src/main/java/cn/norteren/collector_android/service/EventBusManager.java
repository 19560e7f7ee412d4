package cn.norteren.collector_android.service;

import cn.norteren.collector_android.bean.dataCenter.CientInfoListBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the app's events on EventBus's default bus.
 */
public class EventBusManager {

    /**
     * The guest list response, whose call totals become the guest tabs' badges.
     */
    public static void payClientEvent(CientInfoListBean clientBean) {
        EventBus.getDefault().post(clientBean);
    }
}
