package com.google.android.gms.contextmanager.fence;

/**
 * Listener interface to receive callbacks for context triggers.
 *
 * To create a ContextFenceListener, implement the onFenceTriggered() method to receive a callback
 * when a context fence is triggered.
 */
public interface ContextFenceListener {
    /**
     * Specifies code to execute when a context is triggered
     *
     * @param fenceKey The key used when you first registered the context fence
     * @param isTriggered Whether the context fence is triggered (true) or not (false)
     */
    public void onFenceTriggered(String fenceKey, boolean isTriggered);
}
