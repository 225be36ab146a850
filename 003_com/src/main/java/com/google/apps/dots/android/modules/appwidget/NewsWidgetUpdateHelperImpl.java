package com.google.apps.dots.android.modules.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.NSApplication_HiltComponents$SingletonC;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.tiktok.inject.SingletonEntryPoints;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.ImmutableIntArray;

/**
 * Stores the context and widget shim exactly as passed. There are no null checks.
 *
 * <p>Updates the placed news widgets: the greeting and the article list (filled by the remote views
 * service from {@link #retrieveArticleItems}), read through the widget content fetcher the app
 * component hands out.
 */
public final class NewsWidgetUpdateHelperImpl implements NewsWidgetUpdateHelper {
    public final Context context;
    public final NewsWidgetShim newsWidgetShim;

    public NewsWidgetUpdateHelperImpl(Context context, NewsWidgetShim newsWidgetShim) {
        this.context = context;
        this.newsWidgetShim = newsWidgetShim;
    }

    /** Shows the sign-in prompt on these widgets; tapping it opens the app. */
    @Override
    public void displaySignIn(ImmutableIntArray immutableIntArray) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.news_widget);
        remoteViews.setViewVisibility(R.id.news_widget_sign_in_text, 0);
        remoteViews.setViewVisibility(R.id.news_widget_article_list, 8);
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            remoteViews.setOnClickPendingIntent(R.id.news_widget_sign_in_text,
                PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        }
        NewsWidgetRemoteViewsService.updateLightModeColorsIfNeeded(remoteViews, context);
        AppWidgetManager.getInstance(context).updateAppWidget(immutableIntArray.toArray(), remoteViews);
    }

    /** The reading intent of the item's web page, else of its video; null when it has neither. */
    @Override
    public Intent getArticleReadingIntent(WidgetContentItem widgetContentItem) {
        if (widgetContentItem.webPageSummary() != null) {
            return NSDepend.shareUrisUtil().makeWidgetReadingIntent(context, widgetContentItem.webPageSummary());
        }
        if (widgetContentItem.videoSummary() != null) {
            return NSDepend.shareUrisUtil().makeWidgetReadingIntent(context, widgetContentItem.videoSummary());
        }
        return null;
    }

    @Override
    public boolean isWidgetInstalled() {
        return widgetIds().length() > 0;
    }

    /** The widget's article items; empty without a signed-in account (a null token). */
    @Override
    public ImmutableList retrieveArticleItems(AsyncToken asyncToken) {
        if (asyncToken == null) {
            return ImmutableList.of();
        }
        return widgetContentFetcher().retrieveCachedArticleItems(asyncToken);
    }

    /**
     * Redraws every placed widget: the greeting, the article list bound to the remote views service,
     * and the previous/next buttons (broadcasts the provider turns into navigation types 1 and 2).
     * Type 1 or 2 moves the list one article back or forward. Without a token, shows sign-in.
     */
    @Override
    public void updateBriefingWidget(AsyncToken asyncToken, int i) {
        ImmutableIntArray appWidgetIds = widgetIds();
        if (asyncToken == null) {
            displaySignIn(appWidgetIds);
            return;
        }
        WidgetContextualData contextualData = widgetContentFetcher().retrieveWidgetContextualData(asyncToken);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.news_widget);
        remoteViews.setViewVisibility(R.id.news_widget_sign_in_text, 8);
        remoteViews.setTextViewText(R.id.news_widget_greeting,
            WidgetContentFetcher.getValidGreeting(context, contextualData.greeting()));
        remoteViews.setRemoteAdapter(R.id.news_widget_article_list,
            newsWidgetShim.getNewsWidgetRemoteViewsServiceIntent(context));
        remoteViews.setPendingIntentTemplate(R.id.news_widget_article_list,
            PendingIntent.getActivity(context, 0, new Intent().setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        remoteViews.setOnClickPendingIntent(R.id.previous_icon, providerBroadcast("previousClickTag", 1));
        remoteViews.setOnClickPendingIntent(R.id.next_icon, providerBroadcast("nextClickTag", 2));
        if (i == 1) {
            remoteViews.setRelativeScrollPosition(R.id.news_widget_article_list, -1);
        } else if (i == 2) {
            remoteViews.setRelativeScrollPosition(R.id.news_widget_article_list, 1);
        }
        NewsWidgetRemoteViewsService.updateLightModeColorsIfNeeded(remoteViews, context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(appWidgetIds.toArray(), remoteViews);
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds.toArray(), R.id.news_widget_article_list);
    }

    private ImmutableIntArray widgetIds() {
        return newsWidgetShim.getAppWidgetIds(context, AppWidgetManager.getInstance(context));
    }

    private PendingIntent providerBroadcast(String action, int requestCode) {
        Intent intent = newsWidgetShim.getNewsWidgetProviderIntent(context).setAction(action);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /** The fetcher the app component picks (by the personalized widget flag). */
    private WidgetContentFetcher widgetContentFetcher() {
        return SingletonEntryPoints.getEntryPoint(context, NSApplication_HiltComponents$SingletonC.class)
            .getWidgetContentFetcher();
    }
}
