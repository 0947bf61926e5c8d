/*
 * Bridges to the native "gosearch" library. The companion loads the libraries and holds a single
 * log delegate shared by all instances. It also receives static callbacks from native code. Each
 * instance creates native state in its constructor and hands native code a weak reference to
 * itself in configure. release destroys that state. Search events come back through searchEvent,
 * which unwraps the weak reference and passes them to that instance's listeners. runQuery and
 * debugResult pass every query field to native code and convert the returned arrays into lists.
 */
package com.prinelio.search

import android.util.Log
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.lang.ref.WeakReference

class GZMSearchNative {

    companion object {
        const val SEARCHEVENTTYPE_INVALID = 0
        const val SEARCHEVENTTYPE_BIGRAM_CACHE_ANALYTICS = 1

        /**
         * While this is null, onLog drops every native log line.
         */
        private var loggerDelegate: GZMSearchLogger? = null

        private val LOG: Logger = LoggerFactory.getLogger(GZMSearchNative::class.java.name)

        /**
         * These priorities reuse the android.util.Log values, so they match the priorities
         * GZMLogger.logPriority switches on.
         */
        const val GOZIOLOG_VERBOSE = Log.VERBOSE
        const val GOZIOLOG_DEBUG = Log.DEBUG
        const val GOZIOLOG_INFO = Log.INFO
        const val GOZIOLOG_WARN = Log.WARN
        const val GOZIOLOG_ERROR = Log.ERROR

        interface GZMSearchLogger {
            /**
             * The default body does nothing, so an implementation that does not override it
             * ignores log lines.
             */
            fun handleLogMessage(priority: Int, message: String) {}
        }

        @JvmStatic
        fun onLog(priority: Int, tag: String, message: String) {
            // The tag is folded into the message: tag "idx" with message "ok" reaches the delegate
            // as "[idx]ok".
            loggerDelegate?.handleLogMessage(priority, "[${tag}]$message")
        }

        @JvmStatic
        fun removeLoggerDelegate() { loggerDelegate = null }

        @JvmStatic
        fun searchEvent(obj_ref: Any, type: Int, data: String) {
            if (obj_ref is WeakReference<*>) {
                val nextObj = obj_ref.get()
                if (nextObj is GZMSearchNative) {
                    nextObj.handleSearchEvent(type, data)
                }
            }
        }
        @JvmStatic
        fun setLoggerDelegate(delegate: GZMSearchLogger?) {
            loggerDelegate = delegate
        }

        /**
         * This runs when the class is first loaded, which is before any external method can be
         * called. A load failure is only logged, so class loading itself still succeeds.
         */
        init {
            LOG.debug("os.name = ${System.getProperty("os.name")}, os.arch = ${System.getProperty("os.arch")}, os.version = ${System.getProperty("os.version")}")
            try {
                System.loadLibrary("c++_shared")

                System.loadLibrary("gosearch")
            } catch (ex: UnsatisfiedLinkError) {
                LOG.error(ex.message)
            }
        }
    }

    interface GZMSearchNativeListener {
        fun onSearchEvent(type: Int, data: String)
    }

    /**
     * Every registered listener gets each event in the order it was added. Adding the same
     * listener twice makes it receive each event twice.
     */
    private val listeners = ArrayList<GZMSearchNativeListener>()

    private external fun native_init()
    private external fun native_setup(gzLcsObjectWeak: Any, manifestPath: String): Boolean
    private external fun native_destroy()
    private external fun native_runquery(phrase: String, key: String, type: Int, sort: Int, categoryFilters: IntArray, siteFilter: Int, siteId: Int, buildingId: Int, floorId: Int, thresholdModifier: Float, minResults: Int, maxResults: Int, boosts: Int, curatedListFilter: Int): FloatArray?
    private external fun native_debugresult(phrase: String, key: String, type: Int, sort: Int, categoryFilters: IntArray, siteFilter: Int, siteId: Int, buildingId: Int, floorId: Int, thresholdModifier: Float, minResults: Int, maxResults: Int, boosts: Int, curatedListFilter: Int, resultId: Int): Array<GZMDebugResult>?

    constructor() {
        LOG.debug("init")
        listeners.clear()
        native_init()
    }

    fun configure(manifestPath: String) {
        LOG.debug("configure")
        // A false return from native setup becomes a RuntimeException. The weak reference lets
        // native code refer to this instance without keeping it reachable.
        if (!native_setup(WeakReference(this), manifestPath)) {
            throw RuntimeException("GZMSearchNative native_setup failed")
        }
    }

    fun release() {
        LOG.debug("release")
        native_destroy()
    }

    fun runQuery(query: GZMSearchQuery): List<GZMSearchResult> {
        val result = mutableListOf<GZMSearchResult>()

        native_runquery(query.phrase, query.key, query.type,
            query.sort, query.categoryFilters.toIntArray(), query.siteFilter, query.siteId,
            query.buildingId, query.floorId, query.thresholdModifier, query.minResults,
            query.maxResults, query.boosts, query.curatedListFilter)
            ?.let { queryResult ->
                val begin = 0
                // The native array holds pairs, and each pair becomes one result: its first float
                // as is and its second converted to Int. For example, [0.9, 12.0, 0.4, 7.0] yields
                // two results. An empty array gives end = -1, which is an empty range, and a null
                // array also returns an empty list.
                val end = queryResult.size-1
                for (i in begin..end step 2) {
                    result += GZMSearchResult(queryResult[i], queryResult[i+1].toInt())
                }
            }

        return result
    }

    fun debugResult(query: GZMSearchQuery, resultId: Int): List<GZMDebugResult> {
        val result = mutableListOf<GZMDebugResult>()

        native_debugresult(query.phrase, query.key, query.type,
            query.sort, query.categoryFilters.toIntArray(), query.siteFilter, query.siteId,
            query.buildingId, query.floorId, query.thresholdModifier, query.minResults,
            query.maxResults, query.boosts, query.curatedListFilter, resultId)
            ?.let { queryResult ->
                val begin = 0
                val end = queryResult.size-1
                // The native array is copied in order, and a null array leaves the list empty.
                for (i in begin..end) {
                    result += queryResult[i]
                }
            }

        return result
    }

    fun addListener(listener: GZMSearchNativeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: GZMSearchNativeListener) {
        listeners.remove(listener)
    }

    /**
     * searchEvent reaches this method after it unwraps the weak reference that configure gave to
     * native code.
     */
    fun handleSearchEvent(type: Int, data: String) {
        listeners.forEach { listener ->
            listener.onSearchEvent(type, data)
        }
    }

}
