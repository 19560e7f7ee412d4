/*
 * The response model for a list of shows. It has a status, a description, a count and the entries
 * themselves. Each entry is a Serializable record of names, location, times, status, level and
 * prize and participant counts, which lets an entry be put into a Bundle.
 */
package cn.norteren.collector_android.bean.dataCenter;

import java.io.Serializable;
import java.util.List;

public class CarShowListBean{

    public int status;
    public String desc;
    public int count;
    public List<CarShowBean> data;

    public static class CarShowBean implements Serializable{

        public String createtime;
        public String shortName;
        public int totalnum;
        public int remainprize;
        public int alreadyprize;
        public int beenum;
        public int gatherToShowNum;
        public String endtime;
        public String page;
        public int showid;
        public String showName;
        public String showCity;
        public String showProvince;
        public String showTime;
        public String starttime;
        public String showStatus;
        public String showlevel;

    }
}
