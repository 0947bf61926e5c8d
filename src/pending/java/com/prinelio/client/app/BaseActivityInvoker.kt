/*
 * Function object that calls showDownloadProgressDialog on whichever BaseActivity it receives.
 */
package com.prinelio.client.app

import com.prinelio.client.ui.base.BaseActivity

object BaseActivityInvoker : (BaseActivity) -> Unit {

    override fun invoke(activity: BaseActivity) {
        with(activity) {
            this.showDownloadProgressDialog()
        }
    }
}
