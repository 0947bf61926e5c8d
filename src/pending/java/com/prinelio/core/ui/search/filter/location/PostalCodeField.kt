/*
 * Draws the postal code text field inside an AnimatedVisibility block. It shows the entered text,
 * and shows the invalid postal code message when errorVisible is true. A null state gives an empty
 * field with no error. It asks for focus when requestFocus becomes true, and the keyboard Done
 * action calls onDone.
 */
package com.prinelio.core.ui.search.filter.location

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.textfield.OutlinedTextField

@Composable
internal fun AnimatedVisibilityScope.PostalCodeField(
    state: LocationFilterViewModel.LocationFilterState.NearPostalCode?,
    onDone: () -> Unit,
    onValueChange: (String) -> Unit,
    requestFocus: Boolean
){
    // remember keeps one FocusRequester across recompositions, so the modifier and the effect
    // below use the same instance.
    val focusRequester = remember { FocusRequester() }
    val errorText = if (state?.errorVisible == true) stringResource(R.string.error_invalid_postal_code) else null

    OutlinedTextField(
        modifier = Modifier
            .focusRequester(focusRequester)
            .padding(horizontal = ConnectTheme.dimensions.contentPadding),
        label = stringResource(R.string.txt_zip),
        text = state?.enteredText ?:"",
        error = errorText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        onValueChange = onValueChange
    )

    // Keyed on requestFocus, the effect runs again only when that value changes, not on every
    // recomposition caused by typing.
    LaunchedEffect(requestFocus) {
        if (requestFocus) focusRequester.requestFocus()
    }
}
