/*
 * Represents one outgoing radio-interface request. obtain reuses an object from a small shared
 * free list or allocates a new one, gives it the next serial, and starts a parcel with the request
 * code and that serial. release returns the object to the list, which holds at most four. onError
 * reports a failure to the caller's message and frees the parcel. The pool and the serial counter
 * are static, and each has its own lock.
 */
package com.android.internal.telephony;

import android.os.AsyncResult;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;

public class RILRequest {
    public static final String LOG_TAG = "RILJ";
    public static final int MAX_POOL_SIZE = 4;
    public static int sNextSerial = 0;
    public static RILRequest sPool = null;
    public static int sPoolSize = 0;
    public static Object sPoolSync = new Object();
    public static Object sSerialMonitor = new Object();
    public RILRequest mNext;
    public int mRequest;
    public Message mResult;
    public int mSerial;
    public Parcel mp;

    public static RILRequest obtain(int request, Message result) {
        RILRequest rr = null;
        synchronized (sPoolSync) {
            if (sPool != null) {
                rr = sPool;
                // Pops the head of the singly linked free list through mNext.
                sPool = rr.mNext;
                rr.mNext = null;
                sPoolSize--;
            }
        }
        if (rr == null) {
            rr = new RILRequest();
        }
        synchronized (sSerialMonitor) {
            // Serials rise by one per request under their own lock, so concurrent callers never
            // get the same number; resetSerial starts them again at zero.
            rr.mSerial = sNextSerial++;
        }
        rr.mRequest = request;
        rr.mResult = result;
        rr.mp = Parcel.obtain();
        // A null result is allowed and means no reply is sent, but a non-null result must have a
        // handler to deliver to.
        if (result != null && result.getTarget() == null) {
            throw new NullPointerException("Message target must not be null");
        }
        // The parcel header is the request code followed by the serial, in that order.
        rr.mp.writeInt(request);
        rr.mp.writeInt(rr.mSerial);
        return rr;
    }

    public void release() {
        synchronized (sPoolSync) {
            // When four objects are already pooled, the released one is not kept.
            if (sPoolSize < MAX_POOL_SIZE) {
                this.mNext = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }

    public static void resetSerial() {
        synchronized (sSerialMonitor) {
            sNextSerial = 0;
        }
    }

    public String serialString() {
        StringBuilder sb = new StringBuilder(8);
        String sn = Integer.toString(this.mSerial);
        sb.append('[');
        // Pads to four digits: serial 42 gives "[0042]", while 12345 gets no padding and gives
        // "[12345]".
        for (int i = 0; i < 4 - sn.length(); i++) {
            sb.append('0');
        }
        sb.append(sn);
        sb.append(']');
        return sb.toString();
    }

    public void onError(int error, Object ret) {
        // Turns the raw error number into an exception, which is logged with the request name.
        CommandException ex = CommandException.fromRilErrno(error);
        Log.d(LOG_TAG, serialString() + "< " + RIL.requestToString(this.mRequest) + " error: " + ex);
        if (this.mResult != null) {
            AsyncResult.forMessage(this.mResult, ret, ex);
            this.mResult.sendToTarget();
        }
        if (this.mp != null) {
            // The parcel is recycled and nulled, so a later call skips this step.
            this.mp.recycle();
            this.mp = null;
        }
    }
}
