/*
 * Declares one method that receives an NSBindingLinearLayout to inject into.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

public interface NSBindingLinearLayout_GeneratedInjector {
    void injectNSBindingLinearLayout(NSBindingLinearLayout nsBindingLinearLayout);
}
