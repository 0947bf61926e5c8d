/*
 * Handles a dialog button click by branching on kind: 0 forwards the click to the map window's
 * listener when one is set, 1 launches routingWarmup in the navigation view model's viewModelScope
 * and then pops the fragment's parent back stack, and any other kind sets a shared BooleanRef to
 * false. The dialog and button index passed to onClick are never read. Target must be the type
 * each branch casts it to, or onClick throws ClassCastException.
 */
package indoor.nav

import android.content.DialogInterface

import androidx.lifecycle.viewModelScope

import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.IndoorNavViewModel
import com.prinelio.core.ui.navbar.NavBarFragment

import app.nav.ui.routingWarmup

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/** Dialog click listener that performs one of several actions, chosen by [kind]. */
class DialogClickListener(val target: Any?, val kind: Int): DialogInterface.OnClickListener {
    override fun onClick(di:DialogInterface,i:Int) {
        when (kind) {
            0 -> {
                val listener = (target as IndoorMapWindowFragment).indoorMapListener
                if (listener != null) {
                    (listener as IndoorMapWindowFragment.IndoorMapListener).onDialogClick()
                }
            }

            1 -> {
                val fragment = target as IndoorNavFragment
                val model = fragment.viewModelLazy.value
                model.viewModelScope.launch { model.routingWarmup() }
                fragment.parentFragmentManager.popBackStack()
            }

            else -> {
                val binding = NavBarFragment::class
                (target as Ref.BooleanRef).element = false
            }
        }
    }
}
