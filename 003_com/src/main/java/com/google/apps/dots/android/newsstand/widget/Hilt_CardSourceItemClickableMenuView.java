/*
 * Base class that, during construction, gives a CardSourceItemClickableMenuView a SnackbarUtil
 * taken from the Hilt view component. Each constructor calls inject unless the view is in edit
 * mode. inject reaches the component through componentManager, which creates its
 * ViewComponentManager on first use. It then casts the component to ViewCImpl to read the
 * singleton snackbar provider.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.menu.ClickableMenuView;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_CardSourceItemClickableMenuView extends ClickableMenuView implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs, then reused for the life of the view.
     */
    private ViewComponentManager componentManager;
    /**
     * Set at the start of inject so the field is assigned at most once, even if a subclass calls
     * inject again.
     */
    private boolean injected;

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    /**
     * Overridable factory; componentManager calls it only while the cached manager is still null.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_CardSourceItemClickableMenuView(Context context) {
        super(context);
        // In edit mode, such as a layout preview, injection is skipped and the snackbar field is
        // not set by this class.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_CardSourceItemClickableMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_CardSourceItemClickableMenuView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * The flag is set before the casts, so if either cast throws ClassCastException a later call
     * will not try again.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            CardSourceItemClickableMenuView_MembersInjector.injectSnackbarUtil((CardSourceItemClickableMenuView) this, (SnackbarUtil) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).singletonCImpl.snackbarUtilProvider.get());
        }
    }
}
