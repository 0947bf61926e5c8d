/*
 * Completes text-to-speech setup for the indoor navigation fragment. On a successful init it sets
 * the default locale and, the first time only, marks TTS ready and speaks any pending text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas2

import android.speech.tts.TextToSpeech
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.nav.IndoorNavFragment
import java.util.Locale

class TtsInitListener(val fragment: IndoorNavFragment) :
    TextToSpeech.OnInitListener {

    override fun onInit(i: Int) {
        GZLog.OnDevice.log.debug("VoiceTest textToSpeech status=$i", null)
        if (i == TextToSpeech.SUCCESS) {
            fragment.textToSpeech.setLanguage(Locale.getDefault())
            if (!fragment.ttsReady) {
                fragment.ttsReady = true
                fragment.pendingSpeech?.let { fragment.speak(it) }
            }
        }
    }
}
