/*
 * Each invoke reads the headers of the stored CacheResponse again and parses them anew. This
 * object caches no result, so a caller that wants to parse only once has to keep the value itself.
 */
package app.network.headers;

import coil.network.CacheResponse;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;
import okhttp3.MediaType;

// Lazily reads the cache control (kind 0) or the content type (otherwise) from the cached response headers.
public final class LazyHeaderLambda implements Function0 {
    public final int kind;
    public final CacheResponse response;

    public LazyHeaderLambda(CacheResponse response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CacheResponse response = this.response;
        switch (this.kind) {
            case 0:
                CacheControl cacheControl = CacheControl.FORCE_NETWORK;
                return CacheControl.Companion.parse(response.getResponseHeaders());
            default:
                String contentType = response.getResponseHeaders().get("Content-Type");
                MediaType mediaType = null;
                // A missing Content-Type header leaves the result null without calling the parser.
                if (contentType != null) {
                    Pattern pattern = MediaType.TYPE_SUBTYPE;
                    mediaType = MediaType.Companion.parse(contentType);
                }
                return mediaType;
        }
    }
}
