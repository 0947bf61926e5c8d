/*
 * Wraps a two-argument link callback as a one-argument function; each link it receives is passed
 * on with true as the flag.
 */
package providerdetail

import com.prinelio.core.model.db.action.ActionLink
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class ActionLinkSelectHandler(private val callback: Function2<ActionLink, Boolean, Unit>) :
    Function1<ActionLink, Unit> {
    public override fun invoke(link: ActionLink) {
        this@ActionLinkSelectHandler.callback.invoke(link, true)
    }
}
