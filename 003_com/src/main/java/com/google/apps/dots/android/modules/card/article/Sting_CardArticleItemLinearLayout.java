/*
 * Fills the dependency fields of CardArticleItemLinearLayout when the view is built. Each
 * constructor hands its arguments to CardLinearLayout, then calls inject(). That call pulls two
 * bindlets and a tagging utility from the Hilt view component and creates the delegate. The
 * injected flag limits this to one run per instance.
 */
package com.google.apps.dots.android.modules.card.article;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

class Sting_CardArticleItemLinearLayout extends CardLinearLayout {
    private boolean injected;

    Sting_CardArticleItemLinearLayout(Context context) {
        super(context);
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both bindlets come from methods on the view component, and a2TaggingUtil comes from
            // a provider reached through its singleton part. The delegate is a new CardArticleItem
            // made here, so each view gets its own.
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) generatedComponent();
            ((CardArticleItemLinearLayout) this).nsCardVEBindlet = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.nSCardVEBindlet();
            ((CardArticleItemLinearLayout) this).nsVisualElementBindlet = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.nSVisualElementBindlet();
            ((CardArticleItemLinearLayout) this).a2TaggingUtil = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.activityCImpl.activityRetainedCImpl.singletonCImpl.a2TaggingUtilProvider.get();
            ((CardArticleItemLinearLayout) this).delegate = new CardArticleItem();
        }
    }

    Sting_CardArticleItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Sting_CardArticleItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }
}
