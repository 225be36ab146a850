package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Bindable;
import unnamed.ViewBinder;
import unnamed.BindingData;

/**
 * ConstraintLayout that hands bound data to a ViewBinder built from its XML attributes.
 */
public class BoundConstraintLayout extends ConstraintLayout implements Bindable
{
    protected final ViewBinder binder;
    
    public BoundConstraintLayout(final Context context) {
        this(context, null);
    }
    
    public BoundConstraintLayout(final Context context, final AttributeSet set) {
        super(context, set);
        // createBinder runs inside the constructor, so a subclass override runs before the
        // subclass's own fields are set.
        this.binder = this.createBinder(context, set);
    }
    
    public BoundConstraintLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.binder = this.createBinder(context, set);
    }
    
    @Override
    public void bindData(final BindingData bindingData) {
        this.binder.bind(bindingData);
    }
    
    protected ViewBinder createBinder(final Context context, final AttributeSet set) {
        return new ViewBinder(context, set, this);
    }
    
    /**
     * A layout-direction change can move start/end constraints, so a new layout pass is requested.
     */
    public final void onRtlPropertiesChanged(final int n) {
        super.onRtlPropertiesChanged(n);
        this.requestLayout();
    }
}
