/*
 * The response model for a client list. Next to the status and description it has three call
 * tallies: succeeded, failed and not called. Each Serializable entry holds a name, phone, purpose,
 * id, call count, contact time and reminder type.
 */
package cn.norteren.collector_android.bean.dataCenter;

import java.io.Serializable;
import java.util.List;

public class CientInfoListBean {

    public int status;
    public String desc;
    public int callsuccess;
    public int callfail;
    public int notcall;
    public List<CientInfoBean> data;

    public static class CientInfoBean implements Serializable{
        /**
         * calltime : 首次联系时间（今天、昨天、n天前）
         * type : 是否提醒（+1提醒 -1无提醒）
         */

        public String phone;
        public String calltime;
        public int callnum;
        public int type;
        public int cid;
        public String buypurpose;
        public String name;

    }
}
