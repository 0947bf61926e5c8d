/*
 * Gives an AlertDialog's positive and negative buttons the same text color once the dialog is
 * shown.
 */
package app.ui.callbacks2

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class DialogButtonColorListener(val dialog: AlertDialog, val color: Int) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(color)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(color)
    }
}
