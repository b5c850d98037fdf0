package app.core;

/**
 * An event a view model sends for its screen to carry out once, such as a navigation or a dialog.
 */
public abstract class UiEvent {
}
