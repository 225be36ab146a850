package com.google.apps.dots.android.modules.appwidget;

/**
 * The widget visitor factory the singleton component binds as an instance. A visitor also needs
 * the request's AsyncToken, so its makers build it from the delegate's providers per traversal.
 */
public final class WidgetCreatorNodeVisitorFactory_Impl {
    public final WidgetCreatorNodeVisitor_Factory delegateFactory;

    public WidgetCreatorNodeVisitorFactory_Impl(WidgetCreatorNodeVisitor_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
