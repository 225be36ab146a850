/*
 * Immutable value implementation of AppUpdateOptions whose two settings are fixed at construction.
 * They are returned by the accessors and drive equality, hashing and the text form, so two
 * instances with the same type and flag act as one value.
 */
package com.google.android.play.core.appupdate;

final class AutoValue_AppUpdateOptions extends AppUpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public AutoValue_AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    public final int appUpdateType() {
        return this.appUpdateType;
    }

    public final boolean allowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    public final String toString() {
        int appUpdateType = this.appUpdateType;
        boolean allowAssetPackDeletion = this.allowAssetPackDeletion;
        // For the defaults this gives AppUpdateOptions{appUpdateType=0,
        // allowAssetPackDeletion=false}; 73 is only the builder's starting capacity, and it grows
        // if the text is longer.
        return (new StringBuilder(73)).append("AppUpdateOptions{appUpdateType=").append(appUpdateType).append(", allowAssetPackDeletion=").append(allowAssetPackDeletion).append("}").toString();
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AppUpdateOptions) {
            AppUpdateOptions options = (AppUpdateOptions)o;
            // Compares through the accessors, so any AppUpdateOptions with the same two values is
            // equal, not only this class.
            return this.appUpdateType == options.appUpdateType() && this.allowAssetPackDeletion == options.allowAssetPackDeletion();
        } else {
            return false;
        }
    }

    public final int hashCode() {
        int typeHash = (1000003 ^ this.appUpdateType) * 1000003;
        int deletionHash;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, XORed into the
        // multiplied type hash.
        if (true != this.allowAssetPackDeletion) {
            deletionHash = 1237;
        } else {
            deletionHash = 1231;
        }

        return typeHash ^ deletionHash;
    }
}
