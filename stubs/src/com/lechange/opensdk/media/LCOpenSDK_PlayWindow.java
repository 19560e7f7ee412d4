// Stand-in for the camera SDK's play window (com.lechange.opensdk.media), which no registry here serves.
package com.lechange.opensdk.media;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A play window without a real device or decoder: its surface, put into a container, tells
 * which device, channel and stream mode plays, or that playing stopped.
 */
public class LCOpenSDK_PlayWindow {
    private TextView surface;
    private boolean playing;

    public void initPlayWindow(Context context, ViewGroup container, int index) {
        surface = new TextView(context);
        surface.setBackgroundColor(0xFF000000);
        surface.setTextColor(0xFFFFFFFF);
        surface.setGravity(Gravity.CENTER);
        container.addView(surface, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** mode 0 is HD (高清), 1 fluent (流畅). */
    public void playRtspReal(String token, String deviceId, int channelId, int mode) {
        playing = true;
        surface.setText("播放中 " + deviceId + " 通道" + channelId + " " + (mode == 0 ? "高清" : "流畅"));
    }

    public void stopRtspReal() {
        playing = false;
        surface.setText("已停止");
    }

    /** 0 while a stream plays, else -1. */
    public int playAudio() {
        return playing ? 0 : -1;
    }

    /** 0 while a stream plays, else -1. */
    public int stopAudio() {
        return playing ? 0 : -1;
    }

    public void uninitPlayWindow() {
        ((ViewGroup) surface.getParent()).removeView(surface);
    }
}
