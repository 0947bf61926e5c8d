// Stand-in for androidx.webkit:webkit, which the registry does not serve: only the members the app calls.
package androidx.webkit;

/** Where a call blocked the WebView's start-up. */
public interface BlockingStartUpLocation {
}
