/*
 * Holds both option values as nullable boxes, so null marks a property never set.
 */
package com.google.android.play.core.appupdate;

final class AutoValue_AppUpdateOptionsBuilder extends AppUpdateOptions$Builder {
    public Integer appUpdateType;
    public Boolean allowAssetPackDeletion;

    public AutoValue_AppUpdateOptionsBuilder() {
    }
}
