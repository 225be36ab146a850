/*
 * Fills the dependency fields of FacetSelectorView, reached through casts of this, from the Hilt
 * view component returned by generatedComponent(). All three constructors forward to
 * CardLinearLayout and then call inject(), so the fields are set before the constructor returns.
 * The injected flag makes repeat calls do nothing.
 */
package com.google.apps.dots.android.modules.facetselector;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

public class Sting_FacetSelectorView extends CardLinearLayout {
    /**
     * Left without an initializer, so a true value set while the superclass constructor runs
     * survives field initialization.
     */
    private boolean injected;

    Sting_FacetSelectorView(Context context) {
        super(context);
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The two bindlets come from methods on the view component. facetSelectorStore,
            // a2TaggingUtil and a2Elements come from providers reached through its activity,
            // activity-retained and singleton parts. Each cast of this throws ClassCastException
            // if the object is not a FacetSelectorView.
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) generatedComponent();
            ((FacetSelectorView) this).nsCardVEBindlet = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.nSCardVEBindlet();
            ((FacetSelectorView) this).nsVisualElementBindlet = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.nSVisualElementBindlet();
            ((FacetSelectorView) this).facetSelectorStore = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.activityCImpl.activityRetainedCImpl.singletonCImpl.facetSelectorStoreProvider.get();
            ((FacetSelectorView) this).a2TaggingUtil = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.activityCImpl.activityRetainedCImpl.singletonCImpl.a2TaggingUtilProvider.get();
            ((FacetSelectorView) this).a2Elements = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.activityCImpl.activityRetainedCImpl.singletonCImpl.getA2ElementsProvider.get();
        }
    }

    Sting_FacetSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Sting_FacetSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }
}
