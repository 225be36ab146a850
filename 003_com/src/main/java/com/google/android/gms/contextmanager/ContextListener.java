/*
 * Abstract callback: a subclass implements onReceive to handle each ContextData it receives.
 */
package com.google.android.gms.contextmanager;

public abstract class ContextListener {
    public abstract void onReceive(ContextData contextData);
}
