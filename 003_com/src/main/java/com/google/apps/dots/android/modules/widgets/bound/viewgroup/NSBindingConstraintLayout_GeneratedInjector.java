/*
 * Declares one method that receives an NSBindingConstraintLayout to inject into.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

public interface NSBindingConstraintLayout_GeneratedInjector {
    void injectNSBindingConstraintLayout(NSBindingConstraintLayout nsBindingConstraintLayout);
}
