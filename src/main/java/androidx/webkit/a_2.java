/*
 * Holds a fixed asset host, a path and the handler for that path, rejecting at construction any
 * path that does not both start and end with a slash.
 */
package androidx.webkit;

public final class a_2 {
    public final String a;
    public final String b;
    public final WebViewAssetLoader.PathHandler c;

    public a_2(String path, WebViewAssetLoader.PathHandler pathHandler) {
        // An empty path fails this first check; "/" alone passes both checks.
        if (path.isEmpty() || path.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        }
        if (!path.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'");
        }
        this.a = "appassets.androidplatform.net";
        this.b = path;
        this.c = pathHandler;
    }
}
