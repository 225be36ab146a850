/*
 * Builds one coroutine dispatcher for the main thread when the class initialises. It wraps an
 * asynchronous Handler on the main Looper in a HandlerContext named "main".
 */
package kotlinx.coroutines.g3.android;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class ProguardConstantsKt {
    public static final MainCoroutineDispatcher MAIN_DISPATCHER;

    static {
        // An async handler's messages are not held back by the Looper's synchronization barriers.
        Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
        // getClass() throws NullPointerException if the handler is null, so class initialisation
        // fails here.
        handler.getClass();
        int noOp = HandlerDispatcherKt.HandlerDispatcherKt$ar$NoOp;
        MAIN_DISPATCHER = new HandlerContext(handler, "main");
    }
}
