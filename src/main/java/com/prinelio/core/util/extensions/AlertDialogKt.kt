/*
 * Declares a final class with no members, so it holds no behaviour.
 */
package com.prinelio.core.util.extensions

public final class AlertDialogKt {
}
