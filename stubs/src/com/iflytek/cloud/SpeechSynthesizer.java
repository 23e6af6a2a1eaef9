// Stand-in for iFlytek MSC's SpeechSynthesizer (com.iflytek.cloud), which no registry serves.
// A plain stand-in for the cloud text-to-speech engine, which can't be had here: no sound is made.
// Creating one reports onInit(SUCCESS); startSpeaking reports onSpeakBegin, then onCompleted(null), on the
// main looper, and isSpeaking is true in between.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Handler speech = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean speaking;

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        final SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        synthesizer.main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInit(ErrorCode.SUCCESS);
            }
        });
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        speech.removeCallbacksAndMessages(null);
        speaking = true;
        speech.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onSpeakBegin();
                speech.post(new Runnable() {
                    @Override
                    public void run() {
                        speaking = false;
                        if (listener != null) listener.onCompleted(null);
                    }
                });
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        speech.removeCallbacksAndMessages(null);
        speaking = false;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
