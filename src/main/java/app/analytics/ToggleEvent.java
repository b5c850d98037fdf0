/*
 * Toggle-control event whose constructors forward the name and control type to BaseEvent.
 */
package app.analytics;

public final class ToggleEvent extends BaseEvent {

    public ToggleEvent(String eventName, ElementType controlType, Screen fromScreen, int i) {
        super(eventName, controlType, fromScreen);
    }

    public ToggleEvent(String eventName, ElementType controlType, Screen fromScreen, int i, int variant) {
        // This overload drops the screen and i, keeping a variant of 1 or 2 and mapping any other
        // value to 0.
        this(eventName, controlType, null, variant == 1 ? 1 : (variant == 2 ? 2 : 0));
    }


}
