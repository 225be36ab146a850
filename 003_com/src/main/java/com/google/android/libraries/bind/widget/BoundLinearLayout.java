/*
 * A LinearLayout that forwards bound data to a BoundHelper created at construction and requests a
 * new layout whenever its layout direction changes.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;


public class BoundLinearLayout extends LinearLayout implements Bound
{
    /**
     * Created by makeBoundHelper in each constructor; updateBoundData forwards to it.
     */
    protected final BoundHelper binder;
    
    public BoundLinearLayout(final Context context) {
        this(context, null);
    }
    
    public BoundLinearLayout(final Context context, final AttributeSet set) {
        super(context, set);
        this.binder = this.makeBoundHelper(context, set);
    }
    
    public BoundLinearLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        // An override of makeBoundHelper runs here, before any subclass fields are initialised.
        this.binder = this.makeBoundHelper(context, set);
    }
    
    protected BoundHelper makeBoundHelper(final Context context, final AttributeSet set) {
        return new BoundHelper(context, set, this);
    }
    
    @Override
    public void updateBoundData(final Data bindingData) {
        this.binder.updateBoundData(bindingData);
    }
    
    public void onRtlPropertiesChanged(final int n) {
        super.onRtlPropertiesChanged(n);
        // A change in layout direction can reorder children, so a new layout pass is requested
        // after the base class handles it.
        this.requestLayout();
    }
}
