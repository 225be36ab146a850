/*
 * Predicate that accepts a package name only if the captured allowlist set contains it. The and,
 * negate and or methods defer to shared default implementations.
 */
package com.google.apps.dots.android.modules.reading.customtabs.browser.impl;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class SupportedDefaultCustomTabsBrowserSelector$$ExternalSyntheticLambda0 implements Predicate {
    public final Set allowedPackages;

    public SupportedDefaultCustomTabsBrowserSelector$$ExternalSyntheticLambda0(Set allowedPackages) {
        this.allowedPackages = allowedPackages;
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object packageName) {
        // A non-String argument fails the cast with ClassCastException. The set is kept by
        // reference, so this test sees later changes to it.
        return this.allowedPackages.contains((String) packageName);
    }
}
