/*
 * Exposes the InputMethodManagerImpl constructor as a function object; each call builds a new
 * instance for the given view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import android.view.View
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl

internal object InputMethodManagerFactory : (View) -> InputMethodManagerImpl {
    override fun invoke(view: View): InputMethodManagerImpl = InputMethodManagerImpl(view)
}
