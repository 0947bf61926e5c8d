/*
 * Function object that returns null for any argument, shared through a single companion instance.
 */
package com.prinelio.core.ui.care.reason

@Suppress("FunctionName")
class ReasonForVisitItemKeyLambda : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null

    companion object {
        val instance = ReasonForVisitItemKeyLambda()
    }
}
