package com.google.android.libraries.social.populous.android;

import android.content.Context;

public final class Autocomplete extends AutocompleteBase {

    private static final String TAG = Autocomplete.class.getSimpleName();

    public Autocomplete(AutocompleteBase$BuilderBase<?> builder) {
        super(builder);
    }

    /**
     * Creates a new Autocomplete instance for the given session.
     *
     * @param context The application Context
     * @param session  The session to use
     */
    public static Autocomplete forSession(Context context, AndroidLibAutocompleteSession session) {
        // Typing the builder as AutocompleteBase$BuilderBase<Autocomplete> lets build() return an
        // Autocomplete without a cast.
        AutocompleteBase$BuilderBase<Autocomplete> builder = new Autocomplete$Builder();
        builder.setApplicationContext$ar$ds(context);
        builder.setAccount$ar$ds(session.account);
        builder.setClientConfig$ar$ds$4f529830_0(session.clientConfig);
        // Turns on reuse through getBuilderCache, which for this builder is the one static map
        // shared by every Autocomplete$Builder.
        builder.useBuilderCache$ar$ds();
        return builder.build();
    }
}
