package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.BindingLinearLayoutBase;
import unnamed.BindingLinearLayoutBinding;
import unnamed.ChildLayoutBinding;
import unnamed.ChildLayoutService;
import unnamed.CommonAttributes;
import unnamed.DrawableDelegate;
import unnamed.EntryPointLookup;
import unnamed.NSViewBinder;
import unnamed.NSViewDelegate;
import unnamed.NSViewDelegateFactory;
import unnamed.ViewBinder;
import unnamed.ViewDelegate;
import unnamed.ViewDelegateProvider;
import unnamed.ViewGroupStyleables;
import unnamed.ViewUtil;

/**
 * Binding linear layout that passes draw, state, hotspot, size, layout and visibility events to an
 * optional DrawableDelegate. While delegate is null, each hook only runs the superclass behavior.
 */
public class NSBindingLinearLayout extends BindingLinearLayoutBase implements ViewDelegateProvider {
	private final Rect tempRect = new Rect();
	private final int separatorInset;
	protected DrawableDelegate delegate;
	public final NSViewDelegate viewDelegate;
	public NSViewDelegateFactory viewFactory;

	public NSBindingLinearLayout(Context context) {
		this(context, null);
	}

	public NSBindingLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NSBindingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		CommonAttributes.apply(this, context, attrs);
		viewDelegate = viewFactory.create(context, attrs, defStyleAttr, 0);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewGroupStyleables.NS_BINDING_LINEAR_LAYOUT);
		separatorInset = typedArray.getDimensionPixelSize(0, 0);
		typedArray.recycle();
	}

	@Override
	public final ViewDelegate getViewDelegate() {
		return viewDelegate;
	}

	protected void addBindings(NSViewBinder binder) {
		// Subclasses override this to add their own child bindings. It runs before
		// BindingLinearLayoutBinding is added in createBinder.
		binder.addChildBinding(new ChildLayoutBinding(
		    (ChildLayoutService) EntryPointLookup.get(ChildLayoutService.class),
		    getChildLayoutMode()));
	}

	@Override
	public void draw(Canvas canvas) {
		// The delegate draws after super.draw, so its drawing lands on top of the children.
		super.draw(canvas);
		if (delegate != null) {
			delegate.draw(this, canvas);
		}
	}

	@Override
	public final void drawableHotspotChanged(float x, float y) {
		super.drawableHotspotChanged(x, y);
		if (delegate != null) {
			delegate.onHotspotChanged(x, y);
		}
	}

	@Override
	protected final void drawableStateChanged() {
		super.drawableStateChanged();
		if (delegate != null) {
			delegate.onDrawableStateChanged(this);
		}
	}

	@Override
	protected final ViewBinder createBinder(Context context, AttributeSet attrs) {
		NSViewBinder binder = new NSViewBinder(context, attrs, this);
		addBindings(binder);
		binder.addBinding(new BindingLinearLayoutBinding(this));
		return binder;
	}

	@Override
	public final void jumpDrawablesToCurrentState() {
		super.jumpDrawablesToCurrentState();
		if (delegate != null) {
			delegate.jumpToCurrentState();
		}
	}

	/**
	 * Passed to ChildLayoutBinding. Subclasses can override it to pick another mode.
	 */
	public int getChildLayoutMode() {
		return 3;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (delegate != null) {
			delegate.onLayout();
		}
		// Runs after super.onLayout, so children have their final positions. tempRect is reused so
		// layout does not allocate.
		ViewUtil.applySeparatorInset(this, separatorInset, tempRect);
	}

	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (delegate != null) {
			delegate.onSizeChanged();
		}
	}

	@Override
	public final void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (delegate != null) {
			delegate.onVisibilityChanged(visibility);
		}
	}

	@Override
	protected final boolean verifyDrawable(Drawable drawable) {
		// A drawable counts as this view's own if the superclass or the delegate owns it. This
		// lets delegate drawables invalidate this view.
		return super.verifyDrawable(drawable)
		    || (delegate != null && delegate.verifyDrawable(drawable));
	}
}
