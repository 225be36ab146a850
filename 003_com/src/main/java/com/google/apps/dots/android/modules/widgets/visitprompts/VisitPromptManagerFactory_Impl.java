/*
 * Wrapper that holds the VisitPromptManager_Factory it delegates to, exposed through a public
 * final field.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

public final class VisitPromptManagerFactory_Impl {
    public final VisitPromptManager_Factory delegateFactory;

    public VisitPromptManagerFactory_Impl(VisitPromptManager_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
