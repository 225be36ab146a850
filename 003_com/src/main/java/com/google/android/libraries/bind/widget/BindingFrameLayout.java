package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import unnamed.StyleableAttrs;
import unnamed.BindingListener;
import unnamed.BindingView;
import unnamed.BindingData;
import unnamed.BindingState;
import unnamed.ViewBindingDelegate;

/**
 * FrameLayout whose drawing, measuring and lifecycle callbacks also go through a
 * ViewBindingDelegate. Every BindingView call is handed to the delegate.
 */
public class BindingFrameLayout extends BoundFrameLayout implements BindingView
{
    protected final ViewBindingDelegate delegate;
    
    public BindingFrameLayout(final Context context) {
        this(context, null, 0);
    }
    
    public BindingFrameLayout(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public BindingFrameLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        // The delegate is null until this line, so no override reached from the super constructor
        // may use it.
        this.delegate = new ViewBindingDelegate(this);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrs.BINDING_FRAME_LAYOUT);
        // The initial marked flag comes from the first styled attribute and defaults to false when
        // absent.
        this.delegate.marked = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
    }
    
    @Override
    public final void drawWithoutBinding(final Canvas canvas) {
        // Draws through the parent class directly, skipping the delegate. draw() below goes
        // through the delegate instead.
        super.draw(canvas);
    }
    
    @Override
    public final void rebind() {
        this.delegate.rebind();
    }
    
    @Override
    public final void setListener(final BindingListener bindingListener) {
        this.delegate.listener = bindingListener;
    }
    
    /**
     * Final here, so every draw of this layout goes through the delegate.
     */
    public final void draw(final Canvas canvas) {
        this.delegate.draw(canvas);
    }
    
    @Override
    public final boolean isMarked() {
        return this.delegate.marked;
    }
    
    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }
    
    @Override
    public final void measureAsEmpty() {
        // Reports a 0 x 0 size without calling super.onMeasure, so children are not measured by
        // this call.
        this.setMeasuredDimension(0, 0);
    }
    
    @Override
    public final void mark() {
        this.delegate.marked = true;
    }
    
    @Override
    public final BindingData getBindingData() {
        return this.delegate.getData();
    }
    
    @Override
    public final BindingState getBindingState() {
        return this.delegate.state;
    }
    
    protected void onAttachedToWindow() {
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
        // The delegate runs before the parent measures, so any change it makes applies to this
        // measure pass.
        this.delegate.onMeasure();
        super.onMeasure(n, n2);
    }
    
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        this.delegate.onStartTemporaryDetach();
    }
    
    @Override
    public void setBindingData(final BindingData bindingData) {
        this.delegate.setData(bindingData);
    }
}
