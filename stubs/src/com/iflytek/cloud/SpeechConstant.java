// Stand-in for iFlytek MSC's SpeechConstant (com.iflytek.cloud), which no registry serves: parameter names.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String ENGINE_TYPE = "engine_type";
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
}
