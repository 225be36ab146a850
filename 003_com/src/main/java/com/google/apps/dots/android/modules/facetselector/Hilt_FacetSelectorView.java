/*
 * Hilt base class for FacetSelectorView that injects dependencies from its constructors. Each
 * constructor calls inject unless the view is in edit mode. inject reaches the view component
 * through a lazily created ViewComponentManager. It copies the bindlet factory from the view
 * component, and the store, color helper, visual-element, preference and logger objects from the
 * singleton component, into FacetSelectorView's fields.
 */
package com.google.apps.dots.android.modules.facetselector;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class Hilt_FacetSelectorView extends CardLinearLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Guards inject, so a second call from any constructor path or from outside leaves the fields
     * unchanged.
     */
    private boolean injected;

    Hilt_FacetSelectorView(Context context) {
        super(context);
        // In edit mode, as in layout preview tools, no injection runs and the subclass's injected
        // fields are not set here.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            // This cast means the class only works as the superclass of FacetSelectorView; any
            // other subclass would fail here with ClassCastException.
            FacetSelectorView facetSelectorView = (FacetSelectorView) this;
            // Injection happens while the superclass constructor runs, so these fields are already
            // set when FacetSelectorView's own constructor body starts.
            facetSelectorView.nsVisualElementBindletFactory = viewCImpl.nSVisualElementBindletFactory();
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = viewCImpl.singletonCImpl;
            facetSelectorView.facetSelectorStore = (FacetSelectorStore) singletonCImpl.facetSelectorStoreProvider.get();
            facetSelectorView.colorHelper = (ColorHelper) singletonCImpl.colorHelperProvider.get();
            facetSelectorView.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            facetSelectorView.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            facetSelectorView.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
            // Unlike the other singleton values, the interaction logger comes from a component
            // method rather than a provider.
            facetSelectorView.interactionLogger = singletonCImpl.interactionLogger();
        }
    }

    Hilt_FacetSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_FacetSelectorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created once on first use (the view's superclass is not a Hilt base, so this one holds it).
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager;
    }
}
