/*
 * A ConstraintLayout that passes bound data to a BoundHelper created at construction. The helper
 * comes from makeBoundHelper, which subclasses can override to supply another helper, and a change
 * of layout direction forces a new layout pass.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;


public class BoundConstraintLayout extends ConstraintLayout implements Bound
{
    /**
     * Set during construction by makeBoundHelper; updateBoundData forwards to it.
     */
    protected final BoundHelper binder;
    
    public BoundConstraintLayout(final Context context) {
        this(context, null);
    }
    
    public BoundConstraintLayout(final Context context, final AttributeSet set) {
        super(context, set);
        // makeBoundHelper runs from the constructor, so an override executes before any subclass
        // fields are initialised.
        this.binder = this.makeBoundHelper(context, set);
    }
    
    public BoundConstraintLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.binder = this.makeBoundHelper(context, set);
    }
    
    @Override
    public void updateBoundData(final Data bindingData) {
        this.binder.updateBoundData(bindingData);
    }
    
    protected BoundHelper makeBoundHelper(final Context context, final AttributeSet set) {
        return new BoundHelper(context, set, this);
    }
    
    public final void onRtlPropertiesChanged(final int n) {
        super.onRtlPropertiesChanged(n);
        // A change in layout direction can move constrained children, so a new layout pass is
        // requested.
        this.requestLayout();
    }
}
