/*
 * Value object for one content item. It holds a title, source name, time string and post id, a
 * primary image as both a bitmap and an attachment id, and web-page, video and story-info protos,
 * all in final fields. equals and hashCode both use the same eight fields and leave out
 * primaryImageAttachmentId, so two items that differ only in that id count as equal.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.graphics.Bitmap;

import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

import java.util.Arrays;
import java.util.Objects;

public final class ContentItem {
    public final Bitmap primaryImageBitmap;
    public final String primaryImageAttachmentId;
    public final String sourceName;
    public final String time;
    public final String title;
    public final DotsShared$VideoSummary videoSummary;
    public final DotsShared$WebPageSummary webPageSummary;
    public final DotsShared$StoryInfo storyInfo;
    public final String postId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem)) {
            return false;
        }
        ContentItem contentItem = (ContentItem) obj;
        // Objects.equals treats two nulls as equal, so items with the same fields missing still
        // match.
        return Objects.equals(this.title, contentItem.title) && Objects.equals(this.primaryImageBitmap, contentItem.primaryImageBitmap) && Objects.equals(this.sourceName, contentItem.sourceName) && Objects.equals(this.time, contentItem.time) && Objects.equals(this.postId, contentItem.postId) && Objects.equals(this.webPageSummary, contentItem.webPageSummary) && Objects.equals(this.videoSummary, contentItem.videoSummary) && Objects.equals(this.storyInfo, contentItem.storyInfo);
    }

    @Override
    public final int hashCode() {
        // The array holds the same fields as equals, in the same order, which keeps hashCode
        // consistent with equals; a null entry adds zero.
        return Arrays.hashCode(new Object[]{this.title, this.primaryImageBitmap, this.sourceName, this.time, this.postId, this.webPageSummary, this.videoSummary, this.storyInfo});
    }

    /**
     * Five of the parameters are Strings, so passing them in the wrong order still compiles and
     * stores the values in the wrong fields.
     */
    public ContentItem(String title, String primaryImageAttachmentId, Bitmap primaryImageBitmap, String sourceName, String time, String postId, DotsShared$WebPageSummary webPageSummary, DotsShared$VideoSummary videoSummary, DotsShared$StoryInfo storyInfo) {
        this.title = title;
        this.primaryImageAttachmentId = primaryImageAttachmentId;
        this.primaryImageBitmap = primaryImageBitmap;
        this.sourceName = sourceName;
        this.time = time;
        this.postId = postId;
        this.webPageSummary = webPageSummary;
        this.videoSummary = videoSummary;
        this.storyInfo = storyInfo;
    }
}
