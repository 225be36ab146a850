package com.google.android.gms.inappreach.internal;

import com.google.android.gms.inappreach.OnAccountMessagesListener;
import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Implementation of {@link OnCanceledListener} that removes the provided {@link
 * OnAccountMessagesListener} from the aggregator when the registration is cancelled.
 */
public final class OnCanceledUnregisterListener implements OnCanceledListener {
    public final OnAccountMessagesListener listener;

    /**
     * The app listener that was added to the aggregator before registration started.
     */
    public OnCanceledUnregisterListener(OnAccountMessagesListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCanceled() {
        // Removes the listener so that an emptied list makes the next register call start a fresh
        // remote registration.
        AccountMessagesApis.accountMessagesListenerAggregator.unregisterListener(
                this.listener, new OnCanceledUnregisterFunction());
    }
}
