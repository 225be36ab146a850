/*
 * Base class for EditableRecyclerView that fills its CachingBitmapPool and
 * ImpairmentMitigationHelper fields from the Hilt view component during construction. Each
 * constructor calls inject unless the view is in edit mode. inject, guarded by a flag, gets the
 * component through the lazily created ViewComponentManager and casts it to ViewCImpl. It then
 * reads the shared singletonCImpl and passes one value from each of two providers to the static
 * setters on EditableRecyclerView_MembersInjector.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_EditableRecyclerView extends NSRecyclerView implements GeneratedComponentManagerHolder {
    /**
     * Created by componentManager on first access; stays null until then.
     */
    private ViewComponentManager componentManager;
    /**
     * True once inject has run, which makes any further call do nothing.
     */
    private boolean injected;

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_EditableRecyclerView(Context context) {
        super(context);
        // In edit mode neither field is set by this class, so EditableRecyclerView code that runs
        // in a preview cannot rely on them.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_EditableRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_EditableRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    protected void inject() {
        if (!this.injected) {
            // Marked before the lookups, so a ClassCastException from the casts below leaves the
            // flag set and is not retried.
            this.injected = true;
            EditableRecyclerView view = (EditableRecyclerView) this;
            // The singleton component is looked up once and reused for both providers.
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl;
            // The bitmap pool comes from the getCachingBitmapPoolProvider provider of the
            // singleton component, not from the MembersInjector's own providers.
            EditableRecyclerView_MembersInjector.injectCachingBitmapPool(view, (CachingBitmapPool) singletonCImpl.getCachingBitmapPoolProvider.get());
            // The helper is taken from the default implementation's provider, and each call to get
            // is made at injection time for this view.
            EditableRecyclerView_MembersInjector.injectImpairmentMitigationHelper(view, (ImpairmentMitigationHelper) singletonCImpl.defaultImpairmentMitigationHelperProvider.get());
        }
    }
}
