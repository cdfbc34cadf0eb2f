/*
 * Client-side handle pairing a remote IBinder with its interface descriptor; asBinder returns that
 * stored binder, so the proxy can be passed anywhere an IInterface is expected.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
