/*
 * Shows, per search scope, the debug results for the search repository's current query.
 * Dependencies are copied from the app component into the base class fields, and a
 * SearchDebugPresenter is built over the search repository. onCreate then inflates the layout,
 * attaches this activity to the presenter and asks it to search. The presenter calls showResults
 * back synchronously with one entry per scope.
 */
package com.prinelio.client.ui.debug.search

import android.os.Bundle
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.local.search.SearchDebugResult
import com.prinelio.client.ui.base.BaseActivity
import core.app.client.databinding.ActivitySearchDebugBinding
import core.app.client.injection.component.AppComponent
import core.app.client.ui.debug.search.SearchDebugAdapter
import core.app.client.ui.debug.search.SearchDebugView
import org.unchealthcare.go.R

class SearchDebugActivity : BaseActivity(), SearchDebugView {

    /**
     * Assigned in injectDependencies, and it must be set before onCreate reaches attachView, or
     * the lateinit access throws.
     */
    lateinit var presenter: SearchDebugPresenter

    lateinit var binding: ActivitySearchDebugBinding

    override fun initViews() {
        injectDependencies()
    }

    private fun injectDependencies() {
        val appComponent = GZApplication.getAppComponent() as AppComponent
        sharedPreferences = appComponent.cacheManager()
        baseActivityPresenter = appComponent.basePresenter()
        colorManager = appComponent.colorManager()
        appComponent.authManager()
        actionHandler = appComponent.actionHandler()
        ehrManager = appComponent.ehrManager()

        presenter = SearchDebugPresenter(appComponent.searchRepository())
    }

    override fun showResults(title: String, results: List<SearchDebugResult>) {
        binding.searchDebugTitle.text = title
        // The count is the number of scopes, not the number of individual hits: three scopes show
        // 3, even when one of them found nothing.
        binding.searchDebugResultCount.text = String.format(getString(R.string.search_debug_result_count), results.size)
        binding.searchDebugList.adapter = SearchDebugAdapter(results)
        binding.searchDebugList.setHasFixedSize(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitleText(R.string.debug_results)
        binding.toolbar.setupNavigation()

        AnimatorSetCompat.b0(binding.searchDebugList, null, false, false, null, 15)

        presenter.attachView(this)
        // The search runs on the calling thread, so the list is filled before onCreate returns.
        presenter.search(this)
    }
}
