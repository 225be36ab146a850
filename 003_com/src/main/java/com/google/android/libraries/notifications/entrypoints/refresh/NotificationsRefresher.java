package com.google.android.libraries.notifications.entrypoints.refresh;

import kotlin.coroutines.Continuation;

public interface NotificationsRefresher {
    /**
     * A suspend function seen from Java. The result may be the suspension marker.
     */
    Object refresh(Continuation continuation);
}
