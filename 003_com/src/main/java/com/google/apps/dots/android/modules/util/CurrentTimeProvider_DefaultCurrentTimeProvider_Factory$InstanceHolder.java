/*
 * Holds a single shared factory, created when this holder class is first initialized and reused
 * afterwards.
 */
package com.google.apps.dots.android.modules.util;

public final class CurrentTimeProvider_DefaultCurrentTimeProvider_Factory$InstanceHolder {
        public static final CurrentTimeProvider_DefaultCurrentTimeProvider_Factory INSTANCE = new CurrentTimeProvider_DefaultCurrentTimeProvider_Factory();
    }
