/*
 * A ConstraintLayout that joins the binding framework by handing its binding, drawing, measuring
 * and window lifecycle events to one BindingViewGroupHelper per instance. The helper holds the
 * shared state (owned-by-parent flag, card group, data row), so several getters and setters read
 * or write its fields directly instead of keeping copies here. Because draw is overridden to go to
 * the helper, superDrawProxy is the one route back to the framework's own drawing. Updates of
 * bound data itself come from the BoundConstraintLayout base.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import com.google.android.libraries.bind.R;
import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;


/**
 * ConstraintLayout whose drawing, measuring and lifecycle callbacks also go through a
 * BindingViewGroupHelper. Every BindingView call is handed to the delegate.
 */
public class BindingConstraintLayout extends BoundConstraintLayout implements BindingViewGroup
{
    /**
     * Assigned only after the superclass constructors return, so it is still null while they run;
     * every override below depends on it.
     */
    protected final BindingViewGroupHelper delegate;
    
    public BindingConstraintLayout(final Context context) {
        // Both shorter constructors funnel into the three-argument one with default style
        // attribute 0, so the helper is built in one place.
        this(context, null, 0);
    }
    
    public BindingConstraintLayout(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public BindingConstraintLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.delegate = new BindingViewGroupHelper(this);
        // The flag starts false here whatever the XML attributes hold; setOwnedByParent is the way
        // to change it afterwards.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.BindingConstraintLayout);
        this.delegate.isOwnedByParent = false;
        obtainStyledAttributes.recycle();
    }
    
    @Override
    public final void superDrawProxy(final Canvas canvas) {
        // Calls the framework draw directly; calling draw here would send the call back into the
        // helper instead.
        super.draw(canvas);
    }
    
    @Override
    public void prepareForRecycling() {
        this.delegate.prepareForRecycling();
    }
    
    @Override
    public final void setCardGroup(final EditableCardGroup bindingListener) {
        this.delegate.editableCardGroup = bindingListener;
    }
    
    public void draw(final Canvas canvas) {
        // The whole drawing step goes to the helper; within this class the base drawing is reached
        // only through superDrawProxy.
        this.delegate.draw(canvas);
    }
    
    @Override
    public final boolean isOwnedByParent() {
        return this.delegate.isOwnedByParent;
    }
    
    @Override
    public final boolean startEditingIfPossible() {
        return this.delegate.startEditingIfPossible();
    }
    
    @Override
    public final void setMeasuredDimensionProxy(final int width, final int height) {
        // Exposes the protected setMeasuredDimension through the BindingViewGroup interface so
        // code outside this class can report a measured size.
        this.setMeasuredDimension(width, height);
    }
    
    @Override
    public final void setOwnedByParent(final boolean isOwnedByParent) {
        this.delegate.isOwnedByParent = isOwnedByParent;
    }
    
    @Override
    public final Data getData() {
        return this.delegate.getData();
    }
    
    @Override
    public final DataList getDataRow() {
        // Reads the helper's field directly, while setDataRow below goes through the helper's
        // method.
        return this.delegate.dataRow;
    }
    
    @Override
    public void onDataUpdated(final Data bindingData) {
        this.delegate.onDataUpdated(bindingData);
    }
    
    protected void onAttachedToWindow() {
        // The framework handles the attach first, so the helper runs after the view is fully
        // attached; the other lifecycle callbacks keep the same order.
        super.onAttachedToWindow();
        this.delegate.onAttachedToWindow();
    }
    
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.delegate.onDetachedFromWindow();
    }
    
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.delegate.onFinishInflate();
    }
    
    public final void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        this.delegate.onFinishTemporaryDetach();
    }
    
    protected final void onMeasure(final int n, final int n2) {
        // The helper is notified before ConstraintLayout measures, so anything it changes is in
        // place for this measure pass.
        this.delegate.onMeasure$ar$ds();
        super.onMeasure(n, n2);
    }
    
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        this.delegate.onStartTemporaryDetach();
    }

    @Override
    public void setDataRow(final DataList dataRow) {
        this.delegate.setDataRow(dataRow);
    }
}
