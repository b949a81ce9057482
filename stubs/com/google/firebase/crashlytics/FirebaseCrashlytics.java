// Stand-in for the crash reporting SDK, which needs a Firebase project and its server: writes the
// log lines and keys it is given to android.util.Log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void setCustomKey(String key, String value) {
        Log.d(TAG, key + " = " + value);
    }
}
