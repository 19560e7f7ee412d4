/*
 * A response header holding a numeric status and its description.
 */
package cn.norteren.collector_android.bean;

/**
 * 头部响应体
 */
public class HeadRespond {
    public int status;
    public String desc;
}
