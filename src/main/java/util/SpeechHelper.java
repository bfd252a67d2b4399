/*
 * Single shared text-to-speech helper. Its synthesizer is created on first use and reused, and
 * each new text interrupts the one being spoken.
 */
package util;

import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.SpeechSynthesizer;

/**
 * 语音播报：测量时读出当前测量项和测得的数值（讯飞语音合成）
 */
public class SpeechHelper {
    private static SpeechHelper instance;
    private SpeechSynthesizer synthesizer;

    public static synchronized SpeechHelper getInstance() {
        if (instance == null) {
            instance = new SpeechHelper();
        }
        return instance;
    }

    public void init() {
        if (synthesizer == null) {
            // Built on the application context with a null init listener, and only once.
            synthesizer = SpeechSynthesizer.createSynthesizer(Utils.getApp(), null);
        }
    }

    /**
     * A new text cuts off the one being spoken.
     */
    public void speak(String text) {
        // Calling init here lets speak work even if init was never called.
        init();
        synthesizer.stopSpeaking();
        synthesizer.startSpeaking(text, null);
    }

    public void stop() {
        // Before the first init there is nothing to stop.
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }
}
