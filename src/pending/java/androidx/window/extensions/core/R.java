package androidx.window.extensions.core;

public final class R {
}
