package com.prinelio.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast

/**
 * Puts [text] on the clipboard under [label]. Before TIRAMISU, which confirms copies itself,
 * [toastMessage] is shown when given.
 */
fun copyToClipboard(context: Context, label: String, text: String, toastMessage: String?) {
    // With no clipboard service, or one of another type, nothing is copied and no toast is shown.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    // From TIRAMISU the system shows its own copy confirmation, so a toast would repeat it.
    if (toastMessage != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Both functions take (Context, String, String, String?) on the JVM, so this one needs its own
 * name.
 */
@JvmName("copyToClipboardFrom")
fun Context.copyToClipboard(label: String, text: String, toastMessage: String?) {
    copyToClipboard(this, label, text, toastMessage)
}
