/*
 * Remote views service that gives the widget host an article factory bound to this service. It
 * holds the shared helpers and the shared RemoteViews the factory writes rows into. Its static
 * helper recolors widget RemoteViews for the light theme: it builds a resources value from day
 * color resources and, unless the dark theme follows the system, applies text colors, day
 * backgrounds and icon tints by view id.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;

public class NewsWidgetRemoteViewsService extends Hilt_NewsWidgetRemoteViewsService {
    public NewsWidgetUpdateHelper newsWidgetUpdateHelper;
    public Preferences preferences;
    /**
     * Written by the factory's getViewAt and returned by its getLoadingView; null until the first
     * row is built.
     */
    public RemoteViews remoteViews;
    public ShareUrisUtilShim shareUrisUtilShim;

    static void updateLightModeColorsIfNeeded(RemoteViews remoteViews, Context context) {
        // Arguments follow constructor order: full coverage, article number, title, metadata,
        // icon, primary. Full coverage, number and icon share app_color_material_day; title and
        // primary share text_color_primary_day; metadata uses text_color_secondary_day.
        AutoValue_NewsWidgetRemoteViewsResources autoValue_NewsWidgetRemoteViewsResources = new AutoValue_NewsWidgetRemoteViewsResources(ContextCompat.getColor(context, R.color.app_color_material_day), ContextCompat.getColor(context, R.color.app_color_material_day), ContextCompat.getColor(context, R.color.text_color_primary_day), ContextCompat.getColor(context, R.color.text_color_secondary_day), ContextCompat.getColor(context, R.color.app_color_material_day), ContextCompat.getColor(context, R.color.text_color_primary_day));
        // When the dark theme follows the system setting, the views keep the colors their layout
        // gives them.
        if (DaynightUtil.isDarkThemeFollowSystemSettingEnabled()) {
            return;
        }
        remoteViews.setTextColor(R.id.news_widget_full_coverage, autoValue_NewsWidgetRemoteViewsResources.fullCoverageTextColor());
        remoteViews.setTextColor(R.id.news_widget_article_number, autoValue_NewsWidgetRemoteViewsResources.articleNumberColor());
        remoteViews.setTextColor(R.id.news_widget_article_title, autoValue_NewsWidgetRemoteViewsResources.articleTitleColor());
        // Source name and time both use the metadata color.
        remoteViews.setTextColor(R.id.news_widget_source_name, autoValue_NewsWidgetRemoteViewsResources.articleMetadataColor());
        remoteViews.setTextColor(R.id.news_widget_time, autoValue_NewsWidgetRemoteViewsResources.articleMetadataColor());
        remoteViews.setTextColor(R.id.news_widget_greeting, autoValue_NewsWidgetRemoteViewsResources.primaryColor());
        remoteViews.setTextColor(R.id.news_widget_sign_in_text, autoValue_NewsWidgetRemoteViewsResources.primaryColor());
        remoteViews.setTextColor(R.id.news_widget_current_temperature, autoValue_NewsWidgetRemoteViewsResources.primaryColor());
        // Backgrounds are changed by naming the view method, so the day drawable id is passed as
        // an int argument.
        remoteViews.setInt(R.id.news_widget_article_360, "setBackgroundResource", R.drawable.news_widget_story_button_bg_day);
        remoteViews.setInt(R.id.news_widget, "setBackgroundResource", R.drawable.widget_rounded_corners_bg_day);
        remoteViews.setInt(R.id.previous_icon, "setBackgroundResource", R.drawable.widget_card_footer_button_bg_day);
        remoteViews.setInt(R.id.next_icon, "setBackgroundResource", R.drawable.widget_card_footer_button_bg_day);
        // Both navigation icons are tinted with the icon color.
        remoteViews.setInt(R.id.previous_icon, "setColorFilter", autoValue_NewsWidgetRemoteViewsResources.iconColor());
        remoteViews.setInt(R.id.next_icon, "setColorFilter", autoValue_NewsWidgetRemoteViewsResources.iconColor());
    }

    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The service passes itself as both owner and Context, so the factory reads its fields and
        // takes its package name from it.
        return new NewsWidgetRemoteViewsService$ArticleRemoteViewsFactory(this, this);
    }
}
