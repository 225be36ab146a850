/*
 * Holds one item's backup sync step, set once in the constructor; the error is optional.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A backup sync event of one item: its status, asset type, connectivity and error, if any. */
public final class PhotosItemBackupEvent implements AnalyticsEvent {
    private final int backupSyncEventStatus;
    private final int assetType;
    private final int connectivity;
    /**
     * Boxed so that null can mean there is no error; a real error code, even 0, is not null.
     */
    private final Integer errorType;

    public PhotosItemBackupEvent(int backupSyncEventStatus, int assetType, int connectivity, Integer errorType) {
        this.backupSyncEventStatus = backupSyncEventStatus;
        this.assetType = assetType;
        this.connectivity = connectivity;
        this.errorType = errorType;
    }

    public int getBackupSyncEventStatus() {
        return backupSyncEventStatus;
    }

    public int getAssetType() {
        return assetType;
    }

    public int getConnectivity() {
        return connectivity;
    }

    /**
     * May return null; call hasErrorType first, because unboxing null into an int throws
     * NullPointerException.
     */
    public Integer getErrorType() {
        return errorType;
    }

    public boolean hasErrorType() {
        return errorType != null;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
