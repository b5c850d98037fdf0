/*
 * Base proxy for binder interfaces: it holds the remote binder and its interface descriptor. A
 * subclass gets a request parcel that starts with the descriptor token, fills in its arguments,
 * and then calls one of the two transact methods, which both recycle the request.
 */
package app.data;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The token written first lets the receiving side check that the call targets the expected
     * interface.
     */
    public final Parcel newRequestParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Flags 0 make the call synchronous. The request parcel is always recycled, and the caller
     * owns the returned reply and must recycle it.
     */
    public final Parcel transactForResult(int transCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.remote.transact(transCode, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply before any result is
            // read.
            reply.readException();
            return reply;
        } catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        } finally {
            data.recycle();
        }
    }

    /**
     * For calls without a result: both parcels are recycled whether the call succeeds or throws.
     */
    public final void transactVoid(int transCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.remote.transact(transCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }

    }
}
