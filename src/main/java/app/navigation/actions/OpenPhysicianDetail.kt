/*
 * Finds a physician's id by name, then asks the handler to open the provider-detail nav bar action
 * with that id in the extras.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.actions

import android.content.Context
import androidx.core.os.bundleOf
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.util.navigation.ActionHandler

suspend fun openPhysicianDetail(
    handler: ActionHandler,
    name: String,
    context: Context
) {
    val repo = handler.physiciansRepository.get() as PhysiciansRepository
    // An unknown name ends the call quietly, so nothing opens.
    val id = repo.getPhysicianIdByName(name) ?: return
    handler.openNavBarAction(
        context = context,
        action = NavBarAction.PROVIDER_DETAIL,
        extras = bundleOf("physicianId" to id)
    )
}
