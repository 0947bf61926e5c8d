/*
 * Adapts a two-argument link callback to a one-argument function, forwarding every link with the
 * flag set to true.
 */
package providerdetail

import com.prinelio.core.model.db.action.ActionLink
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class ActionLinkClickHandler(private val callback: Function2<ActionLink, Boolean, Unit>) :
    Function1<ActionLink, Unit> {
    public override fun invoke(link: ActionLink) {
        this@ActionLinkClickHandler.callback.invoke(link, true)
    }
}
