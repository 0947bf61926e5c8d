package com.prinelio.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.DialogFragment
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Dialog fragment whose view is a ComposeView showing [createContent] inside the app theme.
 * Subclasses supply the content through [createContent], [content] or [composableContent].
 */
abstract class BaseComposeDialogFragment : DialogFragment() {

    /**
     * The composable content; a `@Composable () -> Unit` or an explicit-composer lambda
     * (`(Composer, Int) -> Unit`), which is what a composable lambda is at run time.
     */
    open fun createContent(): Any = content()

    /**
     * Default chain: createContent, content and composableContent each fall through to the next,
     * ending at Preview.
     */
    open fun content(): Any = composableContent()

    open fun composableContent(): Any {
        // Typed as @Composable () -> Unit so that at run time it is the (Composer, Int) -> Unit
        // that Render casts to. A plain () -> Unit would fail that cast.
        val preview: @Composable () -> Unit = { Preview() }
        return preview
    }

    /** Brand colour for the dialog, or null for none. */
    open fun getBrandColor(): Int? = null

    /** Theme colour for the dialog, or null for none. */
    open fun getThemeColor(): Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Built once per view creation, outside composition, so every recomposition reuses the
        // same content.
        val content = createContent()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached, which matches how fragment views come and go.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConnectTheme {
                    Render(content)
                }
            }
        }
    }

    @Composable
    private fun Render(content: Any) {
        // Content that is not a composable lambda throws ClassCastException here, on the dialog's
        // first composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
    }

    /** Acts on a legacy navigation trigger posted by the dialog's view model. */
    fun dispatch(trigger: LegacyNavTrigger) {
        // dispatchDialogTrigger ignores triggers that are already consumed.
        dispatchDialogTrigger(this, trigger)
    }

    fun close() {
        dismiss()
    }

    /**
     * A dialog body: title, message, the given content and a single button that closes the
     * dialog.
     */
    @Composable
    fun DialogContent(
        modifier: Modifier = Modifier,
        title: String,
        message: String,
        buttonText: String,
        content: @Composable () -> Unit,
    ) {
        Surface(modifier = modifier, shape = ConnectTheme.shapes.medium) {
            Column(
                modifier = Modifier.padding(ConnectTheme.spacing.large),
                verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.medium),
            ) {
                Text(text = title, style = ConnectTheme.typography.title)
                Text(text = message, style = ConnectTheme.typography.body)
                content()
                // The button always dismisses the dialog; there is no separate confirm callback.
                TextButton(onClick = { close() }, modifier = Modifier.align(Alignment.End)) {
                    Text(text = buttonText)
                }
            }
        }
    }

    /** Sample content of this dialog type, for previews. */
    @Composable
    fun Preview() {
        DialogContent(
            title = javaClass.simpleName,
            message = "",
            buttonText = "OK",
        ) {
            CommonContentWithCloseButton(
                icon = { Box(Modifier.padding(ConnectTheme.spacing.small)) { Text(javaClass.simpleName) } },
                title = javaClass.simpleName,
                message = "",
                textAlign = TextAlign.Center,
                initialCloseAction = { close() },
            )
        }
    }

    /**
     * A close button at the top end, then the icon, the title and the message, each aligned as
     * [textAlign] says.
     */
    @Composable
    fun CommonContentWithCloseButton(
        icon: @Composable () -> Unit,
        title: String,
        message: String,
        textAlign: TextAlign,
        initialCloseAction: () -> Unit,
    ) {
        val closeIcon = Icons.Filled.Close
        Surface(shape = ConnectTheme.shapes.medium) {
            Column(
                modifier = Modifier.padding(ConnectTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
            ) {
                // Aligned End inside a column that centres its children, so only the close button
                // sits at the top end.
                IconButton(onClick = initialCloseAction, modifier = Modifier.align(Alignment.End)) {
                    Icon(imageVector = closeIcon, contentDescription = null)
                }
                icon()
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = textAlign,
                    style = ConnectTheme.typography.title,
                )
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = textAlign,
                    style = ConnectTheme.typography.body,
                )
            }
        }
    }
}
