/*
 * Binder proxy for the detector-creator interface, which yields BarcodeDetectorProxy objects.
 * newDetector sends the wrapped object and the CreatorOptions under transaction code 1 and turns
 * the binder in the reply into a detector.
 */
package app.data;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeDetectorStub extends RemoteInterfaceProxy implements BarcodeCreatorInterface {
    public BarcodeDetectorStub(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final BarcodeDetectorProxy newDetector(final t7.b_2 objectWrapper, final CreatorOptions creatorOptions) throws RemoteException {
        final Parcel newRequestParcel = this.newRequestParcel();
        ParcelUtils.writeObjectWrapper(newRequestParcel, objectWrapper);
        newRequestParcel.writeInt(1);
        creatorOptions.writeToParcel(newRequestParcel, 0);
        final Parcel transactForResult = this.transactForResult(1, newRequestParcel);
        final IBinder strongBinder = transactForResult.readStrongBinder();
        BarcodeDetectorProxy barcodeDetectorProxy;
        // A null binder gives a null detector, not an error.
        if (strongBinder == null) {
            barcodeDetectorProxy = null;
        }
        else {
            // A local object that already implements the detector interface is reused; any other
            // binder is wrapped in a new proxy.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof BarcodeDetectorProxy) {
                barcodeDetectorProxy = (BarcodeDetectorProxy)queryLocalInterface;
            }
            else {
                barcodeDetectorProxy = new BarcodeDetectorProxy(strongBinder);
            }
        }
        // The reply is recycled only once the binder has been read from it.
        transactForResult.recycle();
        return barcodeDetectorProxy;
    }
}
