/*
 * Holds setNotificationReminder's state over a suspension and resumes it by calling that function
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import com.prinelio.core.data.repository.RemindersRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of RemindersRepository.setNotificationReminder; ContinuationImpl is internal to the standard library.
class RemindersRepositoryContinuation2(
    val remindersRepository: RemindersRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * Not assigned in this class; stays null unless setNotificationReminder sets it.
     */
    var repository: RemindersRepository? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in the sign bit keeps the other bits, so label 2 becomes 0x80000002.
        this.label = this.label or java.lang.Integer.MIN_VALUE
        return remindersRepository.setNotificationReminder(this)
    }
}
