/*
 * Binder proxy for the native barcode detector interface named in the constructor. detect packs
 * the wrapped object and the options, runs transaction code 1 through transactForResult, and
 * unpacks a typed BarcodeResult array from the reply, which it recycles before returning.
 */
package app.data;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeDetectorProxy extends RemoteInterfaceProxy {
    public BarcodeDetectorProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final BarcodeResult[] detect(final t7.b_2 objectWrapper, final DetectorOptions detectorOptions) throws RemoteException {
        final Parcel newRequestParcel = this.newRequestParcel();
        ParcelUtils.writeObjectWrapper(newRequestParcel, objectWrapper);
        // Marks the options as non-null before their fields are written.
        newRequestParcel.writeInt(1);
        detectorOptions.writeToParcel(newRequestParcel, 0);
        final Parcel transactForResult = this.transactForResult(1, newRequestParcel);
        final BarcodeResult[] array = transactForResult.createTypedArray(BarcodeResult.CREATOR);
        transactForResult.recycle();
        return array;
    }
}
