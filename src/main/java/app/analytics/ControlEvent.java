/*
 * Control-interaction event whose constructors both forward the name and control type to
 * BaseEvent.
 */
package app.analytics;

public final class ControlEvent extends BaseEvent {
    public ControlEvent(String eventName, ElementType controlType, Screen fromScreen, int i) {
        super(eventName, controlType, fromScreen);
    }

    public ControlEvent(String eventName, ElementType controlType, Screen fromScreen, int i, int variant) {
        // This overload drops the given screen and i, and forwards null with a variant of 3, 4, 6
        // or 7, mapping any other variant to 0.
        this(eventName, controlType, null, variant == 3 ? 3 : (variant == 4 ? 4 : (variant == 6 ? 6 : (variant == 7 ? 7 : 0))));
    }


}
