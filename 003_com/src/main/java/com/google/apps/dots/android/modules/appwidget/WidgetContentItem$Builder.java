/*
 * Abstract builder for widget content items: set the title, then build.
 */
package com.google.apps.dots.android.modules.appwidget;

public abstract class WidgetContentItem$Builder {
    public abstract WidgetContentItem build();

    public abstract void setTitle$ar$ds$34936d0_0(String title);
}
