/*
 * The login-check response. It carries the user name, avatar and token, plus a menu list of names
 * paired with authority values.
 */
package cn.norteren.collector_android.bean.login;

import java.util.List;

public class CheckLoginBean {

    public int status;
    public String avatar;
    public String desc;
    public String username;
    public String token;

    public List<MenuBean> data;

    public static class MenuBean {

        public int authority;
        public String name;


    }
}
