// Stand-in for iFlytek MSC's SpeechEvent (com.iflytek.cloud), which no registry serves.
package com.iflytek.cloud;

public class SpeechEvent {
    public static final int EVENT_SESSION_ID = 20001;
    public static final String KEY_EVENT_SESSION_ID = "session_id";
}
