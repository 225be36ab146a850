/*
 * Fills the dependency fields of CalciumBulletBodyTextView from the Hilt view component returned
 * by generatedComponent(). Each constructor passes its arguments to AutoEllipsizeTextView and then
 * calls inject(), which writes five fields through casts of this to the subclass. A boolean flag
 * makes any later call do nothing.
 */
package com.google.apps.dots.android.modules.calcium;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.textellipsize.AutoEllipsizeTextView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

public class Sting_CalciumBulletBodyTextView extends AutoEllipsizeTextView {
    /**
     * Set by the first inject() call. It has no initializer, so a true value written while the
     * superclass constructor runs is not reset when this class's fields are initialized.
     */
    private boolean injected;

    Sting_CalciumBulletBodyTextView(Context context) {
        super(context);
        // Runs only after super returns, so AutoEllipsizeTextView is fully built before the
        // subclass fields are written.
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() must return this exact view component type or the cast throws,
            // and each cast of this throws unless the object is a CalciumBulletBodyTextView. The
            // bindlet comes from a method on the view component itself; the other four fields come
            // from providers reached through its activity, activity-retained and singleton parts.
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) generatedComponent();
            ((CalciumBulletBodyTextView) this).nsVisualElementBindlet = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.nSVisualElementBindlet();
            ((CalciumBulletBodyTextView) this).cardArticleItemBridge = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.activityCImpl.activityRetainedCImpl.singletonCImpl.getCardArticleItemBridgeProvider.get();
            ((CalciumBulletBodyTextView) this).editionUtil = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.activityCImpl.activityRetainedCImpl.singletonCImpl.editionUtilProvider.get();
            ((CalciumBulletBodyTextView) this).articleRenderingEvaluator = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.activityCImpl.activityRetainedCImpl.singletonCImpl.articleRenderingEvaluatorProvider.get();
            ((CalciumBulletBodyTextView) this).webViewIntentBuilderFactory = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.activityCImpl.activityRetainedCImpl.singletonCImpl.webViewIntentBuilderFactoryImplProvider.get();
        }
    }

    Sting_CalciumBulletBodyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Sting_CalciumBulletBodyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }
}
