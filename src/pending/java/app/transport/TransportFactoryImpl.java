/*
 * Factory that hands out transports only for a fixed set of encodings. Each accepted request gets
 * a new FabLayoutAndLogger holding the shared context and runtime plus the requested encoding.
 */
package app.transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Set;

import app.ui.callbacks.DispatchingCallback;
import app.ui.fab.FabLayoutAndLogger;

public final class TransportFactoryImpl implements TransportFactory {

	public final Set<Encoding> supportedEncodings;

	public final TransportContext transportContext;
	public final TransportRuntime transportRuntime;

	public TransportFactoryImpl(Set<Encoding> supportedEncodings,
	                            TransportContext transportContext,
	                            TransportRuntime transportRuntime) {
		this.supportedEncodings = supportedEncodings;
		this.transportContext = transportContext;
		this.transportRuntime = transportRuntime;
	}

	@Override
	public final FabLayoutAndLogger a(Encoding encoding, DispatchingCallback callback) {
		// Membership follows the Set's equals. An encoding not in the set falls through to the
		// exception, so callers get either a configured transport or an IllegalArgumentException.
		if (this.supportedEncodings.contains(encoding)) {
			FabLayoutAndLogger transport = new FabLayoutAndLogger();
			transport.transportContext = this.transportContext;
			transport.encoding = encoding;
			transport.transportRuntime = this.transportRuntime;
			return transport;
		}
		// The message lists the rejected encoding and the whole supported set, for example an
		// unlisted JSON encoding against a set of one proto encoding.
		final var errorMessage = String.format("%s is not supported byt this factory. Supported encodings are: %s.",
				encoding, this.supportedEncodings);
		throw new IllegalArgumentException(errorMessage);
	}

}
