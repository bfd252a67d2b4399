// Stand-in for iFlytek's SpeechSynthesizer (com.iflytek.cloud), the speech service's text-to-speech:
// no speech engine here; it keeps what it was last asked to speak and whether it is speaking.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;
    private String text;
    private boolean speaking;

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, Object initListener) {
        if (synthesizer == null) synthesizer = new SpeechSynthesizer();
        return synthesizer;
    }

    public int startSpeaking(String text, Object listener) {
        this.text = text;
        speaking = true;
        return 0;
    }

    public void stopSpeaking() {
        speaking = false;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public String getLastText() {
        return text;
    }
}
