package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Fields are package-private and set directly; there are no setters.
 */
public final class DfpAdmobAdCard$Builder {
    DfpAdmobLoader$AdResult adResult;
    Data initialData;
    Edition readingEdition;

    /** The ad's id, the card's key. */
    String adId;

    /**
     * The card's row: the initial data with the ad's key and loaded view, the card layout and its
     * equality fields.
     */
    public final Data build() {
        Data data = initialData == null ? new Data() : initialData.copy();
        data.put(DfpAdmobAdCard.DK_KEY, adId);
        data.put(DfpAdmobAdCard.DK_AD_VIEW, adResult.view);
        data.put(BindAdapter.DK_VIEW_RES_ID, DfpAdmobAdCard.LAYOUT);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, DfpAdmobAdCard.ADMOBAD_EQUALITY_FIELDS);
        return data;
    }
}
