package app.state;

import com.bumptech.glide.util.pool.StateVerifier;

/**
 * State verifier that fails once {@link #released} has been set.
 */
public final class ReleaseGuard extends StateVerifier {
    public volatile boolean released;

    /**
     * Throws IllegalStateException once released is true; the field is volatile, so a set from
     * another thread is seen here.
     */
    public final void throwIfReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
