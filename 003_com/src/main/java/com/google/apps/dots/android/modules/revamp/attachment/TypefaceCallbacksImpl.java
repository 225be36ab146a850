/*
 * Holds a Garamond typeface store and a context for typeface callbacks. The store is null-checked
 * at construction; the context is not.
 */
package com.google.apps.dots.android.modules.revamp.attachment;

import android.content.Context;

import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStore;

public final class TypefaceCallbacksImpl {
    public final Context context;
    public final GaramondTypefaceStore garamondTypefaceStore;

    public TypefaceCallbacksImpl(GaramondTypefaceStore garamondTypefaceStore, Context context) {
        garamondTypefaceStore.getClass();
        this.garamondTypefaceStore = garamondTypefaceStore;
        this.context = context;
    }
}
