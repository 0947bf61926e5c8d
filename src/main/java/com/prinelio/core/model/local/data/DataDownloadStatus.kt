/*
 * Models the state of a data download as one of three cases. In progress carries a progress value
 * and a blocking flag, complete carries a success flag, and update ready carries an update type.
 * Each case defines its own value equality, hashing and text form, so two separately built states
 * with the same fields compare equal and hash alike.
 */
package com.prinelio.core.model.local.data

sealed class DataDownloadStatus {

    class InProgress(
        val progress: Float,
        val blocking: Boolean,
    ) : DataDownloadStatus() {

        /**
         * Starts progress at 0f, so InProgress(true) equals InProgress(0f, true).
         */
        constructor(blocking: Boolean) : this(0f, blocking)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InProgress) return false
            if (blocking != other.blocking) return false
            // Uses Float.compareTo rather than ==, so NaN equals NaN and 0f differs from -0f. This
            // matches Float.hashCode below and keeps equal states hashing alike.
            if (progress.compareTo(other.progress) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            var result = blocking.hashCode()
            result = 31 * result + progress.hashCode()
            return result
        }

        override fun toString(): String {
            return "InProgress(" +
                "blocking=$blocking, " +
                "progress=$progress" +
                ")"
        }
    }

    /**
     * Equality depends only on success, so every Complete(false) is equal to any other
     * Complete(false).
     */
    class Complete(val success: Boolean) : DataDownloadStatus() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Complete) return false
            if (success != other.success) return false
            return true
        }

        override fun hashCode(): Int {
            var result = success.hashCode()
            return result
        }

        override fun toString(): String {
            return "Complete(" +
                "success=$success" +
                ")"
        }
    }

    /**
     * Two UpdateReady states are equal when their types compare equal.
     */
    class UpdateReady(val type: UpdateType) : DataDownloadStatus() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateReady) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpdateReady(" +
                "type=$type" +
                ")"
        }
    }
}
