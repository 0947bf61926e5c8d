package app.firebase

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class TimestampNanosecondsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a Timestamp throws ClassCastException.
        return (receiver as Timestamp).nanoseconds
    }

    companion object {
        @JvmField val INSTANCE: TimestampNanosecondsProperty =
            TimestampNanosecondsProperty(Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0)
    }
}
