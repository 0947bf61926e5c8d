package androidx.viewpager2;

public final class R {
    public static final class styleable {
        public static final int[] a = {16842948};
    }
}
