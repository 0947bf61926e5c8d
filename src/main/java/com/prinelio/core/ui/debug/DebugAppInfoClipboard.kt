package com.prinelio.core.ui.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.prinelio.core.model.local.data.DebugAppInfo
import java.text.DateFormat
import java.util.Date

/**
 * Copies the app information report, dated now, to the clipboard.
 */
fun DebugAppInfo.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The date and time use the device's default locale and style, taken at the moment of copying.
    val report = buildReport(DateFormat.getDateTimeInstance().format(Date()))
    // The app name is only the clip's label. It is not part of the pasted text.
    clipboard.setPrimaryClip(ClipData.newPlainText(appName, report))
}
