/*
 * Receives sign-in callback transactions over Binder. Each one is checked against the interface
 * descriptor, and its arguments are unparcelled according to the transaction code. A code 8 result
 * is handed to the session's handler. Codes the switch does not list return false, and each listed
 * code is acknowledged with an empty success reply. onTransact casts this object to
 * SignInCallbacks, so the object receiving calls must also implement that interface.
 */
package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import apis.ConnectionOutcome;

import clientapi.SignInSession;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import signinapi.AccountResult;
import signinapi.AuthorizationResult;
import signinapi.SignInCallbacks;
import signinapi.SignInResult;

import tasks.DispatchRunnable;

public class SignInCallbacksStub extends Binder implements IInterface {
    public SignInCallbacksStub() {
        super();
        // Registers this object under the descriptor, so getInterfaceDescriptor returns it for the
        // enforceInterface check and in-process callers of queryLocalInterface get this object
        // directly rather than a proxy.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff (Binder's LAST_CALL_TRANSACTION) are reserved system transactions
        // such as interface queries and dumps, so the base class gets them first; ordinary codes
        // must instead carry the descriptor token.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller wrote a different interface token, so a
            // parcel meant for another interface is rejected before its payload is read.
            data.enforceInterface(getInterfaceDescriptor());
        }

        SignInCallbacks callback = (SignInCallbacks)this;

        switch(code) {
            case 3: {
                ConnectionOutcome connectionResult = (ConnectionOutcome)ParcelReader.read(data, ConnectionOutcome.CREATOR);
                AccountResult signInResponse = (AccountResult)ParcelReader.read(data, AccountResult.CREATOR);
                break;
            }

            case 4:
            case 6: {
                Status status = (Status)ParcelReader.read(data, Status.CREATOR);
                break;
            }

            case 7: {
                Status status = (Status)ParcelReader.read(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount)ParcelReader.read(data, GoogleSignInAccount.CREATOR);
                break;
            }

            case 8: {
                SignInResult resolveResponse = (SignInResult)ParcelReader.read(data, SignInResult.CREATOR);
                SignInSession session = (SignInSession)callback;
                DispatchRunnable handleTask = new DispatchRunnable(1, session, resolveResponse);
                // Posting moves result handling off the binder thread onto the handler's looper
                // thread; the transaction replies as soon as the task is queued, not after it has
                // run.
                session.handler.post(handleTask);
                break;
            }

            case 9: {
                AuthorizationResult checkServerAuthorizationResult = (AuthorizationResult)ParcelReader.read(data, AuthorizationResult.CREATOR);
                break;
            }

            default:
                // Returning false without writing a reply tells the Binder framework this code was
                // not handled.
                return false;
        }

        // Writes the no-exception header so the caller's readException sees success; the reply
        // carries no other data.
        reply.writeNoException();
        return true;
    }
}
