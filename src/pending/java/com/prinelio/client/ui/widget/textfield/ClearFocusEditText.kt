/*
 * Text field that drops its own focus when the back key reaches it before the input method,
 * flagging that moment through closingKeyboard; both constructors attach the same key and
 * editor-action listeners built around this field.
 */
package com.prinelio.client.ui.widget.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import shared.app.client.ui.widget.textfield.ClearFocusEditorActionListener
import shared.app.client.ui.widget.textfield.ClearFocusKeyListener

/**
 * This special [TextInputEditText] implementation supports "un-focusing" by closing the small
 * keyboard on UI.
 */
class ClearFocusEditText : TextInputEditText {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * True only while onKeyPreIme handles a back key, so code run from clearFocus, such as
     * focus-change callbacks, can tell a keyboard dismissal from other focus loss.
     */
    var closingKeyboard = false
        private set

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnKeyListener(ClearFocusKeyListener(this))
        setOnEditorActionListener(ClearFocusEditorActionListener(this))
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        setOnKeyListener(ClearFocusKeyListener(this))
        setOnEditorActionListener(ClearFocusEditorActionListener(this))
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closingKeyboard = true
            clearFocus()
        }

        val result: Boolean = super.onKeyPreIme(keyCode, event)
        closingKeyboard = false
        return result
    }
}
