/*
 * Value-type TransportContext made of a backend name, optional extras bytes and a priority.
 * Equality and hashing use all three fields, so it can match any TransportContext with the same
 * content.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Arrays;

public final class TransportContext2 extends TransportContext {
	public final String backendName;
	public final byte[] extras;
	public final Priority priority;

	public TransportContext2(String backendName, @Nullable byte[] extras, Priority priority) {
		this.backendName = backendName;
		this.extras = extras;
		this.priority = priority;
	}

	@Override
	public final String getBackendName() {
		return backendName;
	}

	@Nullable
	@Override
	public final byte[] getExtras() {
		return extras;
	}

	@Override
	public final Priority getPriority() {
		return priority;
	}

	/**
	 * Accepts any TransportContext. Extras are read from the field when the other object is a
	 * TransportContext2 and from getExtras otherwise. Arrays.equals counts two null arrays as
	 * equal.
	 */
	@Override
	public final boolean equals(@Nullable Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof TransportContext) {
			TransportContext that = (TransportContext) o;
			return this.backendName.equals(that.getBackendName())
					&& Arrays.equals(this.extras, (that instanceof TransportContext2)
							? ((TransportContext2) that).extras
							: that.getExtras())
					&& this.priority.equals(that.getPriority());
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// The hash is built in three steps, each multiplied by 1000003 and then XORed with the
		// next field. Arrays.hashCode gives 0 for null extras, so null and missing extras hash
		// alike.
		return ((this.backendName.hashCode() ^ 1000003) * 1000003
				^ Arrays.hashCode(this.extras)) * 1000003
				^ this.priority.hashCode();
	}
}
