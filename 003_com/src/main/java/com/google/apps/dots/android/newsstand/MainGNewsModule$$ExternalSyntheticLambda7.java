/*
 * Chooses the error message configuration for a failed load.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.actions.ActionMessageFillerBridge;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;

import java.io.InterruptedIOException;
import java.net.SocketException;

/**
 * The choice is made from connectivity and the unwrapped cause of the failure. Offline failures
 * get the offline configuration, and server, network and other failures each pick their own
 * message text. A generic configuration is built only when the caller passes no data.
 */
public final class MainGNewsModule$$ExternalSyntheticLambda7 implements ActionMessageFillerBridge {
    @Override // com.google.apps.dots.android.modules.card.actions.ActionMessageFillerBridge
    public final Data getSpecificErrorConfigurationInternal(Context context, Throwable th, Runnable runnable, Data data) {
        // Only the extracted cause is tested below, not the outer throwable.
        Throwable extractCause = ExceptionUtil.extractCause(th);
        // Having no connection, or an OfflineSyncException cause, takes priority over every other
        // check and returns the offline configuration with the given runnable.
        if (!NSInject.get(NSConnectivityManager.class).isConnected || (extractCause instanceof OfflineSyncException)) {
            ActionMessageFillerUtil actionMessageFillerUtil = NSInject.get(ActionMessageFillerUtil.class);
            return ActionMessageFillerUtil.getOfflineErrorConfiguration$ar$ds$45c529d1_0(context, runnable);
        }
        String string = null;
        if (extractCause instanceof HttpSyncException) {
            // Worked example: 503 / 100 == 5 selects the server message, 429 selects it too, and
            // 404 / 100 == 4 leaves string null.
            int responseStatusOrZero = ((HttpSyncException) extractCause).getResponseStatusOrZero();
            // 5xx server errors and 429 (too many requests)
            if (responseStatusOrZero / 100 == 5 || responseStatusOrZero == 429) {
                string = context.getString(R.string.content_error_server);
            }
        } else if (extractCause instanceof SocketException || (extractCause instanceof InterruptedIOException)) {
            string = context.getString(R.string.content_error_network);
        }
        // Anything not matched above, including an HTTP status outside 5xx and 429, falls back to
        // the generic message.
        if (string == null) {
            string = context.getString(R.string.content_error_generic);
        }
        // A non-null data is returned unchanged; only a null data gets a new generic configuration
        // built from the chosen message.
        if (data == null) {
            ActionMessageFillerUtil actionMessageFillerUtil = NSInject.get(ActionMessageFillerUtil.class);
            return ActionMessageFillerUtil.getGenericErrorConfiguration$default$ar$ds$58ad76dc_0(context, runnable, string, 24);
        }
        return data;
    }
}
