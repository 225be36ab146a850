/*
 * Records one share to another app: the constructor sets the package name and the item list, and
 * each ShareId can turn itself into the log's photo object for writing out.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import java.util.List;
import social.logs.eng.nano.PhotosAppShare;

/** A share of photos to another app: the app and the shared items. */
public final class ExternalPhotoShareEvent implements AnalyticsEvent {
    private final String packageName;
    /**
     * This is the caller's own list, not a copy, so items added to it later show up through
     * getSharedItems.
     */
    private final List<ExternalPhotoShareEvent.ShareId> sharedItems;

    public ExternalPhotoShareEvent(String packageName, List<ExternalPhotoShareEvent.ShareId> sharedItems) {
        this.packageName = packageName;
        this.sharedItems = sharedItems;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<ExternalPhotoShareEvent.ShareId> getSharedItems() {
        return sharedItems;
    }

    /** One shared photo, by its media key. */
    public static final class ShareId {
        public final String mediaKey;

        public ShareId(String mediaKey) {
            this.mediaKey = mediaKey;
        }

        /**
         * Builds a new photo object on each call and sets only the media key; every other field
         * keeps the log type's default, and a null key is passed on as null.
         */
        public PhotosAppShare.PhotosObject toPhotosObject() {
            PhotosAppShare.PhotosObject photosObject = new PhotosAppShare.PhotosObject();
            photosObject.mediaKey = mediaKey;
            return photosObject;
        }
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
