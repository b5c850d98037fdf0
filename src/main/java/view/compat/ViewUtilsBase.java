package view.compat;

/**
 * The tier below API 22: transition alpha as in ViewUtilsApi19, the rest from ViewUtilsImpl.
 */
public class ViewUtilsBase extends ViewUtilsApi19 {
}
