/*
 * Compose pieces for the app toolbar: a padded logo and the two halves of a search toolbar that
 * share a SearchToolbarState. SearchInputContent's search button sets the state's isExpanded and
 * isFocused, and its clear button calls onQueryChange with an empty string. SearchToolbarCrossfade
 * swaps the title for a text field when its isExpanded is true. It treats the state's isActive
 * flag as a one-time focus request and closes the search when the empty field loses the focus. The
 * query lives with the caller and comes back through onQueryChange.
 */
package com.prinelio.core.ui.widget.toolbar

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import kotlinx.coroutines.delay

/** The toolbar logo, padded by the theme spacing and by [contentPadding]. */
@Composable
internal fun PaddedImageContent(contentPadding: PaddingValues) {
    // The two padding modifiers stack, so the logo is inset by the theme spacing plus
    // contentPadding on each side, and Fit keeps its aspect ratio inside what is left.
    Image(
        painter = painterResource(R.drawable.img_toolbar_logo),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ConnectTheme.spacing.horizontal, vertical = ConnectTheme.spacing.vertical)
            .padding(contentPadding),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Title slot of the search toolbar: the [title] while the search is closed, the search field while
 * it is open ([isExpanded]). The field takes the focus when [toggle] asks for it, submits the query
 * with the keyboard's search action and reports [onSearchClose] when it loses the focus empty.
 */
@Composable
internal fun SearchToolbarCrossfade(
    isExpanded: Boolean,
    contentColor: Color,
    focusRequester: FocusRequester,
    onSearchSubmit: (String) -> Unit,
    manager: FocusManager,
    onSearchClose: () -> Unit,
    queryValue: String,
    onQueryChange: (String) -> Unit,
    toggle: SearchToolbarState,
    placeholder: String?,
    title: String,
) {
    // Crossfade keys its content on isExpanded, so during the fade both branches are composed at
    // once. The expanded branch, with its effect and remembered state, starts fresh each time the
    // search opens.
    Crossfade(targetState = isExpanded, label = "search toolbar title") { expanded ->
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
            if (expanded) {
                // A pending focus request is cleared first, so it is served once.
                LaunchedEffect(toggle) {
                    // The effect runs each time the expanded branch enters the composition. With
                    // isActive already false, reopening or re-entering during a fade asks for no
                    // focus unless the flag was set again.
                    if (toggle.isActive.value) {
                        toggle.isActive.value = false
                        delay(100L)
                        focusRequester.requestFocus()
                    }
                }
                val textStyle = LocalTextStyle.current.copy(color = contentColor)
                // It is remembered per expanded branch and holds the previous focus state,
                // starting false, so the change handler can tell a real loss of focus from a field
                // that was never focused.
                val wasFocused = remember { mutableStateOf(false) }
                BasicTextField(
                    value = queryValue,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // The check reads wasFocused before it is updated below: focused then
                            // unfocused with an empty query closes the search, while text in the
                            // field keeps it open. The keyboard search action clears the focus, so
                            // submitting an empty query calls onSearchSubmit with an empty string
                            // and then onSearchClose.
                            if (wasFocused.value && !it.isFocused && queryValue.isEmpty()) onSearchClose()
                            wasFocused.value = it.isFocused
                        },
                    textStyle = textStyle,
                    singleLine = true,
                    cursorBrush = SolidColor(contentColor),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        onSearchSubmit(queryValue)
                        manager.clearFocus()
                    }),
                    decorationBox = { field ->
                        if (queryValue.isEmpty() && placeholder != null) {
                            // The placeholder appears only while the query is empty, at 60 percent
                            // of the content color's alpha. field() is still composed after it, so
                            // input and cursor keep working.
                            Text(
                                text = placeholder,
                                color = contentColor.copy(alpha = 0.6f),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                        field()
                    },
                )
            } else {
                Text(text = title, color = contentColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * Actions of the search toolbar: with [initialFocused], a search button that opens the search, or
 * while it is open a clear button shown only when there is a [query]; then the caller's [content].
 */
@Composable
internal fun RowScope.SearchInputContent(
    initialFocused: Boolean,
    toggle: SearchToolbarState,
    content: @Composable RowScope.() -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
) {
    if (initialFocused) {
        Crossfade(targetState = toggle.isExpanded.value, label = "search toolbar actions") { editing ->
            if (editing) {
                val hasText = query.isNotEmpty()
                // The button is hidden and disabled rather than removed when the query is empty,
                // so it keeps its place in the row and the caller's actions do not shift as text
                // is typed.
                IconButton(
                    onClick = { onQueryChange("") },
                    modifier = Modifier.alpha(if (hasText) 1f else 0f),
                    enabled = hasText,
                ) {
                    Icon(Icons.Rounded.Close, contentDescription = stringResource(R.string.clear_text))
                }
            } else {
                // Opening sets both flags on the shared state, and isExpanded also flips this
                // Crossfade to the clear button.
                IconButton(onClick = {
                    toggle.isFocused.value = true
                    toggle.isExpanded.value = true
                }) {
                    Icon(Icons.Rounded.Search, contentDescription = stringResource(R.string.common_search))
                }
            }
        }
    }
    content()
}
