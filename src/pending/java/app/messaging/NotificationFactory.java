/*
 * Small supplier over a ConnectFirebaseMessagingManager whose variant decides which of two values
 * each invoke() builds from the manager's context.
 */
package app.messaging;

import app.compose.lambdas.ToStringAppender;

import androidx.core.app.NotificationManagerCompat;

import com.prinelio.core.platform.ConnectFirebaseMessagingManager;

import kotlin.jvm.functions.Function0;

/**
 * Supplies, depending on the variant, the notification manager for the messaging manager's context
 * or the package-scoped ".Messages" name.
 */
public final class NotificationFactory implements Function0 {
    /**
     * 0 yields a NotificationManagerCompat; any other value yields the name string.
     */
    public final int variant;
    public final ConnectFirebaseMessagingManager manager;

    public NotificationFactory(ConnectFirebaseMessagingManager connectFirebaseMessagingManager, int i) {
        this.variant = i;
        this.manager = connectFirebaseMessagingManager;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NotificationManagerCompat.from(manager.context);
            default:
                // Appends to the package name, so a package named a.b gives a.b.Messages.
                return ToStringAppender.concat(manager.context.getPackageName(), ".Messages");
        }
    }
}
