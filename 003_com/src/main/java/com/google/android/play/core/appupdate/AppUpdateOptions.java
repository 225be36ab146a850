package com.google.android.play.core.appupdate;

/**
 * All the options to define update's behavior.
 */
public abstract class AppUpdateOptions {

    /**
     * Returns a new default {@link AppUpdateOptions} object.
     */
    public static AppUpdateOptions defaultOptions$ar$ds() {
        // Defaults are update type 0 and no asset pack deletion. Both are set before the null
        // checks, so the value object is built from them.
        AutoValue_AppUpdateOptionsBuilder builder = new AutoValue_AppUpdateOptionsBuilder();
        builder.appUpdateType = 0;
        builder.allowAssetPackDeletion = false;
        Integer appUpdateType = builder.appUpdateType;
        // The builder's boxed fields stay null until set, so null marks a property that was never
        // given.
        if (appUpdateType != null && builder.allowAssetPackDeletion != null) {
            return new AutoValue_AppUpdateOptions(appUpdateType, builder.allowAssetPackDeletion);
        }
        // Collect the names of the properties that were never set
        StringBuilder missing = new StringBuilder();
        if (builder.appUpdateType == null) {
            missing.append(" appUpdateType");
        }
        if (builder.allowAssetPackDeletion == null) {
            missing.append(" allowAssetPackDeletion");
        }
        // Each missing name gets a leading space, e.g. "Missing required properties:
        // appUpdateType".
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    /**
     * Returns the update type.
     */
    public abstract int appUpdateType();

    /**
     * Returns the policy of allowing deletion of any Android App Bundle's asset pack.
     */
    public abstract boolean allowAssetPackDeletion();
}
