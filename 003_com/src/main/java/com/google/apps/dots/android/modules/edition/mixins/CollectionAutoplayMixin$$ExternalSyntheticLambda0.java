/*
 * Provider whose get always returns false, autoboxed to Boolean.
 */
package com.google.apps.dots.android.modules.edition.mixins;

import com.google.android.libraries.bind.util.Provider;

public final class CollectionAutoplayMixin$$ExternalSyntheticLambda0 implements Provider {
    @Override
    public final Object get() {
        return false;
    }
}
