/*
 * String key names for stored user login data and for camera video-list figures; each constant is
 * only a key, not the stored value.
 */
package cn.norteren.collector_android.api;

public class PrefCons {

    /**
     * 用户登录信息
     */
    public static final String COOKIES = "Cookie";
    public static final String TOKEN = "token"; // token
    public static final String USERNAME = "username";// 用户名
    public static final String USERID = "userId"; // userid
    public static final String USERAVATAR ="useravatar"; // 用户头像

    /*
    摄像头视频列表
     */
    public static final String VIDEOLIST ="videolist"; // 视频地址
    public static final String COLLECTGUEST="collectguest"; // 访客的人数
    public static final String PASSENGERFLOW="passengerflow"; // 人流量

}
