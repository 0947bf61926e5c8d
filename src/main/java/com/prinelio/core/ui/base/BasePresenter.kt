/*
 * Binds presenters to a view. attach stores the view and builds a main-thread scope on a new
 * SupervisorJob. If the view is a LifecycleOwner, the presenter also observes its lifecycle, so
 * onDestroy cancels that job and clears the view.
 */
package com.prinelio.core.ui.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BasePresenter<T: Any> : DefaultLifecycleObserver {

    internal var view: T? = null
    protected var job: CompletableJob? = null
    /**
     * Only attach sets this; reading it before attach throws.
     */
    protected lateinit var scope: CoroutineScope

    fun attach(view: T) {
        this.view = view
        val newJob = SupervisorJob()
        job = newJob
        this@BasePresenter.scope = CoroutineScope(Dispatchers.Main + newJob)
        if (view is LifecycleOwner) {
            view.lifecycle.addObserver(this)
        }
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        job?.cancel()
        view = null
    }

}
