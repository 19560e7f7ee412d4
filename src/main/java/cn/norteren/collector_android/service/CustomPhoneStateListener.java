/*
 * Forwards telephony call-state callbacks to one ICallStateListener, so a class can react to calls
 * without extending PhoneStateListener.
 */
package cn.norteren.collector_android.service;

import android.telephony.PhoneStateListener;

/**
 * PhoneStateListener that hands every call state change to its ICallStateListener.
 */
public class CustomPhoneStateListener extends PhoneStateListener {

    private ICallStateListener callStateListener;

    public CustomPhoneStateListener(ICallStateListener callStateListener) {
        this.callStateListener = callStateListener;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // Runs after the platform's own handling and passes the state and number through
        // unchanged.
        callStateListener.onCallStateChanged(state, phoneNumber);
    }
}
