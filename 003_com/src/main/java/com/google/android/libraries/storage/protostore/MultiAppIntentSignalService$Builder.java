/*
 * Holds the settings copied by the MultiAppIntentSignalService constructor; the caller fills the
 * four mutable fields.
 */
package com.google.android.libraries.storage.protostore;

import android.content.Context;
import android.os.Handler;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.AsyncFunction;

import java.util.concurrent.TimeUnit;

/** Builder for {@link MultiAppIntentSignalService}. */
public final class MultiAppIntentSignalService$Builder {
    public Context context;
    public AsyncFunction targetPackageFetcher;
    public String broadcastPermission;
    public Handler handler;
    /**
     * Fixed at 10 with the seconds unit below, so the service's broadcast wait defaults to 10
     * seconds.
     */
    public final Supplier intentTimeout = Suppliers.ofInstance(Integer.valueOf(10));
    public final TimeUnit intentTimeoutUnit = TimeUnit.SECONDS;

    static Boolean defaultFlag() {
        return false;
    }
}
