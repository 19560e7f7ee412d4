// Compile-time stand-in for the hidden framework class RIL (SDK 35's android-all lacks the members used here).
package com.android.internal.telephony;

/**
 * Compile-time stand-in for the hidden framework class, with the member RILRequest uses and that
 * SDK 35's android-all lacks. The build drops its class file, so the framework's own RIL is the
 * one loaded at run time.
 */
public class RIL {
    public static String requestToString(int request) {
        return "<unknown request " + request + ">";
    }
}
