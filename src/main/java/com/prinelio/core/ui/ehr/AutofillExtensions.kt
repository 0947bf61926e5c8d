package com.prinelio.core.ui.ehr

import com.prinelio.core.util.extensions.asComposable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import app.ehr.ui.AutofillModifier

/**
 * Offers the values the autofill service holds for [autofillTypes] to this text field; a chosen
 * value is passed to [onFill].
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.autofill(autofillTypes: List<AutofillType>, onFill: (String) -> Unit): Modifier =
    composed(factory = AutofillModifier(autofillTypes, onFill).asComposable<@Composable Modifier.() -> Modifier>())
