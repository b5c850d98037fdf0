/*
 * Client-side proxy for the remote scanner-creator interface. newBarcodeScanner builds a request
 * through RemoteInterfaceProxy, runs a synchronous transaction with code 1 and turns the returned
 * binder into a BarcodeScannerProxy.
 */
package app.data;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeScannerCreatorProxy extends RemoteInterfaceProxy implements BarcodeScannerFactory {
    public BarcodeScannerCreatorProxy(final IBinder obj) {
        super(obj, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    @Override
    public final BarcodeScannerProxy newBarcodeScanner(final t7.b_2 options, final ScannerOptionsParcel dynamiteBarcodeConfig) throws RemoteException {
        final Parcel request = newRequestParcel();
        ParcelUtils.writeInterface(request, options);
        // Marks the parcelable that follows as present; readers of this layout check this flag
        // before reading the options object. A null dynamiteBarcodeConfig throws
        // NullPointerException on the next line.
        request.writeInt(1);
        dynamiteBarcodeConfig.writeToParcel(request, 0);
        // transactForResult recycles the request and hands back a reply that this method owns,
        // which is why it is recycled below.
        final Parcel response = this.transactForResult(1, (Parcel)request);
        final IInterface result;
        final IBinder strongBinder = response.readStrongBinder();
        if (strongBinder == null) {
            result = null;
        } else {
            // Returns the local object when the binder lives in this process. Otherwise a new
            // BarcodeScannerProxy wraps the binder, and a null binder gives a null result.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
            if (queryLocalInterface instanceof BarcodeScannerProxy) {
                result = (BarcodeScannerProxy)queryLocalInterface;
            } else {
                result = new BarcodeScannerProxy(strongBinder);
            }
        }
        // The binder has already been read, so recycling the reply here does not affect the
        // returned proxy.
        response.recycle();
        return (BarcodeScannerProxy)result;
    }
}
