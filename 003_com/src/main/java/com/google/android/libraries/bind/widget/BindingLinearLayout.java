/*
 * A LinearLayout that joins the binding framework by handing its binding, drawing, measuring and
 * window lifecycle events to one BindingViewGroupHelper per instance. The helper owns the shared
 * state (owned-by-parent flag, card group, data row), which the accessors here read and write
 * directly. draw goes to the helper, while superDrawProxy reaches LinearLayout's own drawing. The
 * owned-by-parent flag is read from XML by a shared readAttributes step that each constructor with
 * an AttributeSet runs after creating the helper.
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
 * LinearLayout whose drawing, measuring and lifecycle callbacks also go through a
 * BindingViewGroupHelper. Every BindingView call is handed to the delegate.
 */
public class BindingLinearLayout extends BoundLinearLayout implements BindingViewGroup
{
    /**
     * Assigned after the superclass constructor returns, so it is null while that constructor
     * runs; readAttributes and every override need it set.
     */
    protected final BindingViewGroupHelper delegate;
    
    public BindingLinearLayout(final Context context) {
        // Passes a null AttributeSet, so readAttributes leaves the flag at its default of false.
        this(context, null);
    }
    
    public BindingLinearLayout(final Context context, final AttributeSet set) {
        // Calls the two-argument LinearLayout constructor rather than chaining to the
        // three-argument one here, which is why helper setup is repeated and readAttributes is
        // shared.
        super(context, set);
        this.delegate = new BindingViewGroupHelper(this);
        this.readAttributes(context, set);
    }
    
    public BindingLinearLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.delegate = new BindingViewGroupHelper(this);
        this.readAttributes(context, set);
    }
    
    /**
     * Must run after the helper is created, since it writes the helper's flag.
     */
    private final void readAttributes(final Context context, final AttributeSet set) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.BindingLinearLayout);
        // Index 0 of the BindingLinearLayout styleable is the owned-by-parent flag; false when the
        // attribute is missing.
        this.delegate.isOwnedByParent = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
    }
    
    @Override
    public final void superDrawProxy(final Canvas canvas) {
        // Reaches LinearLayout's draw directly, bypassing the override that sends drawing to the
        // helper.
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
        // Drawing is delegated in full; base drawing happens here only through superDrawProxy.
        this.delegate.draw(canvas);
    }
    
    @Override
    public final boolean isOwnedByParent() {
        return this.delegate.isOwnedByParent;
    }
    
    @Override
    public boolean startEditingIfPossible() {
        return this.delegate.startEditingIfPossible();
    }
    
    @Override
    public final void setMeasuredDimensionProxy(final int width, final int height) {
        // Makes the protected setMeasuredDimension reachable through the BindingViewGroup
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
        // Reads the helper's field directly; writes go through the helper's setDataRow.
        return this.delegate.dataRow;
    }
    
    protected void onAttachedToWindow() {
        // Framework first, then the helper, in this and the other lifecycle callbacks.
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
        // The helper runs before LinearLayout measures, so its work is in place for this pass.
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
