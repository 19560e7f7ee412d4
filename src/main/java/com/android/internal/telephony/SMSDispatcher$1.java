package com.android.internal.telephony;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Confirmation dialog listener. The positive (-1) and negative (-2) buttons each post a different
 * message to the dispatcher. Other buttons do nothing.
 */
public class SMSDispatcher$1 implements DialogInterface.OnClickListener {
    public final SMSDispatcher this$0;

    public SMSDispatcher$1(SMSDispatcher dispatcher) {
        this.this$0 = dispatcher;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == -1) {
            Log.d("SMS", "click YES to send out sms");
            SMSDispatcher dispatcher = this.this$0;
            dispatcher.sendMessage(dispatcher.obtainMessage(8));
        } else if (which == -2) {
            Log.d("SMS", "click NO to stop sending");
            SMSDispatcher dispatcher = this.this$0;
            dispatcher.sendMessage(dispatcher.obtainMessage(10));
        }
    }
}
