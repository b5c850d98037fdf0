/*
 * Dialog names carried by DialogEvent; the enum has one constant.
 */
package app.core;

public enum DialogName {
    SHOP_DIALOG
}
