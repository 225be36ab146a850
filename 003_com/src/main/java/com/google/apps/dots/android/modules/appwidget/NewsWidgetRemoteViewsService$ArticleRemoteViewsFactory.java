/*
 * Supplies one RemoteViews row per article for the widget list. onDataSetChanged loads the items
 * with the token chosen in onCreate, getCount and getViewAt read that list, and each row gets a
 * number, title, optional image, source, time, optional story button and click fill-in intents.
 * Rows are built into the outer service's shared remoteViews field, which getLoadingView also
 * returns, so the loading view is the last row built, or null before any.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;

final class NewsWidgetRemoteViewsService$ArticleRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private AsyncToken asyncToken;
    private final Context context;
    /**
     * Null until the first onDataSetChanged; until then getCount reports 0 and getViewAt returns
     * null.
     */
    private ImmutableList widgetContentItems;
    final /* synthetic */ NewsWidgetRemoteViewsService this$0;

    public NewsWidgetRemoteViewsService$ArticleRemoteViewsFactory(NewsWidgetRemoteViewsService newsWidgetRemoteViewsService, Context context) {
        this.this$0 = newsWidgetRemoteViewsService;
        this.context = context;
    }

    public final int getCount() {
        ImmutableList immutableList = this.widgetContentItems;
        return immutableList == null ? 0 : immutableList.size();
    }

    /**
     * The position is the id, e.g. the third row has id 2.
     */
    public final long getItemId(int i) {
        return (long) i;
    }

    public final RemoteViews getLoadingView() {
        return this.this$0.remoteViews;
    }

    public final RemoteViews getViewAt(int i) {
        ImmutableList immutableList = this.widgetContentItems;
        // Covers both an unloaded list and a position past the end, e.g. i = 5 with five items,
        // returning null in either case.
        if (immutableList == null || immutableList.size() <= i) {
            return null;
        }
        // Each call replaces the service's shared field with a new row, which is what
        // getLoadingView later returns.
        this.this$0.remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.news_widget_article);
        WidgetContentItem widgetContentItem = (WidgetContentItem) this.widgetContentItems.get(i);
        // Numbers are one-based: position 0 shows "1.".
        this.this$0.remoteViews.setTextViewText(R.id.news_widget_article_number, (i + 1) + ".");
        this.this$0.remoteViews.setTextViewText(R.id.news_widget_article_title, widgetContentItem.title());
        if (widgetContentItem.primaryImageBitmap() == null) {
            // The title takes the image's space when there is no bitmap.
            this.this$0.remoteViews.setViewVisibility(R.id.news_widget_article_image, View.GONE);
        } else {
            this.this$0.remoteViews.setViewVisibility(R.id.news_widget_article_image, View.VISIBLE);
            this.this$0.remoteViews.setImageViewBitmap(R.id.news_widget_article_image, widgetContentItem.primaryImageBitmap());
        }
        // A null source name is shown as an empty string.
        this.this$0.remoteViews.setTextViewText(R.id.news_widget_source_name, Platform.nullToEmpty(widgetContentItem.sourceName()));
        this.this$0.remoteViews.setTextViewText(R.id.news_widget_time, widgetContentItem.publishedTime());
        if (widgetContentItem.storyInfo() == null) {
            // INVISIBLE keeps the button's space so rows line up.
            this.this$0.remoteViews.setViewVisibility(R.id.news_widget_article_360, View.INVISIBLE);
        } else {
            // Only rows with story info get a clickable 360 button carrying the story intent.
            Intent makeWidgetStoryIntent = this.this$0.shareUrisUtilShim.makeWidgetStoryIntent(this.context, widgetContentItem.storyInfo());
            this.this$0.remoteViews.setOnClickFillInIntent(R.id.news_widget_article_360, makeWidgetStoryIntent);
            this.this$0.remoteViews.setViewVisibility(R.id.news_widget_article_360, 0);
        }
        this.this$0.remoteViews.setOnClickFillInIntent(R.id.news_widget_article, this.this$0.newsWidgetUpdateHelper.getArticleReadingIntent(widgetContentItem));
        // Recolors this row for the light theme unless the dark theme follows the system setting.
        NewsWidgetRemoteViewsService.updateLightModeColorsIfNeeded(this.this$0.remoteViews, this.context);
        return this.this$0.remoteViews;
    }

    public final int getViewTypeCount() {
        // Every row uses the news_widget_article layout, so there is one view type.
        return 1;
    }

    public final boolean hasStableIds() {
        return true;
    }

    public final void onCreate() {
        // The token is null when no account is set. It is read once here, so a later account
        // change does not change the token this factory uses.
        this.asyncToken = this.this$0.preferences.global().getCurrentAccount() != null ? NSAsyncScope.user().token() : null;
    }

    public final void onDataSetChanged() {
        // Replaces the whole list with the helper's result, and getCount and getViewAt then read
        // the new list.
        this.widgetContentItems = this.this$0.newsWidgetUpdateHelper.retrieveArticleItems(this.asyncToken);
    }

    public final void onDestroy() {
    }
}
