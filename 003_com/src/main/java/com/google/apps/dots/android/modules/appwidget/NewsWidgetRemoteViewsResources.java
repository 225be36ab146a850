/*
 * Abstract set of widget color accessors plus three accessors with no result.
 * AutoValue_NewsWidgetRemoteViewsResources is the concrete form; NewsWidgetRemoteViewsService
 * builds it to recolor widget views for the light theme.
 */
package com.google.apps.dots.android.modules.appwidget;

abstract class NewsWidgetRemoteViewsResources {
    public NewsWidgetRemoteViewsResources() {
    }

    public abstract int articleMetadataColor();

    public abstract int articleNumberColor();

    public abstract int articleTitleColor();

    public abstract void fullCoverageButtonBackground$ar$ds();

    public abstract int fullCoverageTextColor();

    public abstract void iconBackground$ar$ds();

    public abstract int iconColor();

    public abstract int primaryColor();

    public abstract void widgetBackground$ar$ds();
}
