/*
 * Collects feedback settings by writing them straight into a Play services FeedbackOptions$Builder
 * and wraps that builder's result in a GcoreFeedbackOptionsImpl on build. The account and category
 * setters assign builder fields and return this for chaining, while the async product data setter
 * adapts a Gcore data source to the platform's BaseFeedbackProductSpecificData, converting
 * attachment wrappers each time the platform asks for them.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import android.graphics.Bitmap;
import android.util.Pair;

import com.google.android.gms.feedback.BaseFeedbackProductSpecificData;
import com.google.android.gms.feedback.FeedbackOptions$Builder;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.libraries.gcoreclient.feedback.GcoreBaseFeedbackProductSpecificData;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder;

import java.util.ArrayList;
import java.util.List;

public class GcoreFeedbackOptionsImpl$Builder implements GcoreFeedbackOptions$Builder {
    /**
     * Package-visible and non-final so the crash subclass can replace it with its own builder in
     * its constructor; every setter writes into whatever object this field holds at that moment.
     */
    FeedbackOptions$Builder builder;

    public GcoreFeedbackOptionsImpl$Builder() {
        this.builder = new FeedbackOptions$Builder();
    }

    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder
    public GcoreFeedbackOptionsImpl build() {
        return new GcoreFeedbackOptionsImpl(this.builder.build());
    }

    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder
    public final GcoreFeedbackOptions$Builder setAccountInUse(String accountInUse) {
        this.builder.accountInUse = accountInUse;
        return this;
    }

    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder
    public final GcoreFeedbackOptions$Builder setCategoryTag(String categoryTag) {
        this.builder.categoryTag = categoryTag;
        return this;
    }

    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder
    public final void setAsyncPsd$ar$ds$9bc78be1_0(final GcoreBaseFeedbackProductSpecificData gcoreBaseFeedbackProductSpecificData) {
        // The anonymous adapter keeps a reference to the source and calls it on each request, so
        // the lists are read when the platform asks for them, not when this setter runs.
        this.builder.setAsyncPsd$ar$ds(new BaseFeedbackProductSpecificData() {
            @Override
            public final List<FileTeleporter> getAsyncFeedbackPsbd() {
                List<GcoreFileTeleporterImpl> asyncFeedbackPsbd = gcoreBaseFeedbackProductSpecificData.getAsyncFeedbackPsbd();
                // A null list passes through as null rather than becoming an empty list; an empty
                // list yields a new empty list.
                if (asyncFeedbackPsbd == null) {
                    return null;
                }
                int size = asyncFeedbackPsbd.size();
                // Unwraps each GcoreFileTeleporterImpl into its FileTeleporter in the same order,
                // so three wrappers give a new three-element list.
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(asyncFeedbackPsbd.get(i).fileTeleporter);
                }
                return arrayList;
            }

            @Override
            public final List<Pair<String, String>> getAsyncFeedbackPsd() {
                // Key-value pairs are returned as the same list object the source gave, with no
                // copy or conversion.
                return gcoreBaseFeedbackProductSpecificData.getAsyncFeedbackPsd();
            }
        }, false);
    }

    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder
    public final void setPrimaryThemeColor$ar$ds() {
    }

    @Override // com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder
    public final void setScreenshot$ar$ds(Bitmap bitmap) {
        // The bitmap goes to the platform builder unchanged; scaling or compression, if any,
        // happens there.
        this.builder.setScreenshotBitmap$ar$ds(bitmap);
    }
}
