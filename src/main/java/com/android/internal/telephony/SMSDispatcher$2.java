/*
 * Handles broadcasts for the SMS dispatcher. A storage-low or storage-OK broadcast sets the
 * dispatcher's storage flag and reports the new memory state to the radio, with message code 11
 * for the reply. Any other broadcast is treated as the end of an incoming-SMS delivery, and its
 * result code decides the acknowledgement.
 */
package com.android.internal.telephony;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

public class SMSDispatcher$2 extends BroadcastReceiver {
    public final SMSDispatcher this$0;

    public SMSDispatcher$2(SMSDispatcher dispatcher) {
        this.this$0 = dispatcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_DEVICE_STORAGE_LOW)) {
            // In both storage branches the flag is set before the report goes out.
            this.this$0.mStorageAvailable = false;
            this.this$0.mCm.reportSmsMemoryStatus(false, this.this$0.obtainMessage(11));
        } else if (intent.getAction().equals(Intent.ACTION_DEVICE_STORAGE_OK)) {
            this.this$0.mStorageAvailable = true;
            this.this$0.mCm.reportSmsMemoryStatus(true, this.this$0.obtainMessage(11));
        } else {
            int rc = getResultCode();
            // Counts as success only for RESULT_OK and RESULT_SMS_HANDLED. The raw code is passed on
            // as well.
            this.this$0.acknowledgeLastIncomingSms(rc == Activity.RESULT_OK || rc == Telephony.Sms.Intents.RESULT_SMS_HANDLED, rc, null);
        }
    }
}
