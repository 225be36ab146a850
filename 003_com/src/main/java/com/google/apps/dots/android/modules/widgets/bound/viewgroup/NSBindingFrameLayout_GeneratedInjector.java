/*
 * Declares one method that receives an NSBindingFrameLayout to inject into.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

public interface NSBindingFrameLayout_GeneratedInjector {
    void injectNSBindingFrameLayout(NSBindingFrameLayout nsBindingFrameLayout);
}
