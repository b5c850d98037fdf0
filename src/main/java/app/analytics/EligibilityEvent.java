/*
 * Event whose BaseEvent screen is always null; a null element type fails the check after BaseEvent
 * is built.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class EligibilityEvent extends BaseEvent {
    public EligibilityEvent(String eventName, ElementType elementType, Screen screen, int mask) {
        super(eventName, elementType, null);
        Intrinsics.checkNotNullParameter(elementType, "controlType");
    }
}
