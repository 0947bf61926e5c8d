package app.util.misc

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/**
 * A [KType] that delegates all behaviour to the wrapped type.
 *
 * Two wrappers are equal only when their wrapped types are equal and both
 * classifiers are [KClass]es with the same JVM [Class].
 */
class KTypeWrapper(
    origin: KType,
) : KType {
    val delegate: KType = origin

    override val annotations
        get() = delegate.annotations

    override val arguments
        get() = delegate.arguments

    override val classifier: KClassifier?
        get() = delegate.classifier

    override val isMarkedNullable
        get() = delegate.isMarkedNullable

    override fun equals(
        other: Any?,
    ): Boolean {
        if (other == null)
            return false
        // A non-wrapper yields null here, so a wrapper never equals a bare KType.
        val otherType = (other as? KTypeWrapper)?.delegate
        val type = delegate
        if (type != otherType)
            return false
        else {
            val ownClass = type.classifier as? KClass<*> ?: return false
            val otherClass = (other as? KType)?.classifier as? KClass<*>
            // Both classifiers come from equal delegates; the check compares their JVM classes.
            if (otherClass !== null)
                return ownClass.java == otherClass.java
            else
                return false
        }
    }

    /**
     * Hashes only the delegate; equal wrappers have equal delegates, so this agrees with equals.
     */
    override fun hashCode(): Int =
        delegate.hashCode()

    override fun toString(): String =
        "KTypeWrapper: " + delegate
}
