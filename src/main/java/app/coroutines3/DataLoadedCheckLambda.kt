/*
 * Returns true exactly when the status's manifestValidity is non-null.
 */
package app.coroutines3

import com.prinelio.core.model.local.data.DataLoadStatus

fun DataLoadedCheckLambda(status: DataLoadStatus): Boolean = status.manifestValidity != null
