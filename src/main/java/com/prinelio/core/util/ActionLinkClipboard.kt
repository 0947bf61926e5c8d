package com.prinelio.core.util

import android.content.Context
import com.prinelio.core.R
import com.prinelio.core.model.db.action.ActionLink

/** A long-press action that copies the link's label, then runs [onCopied]. */
fun copyToClipboardAction(link: ActionLink, context: Context, onCopied: (() -> Unit)? = null): () -> Unit = {
    copyToClipboard(
        context,
        context.getString(R.string.clipboard_label),
        link.label,
        context.getString(R.string.copied_to_clipboard),
    )
    onCopied?.invoke()
}

/**
 * This and the next two functions return the same action as copyToClipboardAction under other
 * names. Changing that function changes all three.
 */
fun clipboardAction(link: ActionLink, context: Context, onCopied: (() -> Unit)? = null): () -> Unit =
    copyToClipboardAction(link, context, onCopied)

fun copyOnLongClick(link: ActionLink, context: Context, onCopied: (() -> Unit)? = null): () -> Unit =
    copyToClipboardAction(link, context, onCopied)

fun onLongClickCopy(link: ActionLink, context: Context, onCopied: (() -> Unit)? = null): () -> Unit =
    copyToClipboardAction(link, context, onCopied)
