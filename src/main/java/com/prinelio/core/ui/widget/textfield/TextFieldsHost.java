package com.prinelio.core.ui.widget.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The text fields of TextFields.kt for Kotlin callers that pass the composer themselves (Kotlin
 * can't name the facade class): each hands on to TextFieldsKt with the caller's change and default
 * masks.
 */
public final class TextFieldsHost {
    /**
     * There are no instances; only the static forwarder is used.
     */
    private TextFieldsHost() {
    }

    /**
     * The composer, changed flags and default mask are passed on unchanged, so the caller must
     * build them in the form ClearableTextField expects.
     */
    public static void ClearableTextField(Modifier modifier, String text, String label, boolean enabled,
            Function1 onImeAction, Function0 onClearFocus, Function1 onValueChange, Function0 onClearClick,
            Function1 onFocusChanged, Composer composer, int changed, int defaults) {
        TextFieldsKt.ClearableTextField(modifier, text, label, enabled, onImeAction, onClearFocus, onValueChange,
                onClearClick, onFocusChanged, composer, changed, defaults);
    }
}
