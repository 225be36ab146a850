package com.google.apps.dots.android.modules.appwidget;

import dagger.internal.Provider;

/**
 * Holds only the content item creator provider. The AsyncToken a visitor also needs is not
 * supplied here.
 */
public final class WidgetCreatorNodeVisitor_Factory {
    public final Provider contentItemCreatorProvider;

    public WidgetCreatorNodeVisitor_Factory(Provider contentItemCreatorProvider) {
        this.contentItemCreatorProvider = contentItemCreatorProvider;
    }
}
