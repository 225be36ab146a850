/*
 * Injects the card's dependencies from its view component, called by every constructor right after
 * the superclass call. inject takes the component from generatedComponent, casts it to the view
 * component type, and sets the two visual element bindlets and the A2 tagging utility on the card.
 */
package com.google.apps.dots.android.modules.card.fullcoverage;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCI;

class Hilt_DynamicFullCoverageEntryPointCard extends NSBindingLinearLayout {
    private boolean injected;

    public Hilt_DynamicFullCoverageEntryPointCard(Context context) {
        super(context);
        inject();
    }

    public Hilt_DynamicFullCoverageEntryPointCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_DynamicFullCoverageEntryPointCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final void inject() {
        // The injected flag makes the body run once per instance, even if inject is called again
        // after construction.
        if ((this.injected ^ true)) {
            this.injected = true;
            Object obj = generatedComponent();
            DynamicFullCoverageEntryPointCard dynamicFullCoverageEntryPointCard = (DynamicFullCoverageEntryPointCard) this;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCI daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCI = 
               (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCI)obj;
            dynamicFullCoverageEntryPointCard.nsCardVEBindlet = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCI.nSCardVEBindlet();
            dynamicFullCoverageEntryPointCard.nsVisualElementBindlet = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCI.nSVisualElementBindlet();
            // The tagging utility is read from a2TaggingUtilProvider on the component reached by
            // walking this$2, this$1 and this$0 out from the view component, not from a method on
            // the view component.
            dynamicFullCoverageEntryPointCard.a2TaggingUtil = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCI
                .this$2.this$1.this$0
                .a2TaggingUtilProvider.get();
        }
    }
}
