// Compile-time stand-in for the hidden framework class SMSDispatcher (SDK 35's android-all lacks the members used here).
package com.android.internal.telephony;

import android.os.Handler;
import android.os.Message;

/**
 * Compile-time stand-in for the hidden framework class, with the members that SMSDispatcher$1 and
 * SMSDispatcher$2 use and that SDK 35's android-all lacks. The build drops its class file, so the
 * framework's own SMSDispatcher is the one loaded at run time.
 */
public abstract class SMSDispatcher extends Handler {
    public boolean mStorageAvailable = true;
    public CommandsInterface mCm;

    public abstract void acknowledgeLastIncomingSms(boolean success, int result, Message response);
}
