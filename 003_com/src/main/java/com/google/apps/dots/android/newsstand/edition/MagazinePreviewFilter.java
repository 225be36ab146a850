/*
 * Adds magazine preview-page cards to a bound list when an edition has preview attachments. The
 * constructor requests the edition summary future under the given token. onPreFilter registers a
 * callback on that future while it is still pending, and transform reads the summary only once it
 * is done. Until then, and whenever the summary has no preview ids or the list already holds a
 * magazine post card, the list passes through unchanged. Otherwise one card per pair of preview
 * ids is appended to that same list.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocPagesItem;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;

public final class MagazinePreviewFilter extends InvalidatingFilter {
    private final AsyncToken token;
    /**
     * Requested once at construction and shared by onPreFilter and transform; transform never
     * blocks on it.
     */
    private final ListenableFuture editionSummaryFuture;

    public MagazinePreviewFilter(AsyncToken token, MagazineEdition magazineEdition) {
        super(Queues.BIND_IMMEDIATE, 0);
        this.token = token;
        editionSummaryFuture = magazineEdition.editionSummaryFuture(token);
    }

    @Override
    public final void onPreFilter(RefreshTask task) {
        // A completed future needs no callback, because transform can read its value directly;
        // only a pending one gets a callback, run under the token passed at construction.
        if (!editionSummaryFuture.isDone()) {
            Futures.addCallback(editionSummaryFuture, new MagazinePreviewFilter$1(this), token);
        }
    }

    public final List transform(List list, RefreshTask task) {
        // This is null while the future is pending, so a pass before the summary arrives returns
        // the list untouched.
        EditionSummary editionSummary = (EditionSummary) AsyncUtil.nullingGetIfDone(editionSummaryFuture);
        if (editionSummary != null && editionSummary.appSummary.previewAttachmentId_.size() > 0) {
            Iterator it = list.iterator();
            // Preview pages are only appended when the list holds no magazine post card.
            while (it.hasNext()) {
                if (NSInject.get(MagazineUtil.class).isMagazinePostCard((Data) it.next())) {
                    return list;
                }
            }
            List previewAttachmentIds = editionSummary.appSummary.previewAttachmentId_;
            // Each card shows two preview pages side by side.
            for (int i = 0; i < previewAttachmentIds.size(); i += 2) {
                String appFamilyId = editionSummary.appFamilySummary.appFamilyId_;
                String leftImageId = (String) previewAttachmentIds.get(i);
                String rightImageId;
                if (i + 1 < previewAttachmentIds.size()) {
                    rightImageId = (String) previewAttachmentIds.get(i + 1);
                } else {
                    rightImageId = null;
                }
                Data data = new Data();
                // The left image id serves as the card's primary key in the invalidating list.
                data.putInternal(invalidationDataList.primaryKey, leftImageId);
                Data$Key versionKey = CardMagazineTocPagesItem.DK_VERSION;
                data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_magazine_toc_pages_item));
                data.put(CardMagazineTocPagesItem.DK_LEFT_IMAGE_ID, leftImageId);
                // This is a fixed height-to-width ratio: an image laid out 300 pixels wide is 400
                // pixels tall.
                data.put(CardMagazineTocPagesItem.DK_IMAGE_HEIGHT_TO_WIDTH_RATIO, Float.valueOf(1.3333334f));
                if (rightImageId != null) {
                    data.put(CardMagazineTocPagesItem.DK_RIGHT_IMAGE_ID, rightImageId);
                }
                data.put(A2TaggingUtil.DK_A2_SYNC_NODE_PATH, A2Path.create());
                // Cards are added to the caller's list in place, after all existing rows, and that
                // same list object is returned.
                list.add(data);
            }
            return list;
        }
        return list;
    }
}
