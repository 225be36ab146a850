/*
 * A LinearLayout base for the interest picker suggest item that injects its logging dependencies
 * during construction. Each constructor calls inject, except in edit mode, where no component is
 * available. inject gets the view's component through the lazily created ViewComponentManager and
 * reads singleton-scoped view visual elements and an interaction logger from it. With a fresh
 * SyntheticTrees, it builds the item's LucidSyntheticChildVisualElements and then sets the visual
 * elements field.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.synthetic.SyntheticTrees;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_LucidInterestPickerSuggestItem extends LinearLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Starts false so the first inject call runs; later calls do nothing.
     */
    private boolean injected;

    Hilt_LucidInterestPickerSuggestItem(Context context) {
        super(context);
        // isInEditMode is true when the view is rendered by layout editing tools, so injection is
        // skipped there.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewComponent = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            LucidInterestPickerSuggestItem item = (LucidInterestPickerSuggestItem) this;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = viewComponent.singletonCImpl;
            ViewVisualElements viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            InteractionLogger interactionLogger = singletonCImpl.interactionLogger();
            // Each item gets its own SyntheticTrees instead of one shared from the singleton
            // component.
            SyntheticTrees syntheticTrees = new SyntheticTrees();
            item.lucidSyntheticChildVisualElements = new LucidSyntheticChildVisualElements(viewVisualElements, interactionLogger, syntheticTrees);
            item.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ViewComponentManager componentManager() {
        // Created on first use, which normally happens during the constructor's inject call. After
        // that, the same manager is returned.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager;
    }

    Hilt_LucidInterestPickerSuggestItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_LucidInterestPickerSuggestItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_LucidInterestPickerSuggestItem(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }
}
