/*
 * Holds the name, element type and optional screen that AnalyticsEventAction reads from each
 * event.
 */
package app.analytics;

public abstract class BaseEvent {
    public final String name;
    public final ElementType elementType;
    public final Screen screen;

    public BaseEvent(String name, ElementType elementType, Screen screen) {
        this.name = name;
        this.elementType = elementType;
        this.screen = screen;
    }
}
