// Stand-in for iFlytek MSC's SpeechUtility (com.iflytek.cloud), which no registry serves.
// Plain stand-in for the cloud speech service's setup: keeps the parameters it was given.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
