@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.welcome

import com.prinelio.core.ui.welcome.WelcomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the welcome dialog's destination name again from the active route, then completes
 * with Unit.
 */
internal class WelcomeRefreshCoroutine(
    @JvmField val model: WelcomeViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the lookup starts, 1 after it finished. Any other value means resume
     * came before invoke.
     */
    @JvmField var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        WelcomeRefreshCoroutine(model, completion as Continuation<Any?>)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope      = o     as CoroutineScope
        val completion = o1    as Continuation<Any?>
        // Each call runs a fresh instance, so state starts at 0 for that run. The scope argument
        // is not read.
        return WelcomeRefreshCoroutine(model, completion).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        when (state) {
            0 -> {
                // A failure handed to the first resume is rethrown here, and the lookup never
                // starts.
                o.getOrThrow()
                // Set before starting the lookup, so a suspended lookup resumes into the 1 branch.
                state = 1
                // A returned COROUTINE_SUSPENDED means the lookup resumes this lambda in state 1.
                val o1 = suspend { model.resolveDestinationName() }
                    .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                return if (o1 == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            1 -> {
                // A failed lookup is rethrown here and fails the coroutine.
                o.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
