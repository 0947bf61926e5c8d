/*
 * Builds composable content for a back button, enabled as the inverse of the observed LiveData,
 * whose click passes the position and steps on.
 */
package app.nav.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.MutableLiveData
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.NavBackButton
import kotlin.jvm.internal.Ref

/**
 * A null value before any is set counts as false, so the button starts enabled.
 */
fun setContentAButton(
	enable: MutableLiveData<Boolean>,
	id: IndoorNavFragment,
	position: Ref.IntRef,
	steps: List<*>,
): @Composable () -> Unit = {
	val value = enable.observeAsState().value
	NavBackButton(
		enabled = !(value ?: false),
		onClick = { id.onNavBackButtonClick(position, steps) },
	)
}
