/*
 * Injects dependencies into CardArticleItemLinearLayout. Each of the three constructors calls
 * inject unless the view is in edit mode. inject casts generatedComponent to the view component
 * and takes the bindlet factory and tagging util from it. It also creates a new CardArticleItem
 * delegate. The injected flag makes the body run at most once for each instance.
 */
package com.google.apps.dots.android.modules.card.article;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

class Hilt_CardArticleItemLinearLayout extends CardLinearLayout {
    /**
     * Starts false and is set before any field is assigned, so a repeat call to inject does
     * nothing.
     */
    private boolean injected;

    Hilt_CardArticleItemLinearLayout(Context context) {
        super(context);
        // In edit mode inject is skipped, so all three injected fields stay unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewComponent = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            // This cast assumes every instance is a CardArticleItemLinearLayout. Any other
            // subclass would throw a ClassCastException here.
            CardArticleItemLinearLayout layout = (CardArticleItemLinearLayout) this;
            layout.nsVisualElementBindletFactory = viewComponent.nSVisualElementBindletFactory();
            // The singleton provider's result is cast to A2TaggingUtil, so the provider must
            // supply that type.
            layout.a2TaggingUtil = (A2TaggingUtil) viewComponent.singletonCImpl.a2TaggingUtilProvider.get();
            // Each view gets its own new delegate, not a shared one.
            layout.delegate = new CardArticleItem();
        }
    }

    Hilt_CardArticleItemLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_CardArticleItemLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            inject();
        }
    }
}
