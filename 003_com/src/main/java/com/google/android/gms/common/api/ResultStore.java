/*
 * Declares a result store whose one operation is an abstract remove.
 */
package com.google.android.gms.common.api;

import java.util.WeakHashMap;

public abstract class ResultStore {
    static {
        new WeakHashMap<>();
    }

    public abstract void remove();
}
