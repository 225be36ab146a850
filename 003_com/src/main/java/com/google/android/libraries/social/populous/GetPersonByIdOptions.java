/*
 * Options holder whose only creation path is builder(). builder() returns the generated builder
 * with both flags already set to false, so build() succeeds even if no setter is called
 * afterwards.
 */
package com.google.android.libraries.social.populous;

@Deprecated
public abstract class GetPersonByIdOptions {
    static {
        // Runs once when the class is initialised, going through the same builder and build path
        // that callers use.
        GetPersonByIdOptions$Builder builder = builder();
        builder.setOptimizedForSpeed$ar$ds$16c4c500_0();
        builder.build();
    }

    GetPersonByIdOptions() {
    }

    /**
     * Presetting both flags means a caller only has to set the ones it wants to change before
     * build().
     */
    public static GetPersonByIdOptions$Builder builder() {
        GetPersonByIdOptions$Builder builder = new AutoValue_GetPersonByIdOptions$Builder();
        builder.setOptimizedForSpeed$ar$ds$16c4c500_0();
        builder.setReturnContactsWithProfileIdOnly$ar$ds$61f7bcec_0(false);
        return builder;
    }

    public abstract boolean getOptimizedForSpeed();

    public abstract boolean getReturnContactsWithProfileIdOnly();
}
