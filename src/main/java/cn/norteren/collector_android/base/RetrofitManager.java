package cn.norteren.collector_android.base;

import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.collector_android.MyApplication;
import cn.norteren.collector_android.api.HttpCons;
import cn.norteren.collector_android.api.PrefCons;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Sends the app's requests: each is a form POST to HttpCons.HEADER + "/" + path, and its body comes
 * back as a String. The system property "collector.server" names another base URL.
 */
public class RetrofitManager {

    interface ApiService {
        @FormUrlEncoded
        @POST("{path}")
        Flowable<String> post(@Path(value = "path", encoded = true) String path,
                              @FieldMap Map<String, Object> params);
    }

    private final ApiService apiService;

    public RetrofitManager() {
        String base = System.getProperty("collector.server", HttpCons.HEADER);
        apiService = new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The one instance of the application component.
     */
    public static RetrofitManager getInstance() {
        return MyApplication.getInstance().getApplicationComponent().getRetrofitManager();
    }

    /**
     * A request of a logged-in user: the stored token goes with the parameters.
     */
    public Flowable getMainInfo(String path, Map params) {
        Map<String, Object> fields = fields(params);
        String token = SharePrefUtil.getString(MyApplication.getContext(), PrefCons.TOKEN);
        if (token != null) {
            fields.put(PrefCons.TOKEN, token);
        }
        return apiService.post(path, fields);
    }

    public Flowable getLoginInfo(String path, Map params) {
        return apiService.post(path, fields(params));
    }

    /**
     * Copies the parameters, leaving out null values, which a form cannot carry.
     */
    private static Map<String, Object> fields(Map<?, ?> params) {
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                fields.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return fields;
    }
}
