/*
 * Wraps one of six Context-bound operations, picked by an integer id, as a no-argument function,
 * so the work runs against the captured Context only when invoked. Ids 0 and 5 return a value
 * (preferences or cache directory); ids 1 to 4 act through the handler from resolveActionHandler
 * and return Unit.
 */
package app.core.startup

import android.content.Context
import android.content.Intent
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.ui.error.ErrorActivity
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.navbar.NavBarAction

/**
 * Thunks that read [context] state at invocation time. Side-effecting ones
 * return [Unit].
 *
 * @param context the captured [Context].
 * @param id identifies which action to run:
 *  0 → `{ getSharedPreferences(...) }`
 *  1 → `{ resolveActionHandler().openChildFragment(MainActivity.ChildFragment.SAVED_PLACES) }`
 *  2 → `{ resolveActionHandler().openNavBarTab(MAP) }`
 *  3 → `{ resolveActionHandler().openNavBarTab(PROVIDER_SEARCH) }`
 *  4 → `{ resolveActionHandler() ; startActivity(...mock_error=true) }`
 *  5 → `{ cacheDir.apply { mkdirs() } ?: throw IllegalStateException("cacheDir == null") }`
 */
class ContextAction(private val context: Context, private val id: Int) : () -> Any {

    /**
     * Any id outside 0 to 4, negatives included, reaches the else branch, which gives the same
     * result as 5.
     */
    override fun invoke(): Any = when (id) {
        // The file name is the package name plus "_preferences", so package a.b opens
        // "a.b_preferences".
        0 -> context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

        1 -> {
            resolveActionHandler(context).openChildFragment(context, MainActivity.ChildFragment.SAVED_PLACES)
            // This explicit Unit makes the branch's result Unit whatever the handler call returns.
            Unit
        }

        2 -> {
            resolveActionHandler(context).openNavBarTab(context, NavBarAction.MAP)
            Unit
        }

        3 -> {
            resolveActionHandler(context).openNavBarTab(context, NavBarAction.PROVIDER_SEARCH)
            Unit
        }

        4 -> {
            resolveActionHandler(context)
            val errorIntent = Intent(context, ErrorActivity::class.java).apply {
                putExtra("mock_error", true)
            }
            context.startActivity(errorIntent)
            Unit
        }

        // apply returns the File itself and ignores mkdirs' boolean, so an existing directory is
        // fine; a null cacheDir throws instead.
        5 -> context.cacheDir?.apply { mkdirs() } ?: throw IllegalStateException("cacheDir == null")

        else -> context.cacheDir?.apply { mkdirs() } ?: throw IllegalStateException("cacheDir == null")
    }
}
