/*
 * Abstract ProxyBase that also implements BarcodeCreatorInterface; VERSION is 0.
 */
package app.data;

public abstract class BarcodeDetectorBase extends ProxyBase implements BarcodeCreatorInterface {
    public static final int VERSION = 0;
}
