/*
 * Holds the providers a widget creator node visitor is made from. It builds nothing itself;
 * callers read the public provider fields.
 */
package com.google.apps.dots.android.modules.appwidget;

import dagger.internal.Provider;

public final class WidgetCreatorNodeVisitor_Factory {
    /**
     * Set by both constructors, so it is the only provider never left null.
     */
    public final Provider contentItemCreatorProvider;
    /** The application context's and preferences' providers NodeWidgetContentFetcher reads; null when built with the creator only. */
    public Provider contextProvider;
    public Provider preferencesProvider;

    public WidgetCreatorNodeVisitor_Factory(Provider contentItemCreatorProvider) {
        this.contentItemCreatorProvider = contentItemCreatorProvider;
    }

    public WidgetCreatorNodeVisitor_Factory(Provider contextProvider, Provider preferencesProvider, Provider contentItemCreatorProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.contentItemCreatorProvider = contentItemCreatorProvider;
    }
}
