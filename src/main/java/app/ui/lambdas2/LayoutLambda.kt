/*
 * Runs one of three actions chosen by kind; kinds 0 and 1 read only the second argument, as an
 * Int. Kind 0 stores it as the fragment's extra sheet height and bottom-pads a LinearLayout by it.
 * Kind 1 sizes a RecyclerView to a dimension resource plus that value and pads it by the same
 * amount. Any other kind clears a mutex's owner field and unlocks it, and every kind returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas2

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlinx.coroutines.sync.MutexImpl

class LayoutLambda(
    val kind: Int,
    val owner: Any?,
    val context: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
                val newValue = p2 as Int
                with(owner as IndoorNavFragment) fragment@{
                    extraSheetHeight = newValue
                    with(this@LayoutLambda.context as LinearLayout) {
                        setPadding(paddingLeft, paddingTop, paddingRight, extraSheetHeight)
                        // The IndoorNavRunnable is queued on the view's thread instead of run
                        // inline, so it runs after this padding change.
                        post(IndoorNavRunnable(this@fragment, 1))
                    }
                }
                Unit
            }
        1 -> with(owner as RecyclerView) {
                val newValue = p2 as Int
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // For example, a 200 px dimension and a value of 48 give a height of 248 px
                    // with 48 px of bottom padding.
                    height = (this@LayoutLambda.context as Context).resources
                        .getDimensionPixelSize(2131165789) + newValue
                }.also { newLayoutParams ->
                    layoutParams = newLayoutParams
                    setPadding(paddingLeft, paddingTop, paddingRight, newValue)
                }
                Unit
            }
        else -> {
                // Clears the owner before releasing the mutex
                val mutex = owner as MutexImpl
                MutexImpl::class.java.getDeclaredField("owner\$volatile").apply { isAccessible = true }.set(mutex, null)
                mutex.unlock(null)
                Unit
            }
    }
}
