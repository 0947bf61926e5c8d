// Bridge: the R8-shortened names the project's code calls on io.ktor.util.TextKt, handing on to io.ktor.util.TextKt.
package minified.io.ktor.util;

public final class TextKt {
    private TextKt() {
    }

    /** toLowerCasePreservingASCIIRules() */
    public static java.lang.String b(java.lang.String p0) {
        return io.ktor.util.TextKt.toLowerCasePreservingASCIIRules(p0);
    }

    /** caseInsensitive() */
    public static io.ktor.util.CaseInsensitiveString a(java.lang.String p0) {
        return io.ktor.util.TextKt.caseInsensitive(p0);
    }
}
