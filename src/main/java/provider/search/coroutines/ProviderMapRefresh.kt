/*
 * Runs the fragment's map helper setup if a helper exists, then always invokes isAdded.
 */
package provider.search.coroutines

import com.prinelio.core.ui.providers.search.ProviderMapFragment

suspend fun ProviderMapRefresh(
    fragment: ProviderMapFragment,
    isAdded: () -> Unit
) {
    fragment.mapHelper?.setup()
    isAdded()
}
