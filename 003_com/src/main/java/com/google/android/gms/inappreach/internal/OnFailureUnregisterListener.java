package com.google.android.gms.inappreach.internal;

import com.google.android.gms.inappreach.OnAccountMessagesListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Implementation of {@link OnFailureListener} that removes the provided {@link
 * OnAccountMessagesListener} from the aggregator when the registration fails.
 */
public final class OnFailureUnregisterListener implements OnFailureListener {
    public final OnAccountMessagesListener listener;

    /**
     * The app listener that was added to the aggregator before registration started.
     */
    public OnFailureUnregisterListener(OnAccountMessagesListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Removes the listener so that an emptied list makes the next register call start a fresh
        // remote registration.
        AccountMessagesApis.accountMessagesListenerAggregator.unregisterListener(
                this.listener, new OnFailureUnregisterFunction());
    }
}
