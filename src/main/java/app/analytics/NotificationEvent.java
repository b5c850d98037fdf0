/*
 * Carries a required notification type and an optional channel; the superclass receives null for
 * both its name and its screen.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationEvent extends AnalyticsEvent {
    public final String notificationChannel;
    public final String notificationType;

    public NotificationEvent(String notificationType, String notificationChannel, String eventName, Screen screen, int mask) {
        super(null, null);
        // A null type fails here, after the superclass constructor has already run.
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        this.notificationType = notificationType;
        this.notificationChannel = notificationChannel;
    }
}
