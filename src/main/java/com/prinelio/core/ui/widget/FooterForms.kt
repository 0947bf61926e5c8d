@file:JvmName("FooterKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [ApplyFooter] with every argument given; a null [modifier] is the empty one. */
@Composable
@JvmName("Footer")
fun ApplyFooterWithAllArguments(modifier: Modifier?, onApplyClick: () -> Unit) =
    ApplyFooter(modifier ?: Modifier, onApplyClick)

/**
 * [Footer] for callers that hold the composer; the changed flags, the default mask and the
 * composer come before the content and the modifier.
 */
fun Footer(changed: Int, default: Int, composer: Composer, content: Function2<*, *, *>, modifier: Modifier?) {
    // A composable lambda with no parameters runs as a function of the composer and the changed
    // flags, so content is cast back to that type.
    @Suppress("UNCHECKED_CAST")
    val footerContent = content as @Composable () -> Unit
    // A null modifier falls back to the empty Modifier.
    val body: @Composable () -> Unit = { Footer(modifier ?: Modifier, footerContent) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
