/*
 * Read-only view of one article shown in the news widget: title, source, published time, an
 * optional rounded image, story info, and the web page or video summary its reading intent comes
 * from.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.graphics.Bitmap;

import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public abstract class WidgetContentItem {
    public abstract void postId$ar$ds();

    public abstract Bitmap primaryImageBitmap();

    public abstract String publishedTime();

    public abstract String sourceName();

    public abstract DotsShared$StoryInfo storyInfo();

    public abstract String title();

    public abstract DotsShared$VideoSummary videoSummary();

    public abstract DotsShared$WebPageSummary webPageSummary();
}
