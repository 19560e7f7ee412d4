/*
 * The response model listing prizes, each with an id, a name and a quantity, plus a status and a
 * description.
 */
package cn.norteren.collector_android.bean.prizeAndBee;

import java.util.List;

public class PrizeListBean {

    public int status;
    public String desc;
    public List<PrizeBean> data;

    public static class PrizeBean {

        public int prizeid;
        public String prizename;
        public int prizenum;

    }
}
