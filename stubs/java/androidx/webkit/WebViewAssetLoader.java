// Stand-in for androidx.webkit:webkit, which the registry does not serve: only the members the app calls.
package androidx.webkit;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Serves local files to a WebView under https://appassets.androidplatform.net/: each path prefix is
 * handed to its handler, which opens the file.
 */
public final class WebViewAssetLoader {
    private static final String TAG = "WebViewAssetLoader";
    public static final String DEFAULT_DOMAIN = "appassets.androidplatform.net";

    private final List<PathMatcher> matchers;

    WebViewAssetLoader(List<PathMatcher> matchers) {
        this.matchers = matchers;
    }

    /** Opens the file for one path below a handler's prefix; null lets the next handler try. */
    public interface PathHandler {
        WebResourceResponse handle(String path);
    }

    /** Serves the app's assets. */
    public static final class AssetsPathHandler implements PathHandler {
        private final Context context;

        public AssetsPathHandler(Context context) {
            this.context = context;
        }

        @Override
        public WebResourceResponse handle(String path) {
            try {
                String assetPath = path.startsWith("/") ? path.substring(1) : path;
                InputStream is = context.getAssets().open(assetPath, android.content.res.AssetManager.ACCESS_STREAMING);
                return new WebResourceResponse(guessMimeType(path), null, unzipSvgz(path, is));
            } catch (IOException e) {
                Log.e(TAG, "Error opening asset path: " + path, e);
                return new WebResourceResponse(null, null, null);
            }
        }
    }

    /** Serves the files of one directory of the app's internal storage. */
    public static final class InternalStoragePathHandler implements PathHandler {
        private static final String[] FORBIDDEN_DATA_DIRS =
                {"app_webview/", "databases/", "lib/", "shared_prefs/", "code_cache/"};

        private final File directory;

        public InternalStoragePathHandler(Context context, File directory) {
            try {
                this.directory = new File(canonicalDirPath(directory));
                if (!isAllowedInternalStorageDir(context)) {
                    throw new IllegalArgumentException("The given directory \"" + directory
                            + "\" doesn't exist under an allowed app internal storage directory");
                }
            } catch (IOException e) {
                throw new IllegalArgumentException(
                        "Failed to resolve the canonical path for the given directory: " + directory.getPath(), e);
            }
        }

        private boolean isAllowedInternalStorageDir(Context context) throws IOException {
            String dir = canonicalDirPath(directory);
            String cacheDir = canonicalDirPath(context.getCacheDir());
            File data = Build.VERSION.SDK_INT >= 24 ? context.getDataDir() : context.getCacheDir().getParentFile();
            String dataDir = canonicalDirPath(data);
            if (!dir.startsWith(cacheDir) && !dir.startsWith(dataDir)) {
                return false;
            }
            if (dir.equals(cacheDir) || dir.equals(dataDir)) {
                return false;
            }
            for (String forbidden : FORBIDDEN_DATA_DIRS) {
                if (dir.startsWith(dataDir + forbidden)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public WebResourceResponse handle(String path) {
            try {
                String parent = canonicalDirPath(directory);
                String child = new File(directory, path).getCanonicalPath();
                if (child.startsWith(parent)) {
                    InputStream is = unzipSvgz(path, new FileInputStream(child));
                    return new WebResourceResponse(guessMimeType(path), null, is);
                }
                Log.e(TAG, "The requested file: " + path + " is outside the mounted directory: " + directory);
            } catch (IOException e) {
                Log.e(TAG, "Error opening the requested path: " + path, e);
            }
            return new WebResourceResponse(null, null, null);
        }
    }

    /** Collects the path handlers, each for a path prefix that starts and ends with '/'. */
    public static final class Builder {
        private final List<Object[]> handlers = new ArrayList<>();

        public Builder addPathHandler(String path, PathHandler handler) {
            handlers.add(new Object[] {path, handler});
            return this;
        }

        public WebViewAssetLoader build() {
            List<PathMatcher> matchers = new ArrayList<>();
            for (Object[] entry : handlers) {
                matchers.add(new PathMatcher((String) entry[0], (PathHandler) entry[1]));
            }
            return new WebViewAssetLoader(matchers);
        }
    }

    /** The response for an https URL on the loader's domain, or null to let the WebView load it. */
    public WebResourceResponse shouldInterceptRequest(Uri url) {
        for (PathMatcher matcher : matchers) {
            PathHandler handler = matcher.match(url);
            if (handler == null) {
                continue;
            }
            WebResourceResponse response = handler.handle(url.getPath().replaceFirst(matcher.path, ""));
            if (response != null) {
                return response;
            }
        }
        return null;
    }

    private static final class PathMatcher {
        final String path;
        final PathHandler handler;

        PathMatcher(String path, PathHandler handler) {
            if (path.isEmpty() || path.charAt(0) != '/') {
                throw new IllegalArgumentException("Path should start with a slash '/'.");
            }
            if (!path.endsWith("/")) {
                throw new IllegalArgumentException("Path should end with a slash '/'");
            }
            this.path = path;
            this.handler = handler;
        }

        PathHandler match(Uri uri) {
            // Only https on the default domain matches here, unlike the library, whose Builder can
            // also allow http and set another domain.
            if (!"https".equals(uri.getScheme())) {
                return null;
            }
            if (!DEFAULT_DOMAIN.equals(uri.getAuthority())) {
                return null;
            }
            String uriPath = uri.getPath();
            if (uriPath == null || !uriPath.startsWith(path)) {
                return null;
            }
            return handler;
        }
    }

    private static String canonicalDirPath(File file) throws IOException {
        String path = file.getCanonicalPath();
        return path.endsWith("/") ? path : path + "/";
    }

    private static InputStream unzipSvgz(String path, InputStream stream) throws IOException {
        return path.endsWith(".svgz") ? new GZIPInputStream(stream) : stream;
    }

    private static String guessMimeType(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType == null ? "text/plain" : mimeType;
    }
}
