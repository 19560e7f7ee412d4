/*
 * The response model that wraps the details of a single guest under data. The guest record extends
 * BaseBean and is Serializable, and it keeps contact, demographic, purchase and call-result
 * fields, all as strings.
 */
package cn.norteren.collector_android.bean.dataCenter;

import cn.norteren.baseutillibs.tool.store.BaseBean;

import java.io.Serializable;

public class GuestInfoBean {

    public int status;
    public String desc;
    public GuestBean data;

    public static class GuestBean extends BaseBean implements Serializable{

        public String buymoney;
        public String noticebrand;
        public String callresult;
        public String carpurpose;
        public String age;
        public String buypurpose;
        public String phone;
        public String job;
        public String sex;
        public String name;
        public String remark;

    }
}
