/*
 * Server side of a Binder interface. The constructor attaches this object under a descriptor.
 * onTransact checks the token on each user call and then passes the code to dispatchTransaction,
 * which subclasses override.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceStub extends Binder implements IInterface {
    public RemoteServiceStub(final String descriptor) {
        // After this, a queryLocalInterface call with the same descriptor returns this object to
        // callers in the same process.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // codes above the user call range are system transactions handled by Binder
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // If Binder does not handle a system code, it still falls through to
            // dispatchTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the request's token differs from this stub's
            // descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }

    /**
     * Returning false tells Binder the code is unknown; this base version does so for every code.
     */
    public boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply) {
        return false;
    }
}
