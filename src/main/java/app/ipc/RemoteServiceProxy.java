/*
 * Client side of a Binder interface: newRequestParcel builds a request that starts with the
 * descriptor token, and transact sends it to the remote binder and hands back the reply. Calls
 * must go in that order, because the token has to come before any arguments.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        final Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    // Sends the request and always recycles it; the reply is recycled only on failure.
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        // The caller owns the returned reply and must recycle it after reading it; the request
        // cannot be reused after this call.
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call, so it blocks until the remote side has written
            // the reply.
            this.remote.transact(code, parcel, reply, 0);
            // Throws here if the remote side wrote an exception header, which sends control to the
            // catch below.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException ex) {
            reply.recycle();
            throw ex;
        } finally {
            parcel.recycle();
        }
    }
}
