/*
 * Responds to fragment back-stack changes in one of three ways, chosen by the integer kind. It
 * either recomputes a main activity's back-navigation flag, or moves activation to a places tab's
 * current child fragment, or enables a preference screen's back callback only when its child stack
 * is empty.
 */
package app.ui.callbacks

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat
import com.prinelio.core.R
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.places.PlacesTabFragment
import kotlinx.coroutines.flow.update

class BackStackListener(private val target: Any, private val kind: Int) :
  FragmentManager.OnBackStackChangedListener {
  override fun onBackStackChanged() {
    when (kind) {
      0 -> {
        (target as MainActivity).run {
          // Back navigation stays allowed unless the current fragment disallows it
          backNavigationAllowed.update {
            val fragment = currentFragment()
            (!(fragment != null && !fragment.allowsBackNavigation()))
          }
        }
      }
      1 -> {
        (target as PlacesTabFragment).run {
          val currentFragment =
            childFragmentManager.findFragmentById(
              R.id.container,
            ) as? BaseFragment<*, *>?
          if (isTabActive.value) {
            activeFragment?.deactivate()
            activeFragment = currentFragment?.apply { activate() }
          } else {
            activeFragment = currentFragment
          }
        }
      }
      else -> {
        (target as PreferenceHeaderFragmentCompat).run {
          // The callback is enabled only while the child back stack is empty. For example, 0
          // entries enables it, and 1 or more disables it.
          onBackPressedCallback!!.isEnabled = childFragmentManager.backStackEntryCount == 0
        }
      }
    }
  }
}
