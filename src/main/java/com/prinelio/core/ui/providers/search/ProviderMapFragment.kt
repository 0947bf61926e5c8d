/*
 * Fragment that inflates the map container and forwards back presses and map events to the shared
 * search view model. Other code sets viewModel and mapHelper on it. viewModel must be assigned
 * before the fragment resumes, because the back-press callback, the map event lambdas and
 * awaitMapReady all depend on it or on the helper.
 */
package com.prinelio.core.ui.providers.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.prinelio.core.databinding.FragmentMapContainerBinding
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.places.map.network.MapMarkerManager
import com.prinelio.core.util.extensions.safeClearOnDestroy
import com.prinelio.core.util.map.GoogleMapHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProviderMapFragment : Hilt_ProviderMapFragment() {

  /**
   * The delegate clears the binding on destroy, so reading it after that point is not valid.
   */
  private var binding: FragmentMapContainerBinding by safeClearOnDestroy()
    lateinit var viewModel: ProviderSearchViewModel
    /**
     * Exposed as a plain field so the map position collector can read it directly. It stays null
     * until another component assigns it.
     */
    @JvmField var mapHelper: GoogleMapHelper? = null

    @Inject
    lateinit var mapMarkerManager: MapMarkerManager

    // Enabled while resumed, disabled on pause
    private var backPressedCallback: OnBackPressedCallback? = null

    // Map event callbacks, handed to the map helper when it is set up
    private val mapStateCollector: () -> Unit = { viewModel.onMapStateChanged() }
    /**
     * Both lambdas read viewModel only when they are invoked, so the lateinit can be set after the
     * fragment is constructed.
     */
    private val mapClickCollector: () -> Unit = { viewModel.onMapClicked() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMapContainerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onPause() {
        // The callback is disabled rather than removed, so onResume can enable the same
        // registration again instead of adding a second one.
        backPressedCallback?.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val callback = backPressedCallback
        if (callback == null) {
            // The callback is registered only once, with this fragment as its lifecycle owner. The
            // dispatcher drops it when the fragment is destroyed.
            backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
                viewModel.onBackPressed()
            }
        } else {
            callback.isEnabled = true
        }
        mapHelper?.onResume()
    }

    /** Waits until the helper's map is ready and set up, then calls [onMapReady]. */
    suspend fun awaitMapReady(onMapReady: () -> Any?) {
        // With no helper, there is nothing to wait for, so onMapReady runs immediately.
        mapHelper?.awaitMap()
        onMapReady()
    }
}
