package androidx.webkit;

public final class R {
}
