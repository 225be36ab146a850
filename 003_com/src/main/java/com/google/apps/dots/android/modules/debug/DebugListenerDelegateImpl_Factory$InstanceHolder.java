/*
 * Holds one shared DebugListenerDelegateImpl_Factory, created when this holder class is
 * initialized.
 */
package com.google.apps.dots.android.modules.debug;

public final class DebugListenerDelegateImpl_Factory$InstanceHolder {
    public static final DebugListenerDelegateImpl_Factory INSTANCE = new DebugListenerDelegateImpl_Factory();
  }
