/*
 * Hosts the media screen as a Hilt fragment whose view is a compose view showing the shared
 * fragmentContent lambda. A back press pops this fragment off the parent fragment manager's back
 * stack. The back-press callback is removed when the fragment is destroyed.
 */
package com.prinelio.core.ui.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinelio.core.util.extensions.createComposeView


import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaFragment : Hilt_MediaFragment() {
    override val screenName: String? get() {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(this, ComposableSingletons.MediaFragmentKt.fragmentContent)
    }

    // Back (and the viewer's own back arrow) closes this pop-up screen over the tab's own back handling
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressHandler { parentFragmentManager.popBackStack() }
    }

    override fun onDestroy() {
        // Removes the back-press callback, if one is set, so the dispatcher does not keep it after
        // this fragment is destroyed.
        backPressCallback?.remove()
        super.onDestroy()
    }
}
