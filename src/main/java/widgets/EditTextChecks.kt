package widgets

import android.widget.EditText

/** Checks on text fields. */
object EditTextChecks {
    /** A field is editable when it takes key input. */
    @JvmStatic
    fun isEditable(editText: EditText): Boolean = editText.keyListener != null
}
