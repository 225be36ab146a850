package com.google.android.libraries.bind.data;

import android.view.View;

/**
 * Supplies the layout resource for a view and a hook to bind it at a position. Three shared
 * defaults cover the empty, loading and error views; onBindView does nothing unless overridden.
 */
public abstract class ViewProvider {
    /**
     * Default implementation for the Empty view.
     */
    public static final ViewProvider DEFAULT_EMPTY_VIEW_PROVIDER = new ViewProvider$1();
    /**
     * Default implementation for the Loading view.
     */
    public static final ViewProvider DEFAULT_LOADING_VIEW_PROVIDER = new ViewProvider$2();
    /**
     * Default implementation for the Error view.
     */
    public static final ViewProvider DEFAULT_ERROR_VIEW_PROVIDER = new ViewProvider$3();

    /**
     * @return the resourceId of the view to be inflated
     */
    public abstract int getViewResourceId();

    /**
     * @param v        view that will be bound
     * @param position position of this view in the overall collection
     */
    protected void onBindView(View v, int position) {
    }
}
