/*
 * Builds, once at class load, the shared main dispatcher: a HandlerContext named "main" over a
 * Handler on the main Looper.
 */
package kotlinx.coroutines.android.google;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class ProguardConstantsKt {
    public static final MainCoroutineDispatcher MAIN_DISPATCHER;

    static {
        Handler createAsync;
        // An async Handler's messages are not held back by synchronization barriers in the Looper
        // queue.
        createAsync = HandlerCompat.createAsync(Looper.getMainLooper());
        Handler handler = createAsync;
        int i = HandlerDispatcherKt.HandlerDispatcherKt$ar$NoOp;
        MAIN_DISPATCHER = new HandlerContext(handler, "main");
    }
}
