package com.prinelio.core.ui.widget.dialog;

import androidx.compose.runtime.Composer;

import app.ui.search.ClearIconComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable singletons of the text entry dialog: {@link #TextEntryDialogLambda} is the content
 * of the field's clear button, the Rounded.Clear icon.
 */
public final class ComposableSingletons$TextEntryDialogKt {
    /**
     * Every dialog shares this one instance as its clear button content, rather than building a
     * new lambda per composition.
     */
    public static final Function2<Composer, Integer, Unit> TextEntryDialogLambda = ClearIconComposable.INSTANCE;

    private ComposableSingletons$TextEntryDialogKt() {
    }
}
