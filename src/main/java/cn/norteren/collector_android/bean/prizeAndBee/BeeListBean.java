/*
 * The response model that holds a beeexcel string and a list of entries, each pairing a cid and a
 * cname with a join count.
 */
package cn.norteren.collector_android.bean.prizeAndBee;

import java.util.List;

public class BeeListBean {

    public int status;
    public String desc;
    public String beeexcel;
    public List<BeeBean> data;

    public static class BeeBean {

        public int cid;
        public String cname;
        public int joinnum;

    }
}
