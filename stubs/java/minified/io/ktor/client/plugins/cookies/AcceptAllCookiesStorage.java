// Bridge: the R8-shortened names the project's code calls on io.ktor.client.plugins.cookies.AcceptAllCookiesStorage.
// R8 made the storage's private member extension Cookie.maxAgeOrExpires(createdAt) static (it never reads the storage),
// so no source can call it in that shape; this member does the same through io.ktor.http.Cookie's public API.
package minified.io.ktor.client.plugins.cookies;

public final class AcceptAllCookiesStorage {
    private AcceptAllCookiesStorage() {
    }

    /** cookie.maxAgeOrExpires(createdAt): createdAt + maxAge seconds when the cookie has a max-age, else its expiry timestamp, else null */
    public static Long e(io.ktor.http.Cookie p0, long p1) {
        Integer maxAge = p0.getMaxAgeInt();
        if (maxAge != null) {
            return p1 + maxAge.intValue() * 1000L;
        }
        io.ktor.util.date.GMTDate expires = p0.getExpires();
        return expires != null ? expires.getTimestamp() : null;
    }
}
