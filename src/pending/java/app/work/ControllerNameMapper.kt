/*
 * Maps a constraint controller to its class's simple name; one shared instance is available
 * through INSTANCE.
 */
package app.work

import androidx.work.impl.constraints.controllers.ConstraintController

class ControllerNameMapper : Function1<ConstraintController<*>, String> {
    override fun invoke(controller: ConstraintController<*>): String {
        return controller.javaClass.simpleName
    }
    companion object {
        @JvmField val INSTANCE: ControllerNameMapper = ControllerNameMapper()
    }
}
