/*
 * The response model for a list of video channels. Each Serializable entry carries its own status,
 * a device id, a channel number, a name, an access token and a picture URL.
 */
package cn.norteren.collector_android.bean.dataCenter;

import java.io.Serializable;
import java.util.List;

public class VideoListBean {

    public int status;
    public String desc;
    public List<VideoBean> data;

    public static class VideoBean implements Serializable{

        public int status;
        public String deviceId;
        public int channelId;
        public String name;
        public String accessToken;
        public String channelPicUrl;

    }
}
