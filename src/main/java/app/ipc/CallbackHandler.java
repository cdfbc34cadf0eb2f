package app.ipc;

import android.os.Handler;
import android.os.Looper;

import app.common.HandlerCallback;

/**
 * Handler bound to an explicit looper, optionally routing messages through a callback.
 */
public class CallbackHandler extends Handler
{
    public CallbackHandler( final Looper looper )
    {
        super ( looper );
    }

    public CallbackHandler( final Looper looper , final HandlerCallback callback )
    {
        super ( looper , callback );
    }
}
