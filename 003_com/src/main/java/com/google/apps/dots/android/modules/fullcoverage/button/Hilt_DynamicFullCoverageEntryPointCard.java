/*
 * Injects dependencies into the full coverage entry point card when the view is constructed. Every
 * constructor calls inject unless the view is in edit mode, as in a layout preview. inject fills
 * the subclass's fields from the view component only once per instance.
 */
package com.google.apps.dots.android.modules.fullcoverage.button;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

class Hilt_DynamicFullCoverageEntryPointCard extends NSBindingLinearLayout {
    /**
     * Set before the fields are filled, so any later inject call does nothing.
     */
    private boolean injected;

    public Hilt_DynamicFullCoverageEntryPointCard(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_DynamicFullCoverageEntryPointCard(
            Context context,
            AttributeSet set) {
        super(context, set);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_DynamicFullCoverageEntryPointCard(
            Context context,
            AttributeSet set,
            int i) {
        super(context, set, i);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Hilt_DynamicFullCoverageEntryPointCard hilt_DynamicFullCoverageEntryPointCard = this;
            // Only valid when this object is a DynamicFullCoverageEntryPointCard; any other
            // subclass throws ClassCastException here.
            DynamicFullCoverageEntryPointCard dynamicFullCoverageEntryPointCard = (DynamicFullCoverageEntryPointCard) hilt_DynamicFullCoverageEntryPointCard;

            // The generated component is cast to the view component, which supplies the visual
            // element bindlet factory and, through its singleton component, the A2 tagging util.
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            dynamicFullCoverageEntryPointCard.nsVisualElementBindletFactory = viewCImpl.nSVisualElementBindletFactory();
            dynamicFullCoverageEntryPointCard.a2TaggingUtil = ((A2TaggingUtil)(viewCImpl.singletonCImpl.a2TaggingUtilProvider.get()));
        }
    }
}
