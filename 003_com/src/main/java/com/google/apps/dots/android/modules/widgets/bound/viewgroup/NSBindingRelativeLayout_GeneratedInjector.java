/*
 * Declares one method that receives an NSBindingRelativeLayout to inject into.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

public interface NSBindingRelativeLayout_GeneratedInjector {
    void injectNSBindingRelativeLayout(NSBindingRelativeLayout nsBindingRelativeLayout);
}
