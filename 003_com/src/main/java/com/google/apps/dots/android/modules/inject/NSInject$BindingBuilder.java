/*
 * Registers providers in NSInject's two shared maps, keyed by Key. A second registration for an
 * existing key throws IllegalStateException and leaves the first binding in place.
 */
package com.google.apps.dots.android.modules.inject;

import javax.inject.Provider;

public final class NSInject$BindingBuilder {
    public static final void to$ar$objectUnboxing$732543f6_0(Provider p, Class clazz, Class annotationType) {
        Key key;
        if (annotationType == null) {
            key = new Key(clazz, null);
        } else {
            key = new Key(clazz, annotationType);
        }
        // putIfAbsent is atomic on the concurrent map, so when two registrations race, one wins
        // and the other throws.
        if (NSInject.providerMap.putIfAbsent(key, p) != null) {
            throw new IllegalStateException("Binding already present for ".concat(key.toString()));
        }
    }

    public static final void to$ar$objectUnboxing(AccountScopedProvider p, Class clazz, Class annotationType) {
        // Account-scoped keys never carry an annotation type, which matches the null-annotation
        // key built by NSInject.get(Account, Class).
        Key key = new Key(clazz, null);
        if (NSInject.accountScopedProviderMap.putIfAbsent(key, p) != null) {
            throw new IllegalStateException("Binding already present for ".concat(key.toString()));
        }
    }
}
