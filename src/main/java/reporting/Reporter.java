package reporting;

/**
 * Something that reports the screens the user moves through (ScreenTracker is one).
 */
public interface Reporter {
}
