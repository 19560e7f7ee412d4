package com.android.internal.telephony;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Confirmation dialog listener. The positive and negative buttons each post a different message
 * to the dispatcher. Other buttons do nothing.
 */
public class SMSDispatcher$1 implements DialogInterface.OnClickListener {
    public final SMSDispatcher this$0;

    public SMSDispatcher$1(SMSDispatcher dispatcher) {
        this.this$0 = dispatcher;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Log.d("SMS", "click YES to send out sms");
            this.this$0.sendMessage(this.this$0.obtainMessage(8));
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            Log.d("SMS", "click NO to stop sending");
            this.this$0.sendMessage(this.this$0.obtainMessage(10));
        }
    }
}
