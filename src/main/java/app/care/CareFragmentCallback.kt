package app.care

import com.prinelio.core.ui.care.CareFragment
import com.prinelio.core.ui.main.MainActivity

class CareFragmentCallback(private val fragment: CareFragment, private val mode: Int) :
    Function0<Unit> {
    override fun invoke() {
        // Mode 0 leaves the care pop-up (as back does); any other mode marks this fragment as the
        // activity's current fragment.
        when (mode) {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                (fragment.activity as? MainActivity)?.currentFragment = fragment
            }
        }
    }
}
