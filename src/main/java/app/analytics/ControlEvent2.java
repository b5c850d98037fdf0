/*
 * Control event whose name, element type and screen go to BaseEvent; the name and element type are
 * null-checked only after the BaseEvent constructor runs.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ControlEvent2 extends BaseEvent {
    public ControlEvent2(String eventName, ElementType elementType, Screen screen, int kind) {
        super(eventName, elementType, screen);
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(elementType, "controlType");
    }

    public ControlEvent2(String eventName, ElementType elementType, Screen screen, int mask, int kind) {
        // The screen becomes null; kind 1 or 2 stays, any other kind, e.g. 4, becomes 0.
        this(eventName, elementType, null, (kind == 1 || kind == 2) ? kind : 0);
    }
}
