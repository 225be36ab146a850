/*
 * Collects the four flow settings in boxed fields, where null means unset. On build it checks them
 * all, then returns an immutable configuration whose getters read unboxed copies taken at build
 * time.
 */
package com.google.android.libraries.deepauth;

/** The client flow configuration's builder; every property must be set before build. */
final class $AutoValue_ClientFlowConfiguration$Builder extends ClientFlowConfiguration$Builder {
    Boolean fullFlowEnabled;
    String focusClientId;
    Integer socialClientId;
    Boolean appFlipSupportedByCallingApp;

    @Override
    public final ClientFlowConfiguration build() {
        // Any one missing setting fails the whole build, and the message does not name which one.
        if (fullFlowEnabled == null || focusClientId == null || socialClientId == null || appFlipSupportedByCallingApp == null) {
            throw new IllegalStateException("Missing required properties");
        }
        // Copying to finals fixes the values, so later changes to the builder's fields do not
        // reach a configuration already built.
        final boolean fullFlow = fullFlowEnabled;
        final String focusClient = focusClientId;
        final int socialClient = socialClientId;
        final boolean appFlip = appFlipSupportedByCallingApp;
        return new ClientFlowConfiguration() {
            @Override
            public boolean getFullFlowEnabled() {
                return fullFlow;
            }

            @Override
            public String getFocusClientId() {
                return focusClient;
            }

            @Override
            public int getSocialClientId() {
                return socialClient;
            }

            @Override
            public boolean getAppFlipSupportedByCallingApp() {
                return appFlip;
            }
        };
    }
}
