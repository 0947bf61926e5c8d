/*
 * Base for presenters that hold a nullable view and a coroutine scope on the main thread.
 * attachView must run first: it creates the job and scope, and if the view is a LifecycleOwner it
 * registers the presenter, so ON_DESTROY calls dropView, which clears the view and cancels the
 * job's coroutines.
 */
package com.prinelio.client.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BasePresenter<T> : LifecycleObserver {
    var view: T? = null
    lateinit var job: Job
    lateinit var uiScope: CoroutineScope

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun dropView() {
        view = null
        // Guards a dropView call made before any attachView, where reading the uninitialised job
        // would throw.
        if (this::job.isInitialized) {
            job.cancel()
        }
    }

    open fun attachView(view: T) {
        this.view = view
        job = Job()
        uiScope =  CoroutineScope(Dispatchers.Main + job)

        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }
}
