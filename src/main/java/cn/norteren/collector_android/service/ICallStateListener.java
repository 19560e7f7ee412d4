package cn.norteren.collector_android.service;

/**
 * Receives the phone's call state changes from CustomPhoneStateListener.
 */
public interface ICallStateListener {

    void onCallStateChanged(int state, String incomingNumber);
}
