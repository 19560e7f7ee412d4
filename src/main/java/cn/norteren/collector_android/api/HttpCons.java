/*
 * Holds the server base address and the relative request paths as string constants, grouped by
 * login, home screen and personal centre. Each path has no leading slash and the base address has
 * no trailing slash, so any code that joins them must add the separator itself.
 */
package cn.norteren.collector_android.api;

public class HttpCons {

    /* 1、地址 */
    public static final String HEADER = "http://203.0.113.10:8005/Manager";
    /* 2、用户登录注册 */
    public static final String api_login = "user/login";// 登录
    public static final String api_logout = "user/logout";// 退出登录


    /* 10、首页 */
    public static final String api_client_info = "client/getcinfo";  // 获取客户信息
    public static final String api_screenshort = "client/screenshot"; // 上传截图
    public static final String api_client_update = "client/updatecinfo"; // 更新界面信息
    public static final String api_client_infolist = "client/infolist"; // 界面信息列表
    public static final String api_client_callresult = "client/callresult"; // 拨打结果
    public static final String api_video_list_ing = "client/cameralist"; //正在播放的视频列表
    public static final String api_video_list_end = "client/endvideolist"; // 结束播放的视频
    public static final String api_bee_scaninfo = "autoshow/scanInfo"; // 扫描信息
    public static final String api_carshowlist = "apdata/autoShowList"; //搜索列表
    public static final String api_search_menu = "apdata/showNamesAndCities"; // 搜索菜单

    /* 20、个人中心 */
    public static final String api_prize_list = "center/getprize"; // 获取奖品列表
    public static final String api_prize_update = "center/updateprize"; // 领取奖品



}
