package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.core.AutocompleteProperties;
import com.google.common.base.Function;

/** The autocomplete properties of a loaded top-N people cache (the properties hold no values). */
public final class AutocompleteBase$$Lambda$17 implements Function<Object, AutocompleteProperties> {
    public static final AutocompleteBase$$Lambda$17 $instance = new AutocompleteBase$$Lambda$17();

    private AutocompleteBase$$Lambda$17() {}

    @Override
    public final AutocompleteProperties apply(Object topNPeopleCache) {
        return new AutocompleteProperties();
    }
}
