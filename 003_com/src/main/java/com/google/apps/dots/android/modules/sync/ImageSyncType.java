/*
 * Lists the image sync options, each with its option string and two policies: one built from the
 * given int for unrestricted background use, and one fixed at policy 0 for restricted background
 * use. Policy 0 allows nothing and holds no flag.
 */
package com.google.apps.dots.android.modules.sync;

import com.google.android.apps.magazines.R;

public enum ImageSyncType {
    IMAGES_IN_BG(R.string.image_sync_type_images_in_bg, 196619),
    NO_IMAGES(R.string.image_sync_type_no_images, 196609),
    PRIMARY_IMAGES(R.string.image_sync_type_primary_images, 196611),
    ALL_IMAGES(R.string.image_sync_type_all_images, 196619);

    public static final ImageSyncType DEFAULT = IMAGES_IN_BG;
    public final ImageSyncType$SyncPolicy bgRestricted;
    public final ImageSyncType$SyncPolicy bgUnrestricted;
    public final int optionResId;

    ImageSyncType(int optionResId, int bgUnrestricted) {
        this.optionResId = optionResId;
        this.bgUnrestricted = new ImageSyncType$SyncPolicy(bgUnrestricted);
        this.bgRestricted = new ImageSyncType$SyncPolicy(0);
    }
}
