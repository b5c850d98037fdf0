package view.compat;

/**
 * The API 23 to 28 tier: the same calls as ViewUtilsApi22.
 */
public class ViewUtilsApi23 extends ViewUtilsApi22 {
}
