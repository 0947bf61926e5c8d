/*
 * Coil image target that resumes a suspended continuation with the loaded bitmap, or with null on
 * error or when the drawable is not a BitmapDrawable.
 */
package com.prinelio.core.ui.widget

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import coil.target.Target

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class MelreTraIconTarget(
    private val continuation: CancellableContinuation<Bitmap?>
) : Target {
    override fun onStart(placeholder: Drawable?) = Unit

    override fun onSuccess(result: Drawable) {
        // The isActive check skips resuming a continuation that was already cancelled.
        if (continuation.isActive) {
            continuation.resume((result as? BitmapDrawable)?.bitmap)
        }
    }

    override fun onError(error: Drawable?) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
