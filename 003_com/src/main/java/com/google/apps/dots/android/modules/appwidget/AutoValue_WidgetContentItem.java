/*
 * Immutable widget entry: the constructor stores the seven values as given, and each accessor
 * returns its field unchanged.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.graphics.Bitmap;

import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/** The widget entry that AutoValue_WidgetContentItem$Builder builds. */
final class AutoValue_WidgetContentItem extends WidgetContentItem {
    /**
     * Held by reference and not copied, like the proto fields; null when the entry has no image.
     */
    private final Bitmap primaryImageBitmap;
    private final String publishedTime;
    private final String sourceName;
    private final DotsShared$StoryInfo storyInfo;
    /**
     * Never null when built by the builder, since both setTitle and build() reject null;
     * publishedTime is likewise non-null, while the other five may be null.
     */
    private final String title;
    private final DotsShared$VideoSummary videoSummary;
    private final DotsShared$WebPageSummary webPageSummary;

    /**
     * The three String parameters come first and are told apart only by position, so callers must
     * keep the order title, publishedTime, sourceName.
     */
    AutoValue_WidgetContentItem(String title, String publishedTime, String sourceName,
            Bitmap primaryImageBitmap, DotsShared$StoryInfo storyInfo,
            DotsShared$WebPageSummary webPageSummary, DotsShared$VideoSummary videoSummary) {
        this.title = title;
        this.publishedTime = publishedTime;
        this.sourceName = sourceName;
        this.primaryImageBitmap = primaryImageBitmap;
        this.storyInfo = storyInfo;
        this.webPageSummary = webPageSummary;
        this.videoSummary = videoSummary;
    }

    /** The post id accessor, shrunk to nothing: no caller reads the post id. */
    @Override
    public final void postId$ar$ds() {
    }

    @Override
    public final Bitmap primaryImageBitmap() {
        return this.primaryImageBitmap;
    }

    @Override
    public final String publishedTime() {
        return this.publishedTime;
    }

    @Override
    public final String sourceName() {
        return this.sourceName;
    }

    @Override
    public final DotsShared$StoryInfo storyInfo() {
        return this.storyInfo;
    }

    @Override
    public final String title() {
        return this.title;
    }

    @Override
    public final DotsShared$VideoSummary videoSummary() {
        return this.videoSummary;
    }

    @Override
    public final DotsShared$WebPageSummary webPageSummary() {
        return this.webPageSummary;
    }
}
