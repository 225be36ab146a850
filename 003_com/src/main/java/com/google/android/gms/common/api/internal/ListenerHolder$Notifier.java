package com.google.android.gms.common.api.internal;

/** One call on a held listener. */
public interface ListenerHolder$Notifier {
    void notifyListener(Object listener);
}
