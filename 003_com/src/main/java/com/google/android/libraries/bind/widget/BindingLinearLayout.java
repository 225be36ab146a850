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
 * LinearLayout whose drawing, measuring and lifecycle callbacks also go through a
 * ViewBindingDelegate. Every BindingView call is handed to the delegate.
 */
public class BindingLinearLayout extends BoundLinearLayout implements BindingView
{
    protected final ViewBindingDelegate delegate;
    
    public BindingLinearLayout(final Context context) {
        // Chains to the two-argument constructor, which calls the parent's two-argument form
        // rather than passing a style of 0.
        this(context, null);
    }
    
    public BindingLinearLayout(final Context context, final AttributeSet set) {
        super(context, set);
        // The delegate must exist before readAttributes writes its marked flag.
        this.delegate = new ViewBindingDelegate(this);
        this.readAttributes(context, set);
    }
    
    public BindingLinearLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.delegate = new ViewBindingDelegate(this);
        this.readAttributes(context, set);
    }
    
    /**
     * Shared by both constructors so the initial marked flag comes from the first styled
     * attribute, false when absent.
     */
    private final void readAttributes(final Context context, final AttributeSet set) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrs.BINDING_LINEAR_LAYOUT);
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
    public void rebind() {
        this.delegate.rebind();
    }
    
    @Override
    public final void setListener(final BindingListener bindingListener) {
        this.delegate.listener = bindingListener;
    }
    
    public void draw(final Canvas canvas) {
        this.delegate.draw(canvas);
    }
    
    @Override
    public final boolean isMarked() {
        return this.delegate.marked;
    }
    
    @Override
    public boolean isActive() {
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
    
    /**
     * Not final here, unlike the other two binding layouts. An override must keep the delegate
     * running before the parent measures.
     */
    protected void onMeasure(final int n, final int n2) {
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
