package com.prinelio.core.platform

/**
 * The short and alternative names under which the code calls a [GZLog.Log]: `d`/`i`/`w`/`e`/`v`,
 * `log`, `warn`, `errorThrowable`, `reportException`, ..., and the aliases (`log`, `debug`, `info`,
 * `DEFAULT`, `MAP`, `UI`, ...) that some call sites put between the logger and the call. Each hands
 * on to the logger's own level functions, so the entry keeps the logger's visibility.
 *
 * Only [GZLog.Log] extends this class.
 */
abstract class GZLogShorthands internal constructor() {

    /**
     * The cast throws ClassCastException for any subclass other than GZLog.Log; the internal
     * constructor keeps subclasses inside this module.
     */
    private val self: GZLog.Log
        get() = this as GZLog.Log

    /**
     * Every alias returns the same logger, so `log.MAP.d(..)` and `d(..)` write the same entry.
     */
    val log: GZLog.Log get() = self
    val debug: GZLog.Log get() = self
    val info: GZLog.Log get() = self
    val Default: GZLog.Log get() = self
    val DEFAULT: GZLog.Log get() = self
    val Remote: GZLog.Log get() = self
    val EXCEPTION: GZLog.Log get() = self
    val MAP: GZLog.Log get() = self
    val UI: GZLog.Log get() = self

    /**
     * A null message is logged as the text "null", not skipped.
     */
    fun log(message: String?, tag: String? = null) {
        self.debug(message.toString(), tag)
    }

    /**
     * Name "open" with params {a=1} gives "Event: open {a=1}"; a null or empty map gives "Event:
     * open".
     */
    fun logEvent(name: String, params: Map<*, *>?) {
        self.info(if (params.isNullOrEmpty()) "Event: $name" else "Event: $name $params")
    }

    fun d(message: String, tag: String? = null) {
        self.debug(message, tag)
    }

    /**
     * Unlike d, the tag goes into the text: tag "Map" and message "ready" give "Map: ready".
     */
    fun i(message: String, tag: String? = null) {
        self.info(if (tag == null) message else "$tag: $message")
    }

    fun v(message: String) {
        self.verbose(message)
    }

    /**
     * The whole stack trace goes out as one verbose message.
     */
    fun v(throwable: Throwable) {
        self.verbose(throwable.stackTraceToString())
    }

    /**
     * This goes through warnExternal, not plain logcat; a tag is prefixed the same way as in i.
     */
    fun warn(message: String, tag: String? = null) {
        self.warnExternal(if (tag == null) message else "$tag: $message")
    }

    fun w(message: String, tag: String? = null) {
        warn(message, tag)
    }

    fun error(message: String) {
        self.errorExternal(message)
    }

    fun e(message: String) {
        self.errorExternal(message)
    }

    fun e(throwable: Throwable, message: String? = null) {
        self.error(throwable, message)
    }

    fun errorThrowable(t: Throwable, message: String? = null) {
        self.error(t, message)
    }

    fun logException(e: Throwable) {
        self.error(e)
    }

    fun reportException(e: Throwable, message: String? = null) {
        self.error(e, message)
    }
}

/**
 * Logging calls that name the logger as their first argument (`GZLog.Log.verbose(GZLog.Logcat, ..)`,
 * `GZLog.error(GZLog.External.DEFAULT, e)`), and the few that name no logger at all
 * (`GZLog.verbose(..)`, `GZLog.d(..)`), which go to logcat, or to the external log for errors.
 * Base of [GZLog] and of the companion of [GZLog.Log].
 */
abstract class GZLogStatics internal constructor() {

    fun verbose(log: GZLog.Log, message: String) {
        log.verbose(message)
    }

    fun verbose(message: String) {
        GZLog.Logcat.verbose(message)
    }

    fun info(log: GZLog.Log, message: String) {
        log.info(message)
    }

    fun d(message: String) {
        GZLog.Logcat.debug(message)
    }

    fun d(message: () -> String) {
        GZLog.Logcat.debug(message())
    }

    fun e(log: GZLog.Log, message: String) {
        log.e(message)
    }

    fun error(log: GZLog.Log, message: String) {
        log.error(message)
    }

    fun error(log: GZLog.Log, throwable: Throwable, message: String? = null) {
        log.error(throwable, message)
    }

    fun errorExternal(log: GZLog.Log, message: String) {
        log.errorExternal(message)
    }

    fun errorExternal(message: String) {
        GZLog.External.errorExternal(message)
    }

    fun errorThrowable(log: GZLog.Log, throwable: Throwable) {
        log.errorThrowable(throwable)
    }

    fun errorThrowable(throwable: Throwable, message: String? = null) {
        GZLog.External.errorThrowable(throwable, message)
    }
}
