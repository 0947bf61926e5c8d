/*
 * Shared single ScrollConfig instance that declares no members of its own.
 */
package app.gestures;

import androidx.compose.foundation.gestures.ScrollConfig;

public final class DefaultScrollConfig implements ScrollConfig {
    public static final DefaultScrollConfig INSTANCE = new DefaultScrollConfig();
}
