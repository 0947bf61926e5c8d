/*
 * Builds composable content for a nav button whose enabled state is the inverse of the observed
 * LiveData.
 */
package app.nav.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.MutableLiveData
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.NavButton
import kotlin.jvm.internal.Ref

/**
 * A true value disables the button, and a null value before any is set also disables it.
 */
fun setContentAButton2(
	enable: MutableLiveData<Boolean>,
	id: IndoorNavFragment,
	position: Ref.IntRef,
): @Composable () -> Unit = {
	val value = enable.observeAsState().value
	NavButton(
		enabled = !(value ?: true),
		onClick = { id.onNavButtonClick(position) },
	)
}
