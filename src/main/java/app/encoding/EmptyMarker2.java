package app.encoding;

/**
 * Empty marker class.
 */
public final class EmptyMarker2 {
}
