/*
 * Holds the parts of a widget entry until build() checks that title and publishedTime are set,
 * then passes all seven values to an AutoValue_WidgetContentItem.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.graphics.Bitmap;

import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * Builder of a widget entry. The creators (WidgetContentItemCreator, WidgetCreatorNodeVisitor) set
 * the fields directly; title goes through its setter. Title and publishedTime are required.
 */
public final class AutoValue_WidgetContentItem$Builder extends WidgetContentItem$Builder {
    public Bitmap primaryImageBitmap;
    public String publishedTime;
    public String sourceName;
    public DotsShared$StoryInfo storyInfo;
    /**
     * Private, so title can only be set through its setter, which rejects null; the public fields
     * may stay null, except publishedTime, which build() requires.
     */
    private String title;
    public DotsShared$VideoSummary videoSummary;
    public DotsShared$WebPageSummary webPageSummary;

    @Override
    public final WidgetContentItem build() {
        // Each missing name is added with a leading space; with only title unset the message reads
        // "Missing required properties: title".
        if (this.title == null || this.publishedTime == null) {
            String missing = "";
            if (this.title == null) {
                missing = missing.concat(" title");
            }
            if (this.publishedTime == null) {
                missing = missing.concat(" publishedTime");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The argument order differs from the field order here, and the three Strings come first;
        // swapping two of them would still compile.
        return new AutoValue_WidgetContentItem(this.title, this.publishedTime, this.sourceName,
                this.primaryImageBitmap, this.storyInfo, this.webPageSummary, this.videoSummary);
    }

    @Override
    public final void setTitle$ar$ds$34936d0_0(String title) {
        // Null is rejected when it is set, so a null title fails here with NullPointerException
        // instead of later in build().
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
    }
}
