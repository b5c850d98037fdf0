/*
 * Binder stub base that also implements BarcodeScannerFactory; its DEFAULT_FLAGS constant is set
 * to zero in a static block.
 */
package app.data;

public abstract class AbstractRemoteStub extends BinderStub implements BarcodeScannerFactory {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
