package com.google.android.gms.ads.internal.util.client;

/** Turns the binder a module hands out into the interface the caller wants. */
public interface DynamiteLoader$IBinderTransformer<I, O> {
    O apply(I binder) throws Exception;
}
