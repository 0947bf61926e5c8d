// Bridge: the R8-shortened names the project's code calls on io.ktor.http.CookieUtilsKt, handing on to io.ktor.http.CookieUtilsKt.
package minified.io.ktor.http;

public final class CookieUtilsKt {
    private CookieUtilsKt() {
    }

    /** isDelimiter() */
    public static boolean a(char p0) {
        return io.ktor.http.CookieUtilsKt.isDelimiter(p0);
    }

    /** isNonDelimiter() */
    public static boolean c(char p0) {
        return io.ktor.http.CookieUtilsKt.isNonDelimiter(p0);
    }
}
