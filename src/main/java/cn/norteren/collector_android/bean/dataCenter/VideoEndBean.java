/*
 * The response model whose data holds a count and a list of picture strings, along with a status
 * and a description.
 */
package cn.norteren.collector_android.bean.dataCenter;

import java.util.List;

public class VideoEndBean {

    public int status;
    public VideoEndDataBean data;
    public String desc;

    public static class VideoEndDataBean {

        public int count;
        public List<String> pictures;
    }
}
