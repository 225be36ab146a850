/*
 * Copies the gaia value from an already finished lookup future onto an autocomplete entry.
 */
package com.google.android.libraries.social.sendkit.utils;

import com.google.android.libraries.social.sendkit.api.ValueGaiaPair;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class GaiaLookupUtil {
    public static void updateEntryWithLookupFuture(AutocompleteEntry entry,
        ListenableFuture<ValueGaiaPair> gaiaPairFuture) {
        try {
            // Futures.getDone throws IllegalStateException if the future is not done yet. A failed
            // lookup's ExecutionException is caught, so the entry is left unchanged.
            entry.setObfuscatedGaiaId(Futures.getDone(gaiaPairFuture).gaia);
        } catch (ExecutionException e) {
            // do nothing.
        }
    }
}
