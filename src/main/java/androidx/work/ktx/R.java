package androidx.work.ktx;

public final class R {
}
