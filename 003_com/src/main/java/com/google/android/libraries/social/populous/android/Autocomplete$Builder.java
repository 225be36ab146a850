/*
 * Supplies the concrete builder for Autocomplete. It gives the base builder one class-wide cache
 * map and constructs Autocomplete from itself. It also fills in a missing dependency locator
 * before the base class applies its own defaults.
 */
package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.dependencies.BinderDependencyLocator;
import com.google.android.libraries.social.populous.dependencies.DependencyLocator;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.common.base.Supplier;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Builder for an Autocomplete instance.
 */
public final class Autocomplete$Builder extends AutocompleteBase$BuilderBase {

    /**
     * This map is static, so every Autocomplete$Builder shares one thread-safe map of keyed
     * suppliers.
     */
    private static final ConcurrentMap<String, Supplier<Autocomplete>> BUILDER_CACHE =
            new ConcurrentHashMap<>();

    @Override
    protected ConcurrentMap<String, Supplier<Autocomplete>> getBuilderCache() {
        return BUILDER_CACHE;
    }

    @Override
    protected AutocompleteBase createInstance() {
        return new Autocomplete(this);
    }

    @Override
    protected void applyDefaultsToNullValues() {
        if (dependencyLocator == null) {
            // First try a DependencyLocator bound to the application context through Binder. The
            // next check covers the case where nothing was found.
            dependencyLocator = Binder.getOptional(applicationContext, DependencyLocator.class);
        }

        if (dependencyLocator == null) {
            // Fall back to a BinderDependencyLocator over the same context, so the locator is
            // non-null from here on.
            dependencyLocator = new BinderDependencyLocator(applicationContext);
        }

        // Called last, so the base defaults run only once the locator above is set.
        super.applyDefaultsToNullValues();
    }
}
