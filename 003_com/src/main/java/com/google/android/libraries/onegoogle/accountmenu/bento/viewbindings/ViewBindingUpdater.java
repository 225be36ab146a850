/*
 * Template for view updaters: update runs the setup step before the post-bind step, passing the
 * same binding and data to both.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

public abstract class ViewBindingUpdater {
    protected abstract void setupVisualElementsAndClickListeners(Object obj, Object obj2);

    protected abstract void updatePostBind(Object obj, Object obj2);

    public final void update(Object obj, Object obj2) {
        setupVisualElementsAndClickListeners(obj, obj2);
        updatePostBind(obj, obj2);
    }
}
