/*
 * Runs one of three tasks chosen by kind: loading emoji font metadata for a
 * FontRequestMetadataLoader, applying queued input commands for a TextInputServiceAndroid, or
 * sending message 1 to a ClusterHandler. The metadata path checks for a callback under the
 * loader's lock, fetches font info, and builds a typeface and a MetadataRepo inside nested trace
 * sections. It then reports success or failure to the callback and cleans up. The input path folds
 * the command queue into at most one restart and one keyboard change, clears the queue, then
 * applies them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.runnable

import android.os.Trace
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader
import app.util.functions.ImeCommand
import map.clustering.ClusterHandler

/**
 * Runnable that performs one of several unrelated tasks on [target], selected by [kind].
 */
class MultiTaskRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Each branch casts target to the type its kind expects, so a mismatched target throws
            // ClassCastException; every kind other than 0 and 1 takes the ClusterHandler branch.
            0 -> loadMetadata(target as FontRequestMetadataLoader)
            1 -> processInputCommands(target as TextInputServiceAndroid)
            else -> (target as ClusterHandler).sendEmptyMessage(1)
        }
    }

    private fun loadMetadata(loader: FontRequestMetadataLoader) {
        // With no callback registered there is nobody to report to, so loading is skipped
        // entirely.
        synchronized(loader.mLock) {
            if (loader.mCallback == null) return
        }

        // Any throwable from fetching, mapping or parsing lands in the catch, which reports
        // onFailed and still calls cleanUp.
        try {
            val result = loader.retrieveFontInfo()
            val resultCode = result.resultCode
            if (resultCode == 2) {
                synchronized(loader.mLock) {}
            }
            // Only result code 0 continues; code 1, for example, throws here and reaches the
            // callback through onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }

            val repo: MetadataRepo = try {
                // Each beginSection is paired with an endSection in a finally, so the sections
                // close in reverse order even when building fails.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.mContext
                val infos = arrayOf(result)
                Trace.beginSection(androidx.tracing.Trace.truncatedTraceSectionLabel("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(context, null, infos, 0)
                } finally {
                    Trace.endSection()
                }

                val buffer = TypefaceCompatUtil.mmap(loader.mContext, null, result.uri)
                // A missing buffer or typeface fails the load instead of creating a repo.
                if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")

                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    MetadataRepo(typeface, MetadataBufferReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // The callback is read again under the lock with a safe call, so one cleared after the
            // first check is skipped.
            synchronized(loader.mLock) { loader.mCallback?.onLoaded(repo) }
            loader.cleanUp()
        } catch (t: Throwable) {
            synchronized(loader.mLock) { loader.mCallback?.onFailed(t) }
            loader.cleanUp()
        }
    }

    private fun processInputCommands(service: TextInputServiceAndroid) {
        // Clear the pending dispatch before processing the queued commands.
        service.frameCallback = null

        // Null means no change was requested; later commands overwrite earlier ones. For example,
        // Start then Hide gives restart true and show false.
        var restartInput: Boolean? = null
        var showKeyboard: Boolean? = null
        val commands = service.textInputCommandQueue
        val size = commands.size
        val content = commands.content
        for (index in 0 until size) {
            val command = content[index] as ImeCommand
            when (command.ordinal) {
                // Start input
                0 -> {
                    showKeyboard = true
                    restartInput = true
                }
                // Stop input
                1 -> {
                    showKeyboard = false
                    restartInput = false
                }
                // Show or hide the keyboard, unless input was stopped
                2, 3 -> if (restartInput != false) {
                    showKeyboard = command == ImeCommand.ShowKeyboard
                }
            }
        }

        // Clear the list of commands once it is consumed so the
        // same commands aren't re-processed next time.
        commands.clear()

        val input = service.inputMethodManager as InputMethodManagerImpl
        // A start restarts input before the keyboard is shown, the reverse of the stop order
        // below.
        if (restartInput == true) {
            val imm = input.imm
            imm.restartInput(input.view)
        }
        if (showKeyboard != null) {
            if (showKeyboard) input.softwareKeyboardControllerCompat.mImpl.show() else input.softwareKeyboardControllerCompat.mImpl.hide()
        }
        if (restartInput == false) {
            // A stop restarts input only after the keyboard has been handled.
            val imm = input.imm
            imm.restartInput(input.view)
        }
    }
}
