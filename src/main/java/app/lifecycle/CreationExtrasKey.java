/*
 * Key type for CreationExtras lookups; it adds no members.
 */
package app.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasKey implements CreationExtras.Key {
}
