package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.Bindable;
import unnamed.ViewBinder;
import unnamed.BindingData;

/**
 * LinearLayout that hands bound data to a ViewBinder built from its XML attributes.
 */
public class BoundLinearLayout extends LinearLayout implements Bindable
{
    protected final ViewBinder binder;
    
    public BoundLinearLayout(final Context context) {
        this(context, null);
    }
    
    public BoundLinearLayout(final Context context, final AttributeSet set) {
        super(context, set);
        // createBinder runs inside the constructor, so a subclass override runs before the
        // subclass's own fields are set.
        this.binder = this.createBinder(context, set);
    }
    
    public BoundLinearLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.binder = this.createBinder(context, set);
    }
    
    protected ViewBinder createBinder(final Context context, final AttributeSet set) {
        return new ViewBinder(context, set, this);
    }
    
    @Override
    public void bindData(final BindingData bindingData) {
        this.binder.bind(bindingData);
    }
    
    /**
     * A layout-direction change can alter child placement, so a new layout pass is requested. This
     * method is not final, unlike the constraint variant.
     */
    public void onRtlPropertiesChanged(final int n) {
        super.onRtlPropertiesChanged(n);
        this.requestLayout();
    }
}
