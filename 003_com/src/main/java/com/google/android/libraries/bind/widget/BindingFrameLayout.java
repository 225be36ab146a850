/*
 * A FrameLayout that joins the binding framework by handing its binding, drawing, measuring and
 * window lifecycle events to one BindingViewGroupHelper per instance. The helper owns the shared
 * state (owned-by-parent flag, card group, data row); the getters and setters here read or write
 * its fields directly. draw is routed to the helper, and superDrawProxy gives a path back to
 * FrameLayout's own drawing. Unlike the ConstraintLayout variant, the owned-by-parent flag is read
 * from XML at construction.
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
 * FrameLayout whose drawing, measuring and lifecycle callbacks also go through a
 * BindingViewGroupHelper. Every BindingView call is handed to the delegate.
 */
public class BindingFrameLayout extends BoundFrameLayout implements BindingViewGroup
{
    /**
     * Set after the superclass constructors return, so it is null while they run; all overrides
     * below assume it exists.
     */
    protected final BindingViewGroupHelper delegate;
    
    public BindingFrameLayout(final Context context) {
        // Shorter constructors delegate to the three-argument one with default style attribute 0,
        // keeping helper setup and attribute reading in one place.
        this(context, null, 0);
    }
    
    public BindingFrameLayout(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public BindingFrameLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.delegate = new BindingViewGroupHelper(this);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.BindingFrameLayout);
        // Reads the first attribute of the BindingFrameLayout styleable as the owned-by-parent
        // flag, falling back to false when it is absent or no AttributeSet was given.
        this.delegate.isOwnedByParent = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
    }
    
    @Override
    public final void superDrawProxy(final Canvas canvas) {
        // Goes straight to FrameLayout's draw; calling this.draw instead would return to the
        // helper.
        super.draw(canvas);
    }
    
    @Override
    public final void prepareForRecycling() {
        this.delegate.prepareForRecycling();
    }
    
    @Override
    public final void setCardGroup(final EditableCardGroup bindingListener) {
        this.delegate.editableCardGroup = bindingListener;
    }
    
    public final void draw(final Canvas canvas) {
        // Drawing is delegated entirely; the base drawing runs here only through superDrawProxy.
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
        // Makes the protected setMeasuredDimension callable through the BindingViewGroup
        // interface.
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
        // Returns the helper's field directly; setting it goes through the helper's setDataRow.
        return this.delegate.dataRow;
    }
    
    protected void onAttachedToWindow() {
        // Framework handling comes first, then the helper, for attach, detach, inflate and
        // temporary detach alike.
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
    
    protected void onMeasure(final int n, final int n2) {
        // Helper first, then FrameLayout's measuring, so the helper's work precedes this measure
        // pass.
        this.delegate.onMeasure$ar$ds();
        super.onMeasure(n, n2);
    }
    
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        this.delegate.onStartTemporaryDetach();
    }
    
    @Override
    public void onDataUpdated(final Data bindingData) {
        this.delegate.onDataUpdated(bindingData);
    }

    @Override
    public void setDataRow(final DataList dataRow) {
        this.delegate.setDataRow(dataRow);
    }
}
