/*
 * A linear layout built on LinearLayoutBase that exposes a view delegate, binds through an
 * NSViewBinder that carries a LinearLayoutBinding, and reads an accessibility role, a separator
 * inset and width settings from XML attributes. After layout it applies the separator inset. After
 * measuring it caps the measured width at maxWidth when that is positive. A change in RTL
 * properties requests a new layout.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import unnamed.AccessibilityRoles;
import unnamed.LinearLayoutBase;
import unnamed.LinearLayoutBinding;
import unnamed.NSViewBinder;
import unnamed.NSViewDelegate;
import unnamed.NSViewDelegateFactory;
import unnamed.ViewBinder;
import unnamed.ViewDelegate;
import unnamed.ViewDelegateProvider;
import unnamed.ViewGroupStyleables;
import unnamed.ViewUtil;

public class NSLinearLayout extends LinearLayoutBase implements ViewDelegateProvider {
	/**
	 * Scratch rect handed to ViewUtil on each layout pass, so none is allocated per pass.
	 */
	private final Rect tempRect = new Rect();
	private final boolean matchWidth;
	/**
	 * -1 when the attribute is absent, which leaves the width uncapped.
	 */
	private final int maxWidth;
	public final NSViewDelegate viewDelegate;
	public NSViewDelegateFactory viewFactory;
	private final int accessibilityRole;
	/**
	 * Pixel inset passed to ViewUtil.applySeparatorInset after every layout.
	 */
	private final int separatorInset;

	public NSLinearLayout(Context context) {
		this(context, null);
	}

	public NSLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NSLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewGroupStyleables.NS_LINEAR_LAYOUT);
		matchWidth = typedArray.getBoolean(3, false);
		maxWidth = typedArray.getDimensionPixelSize(1, -1);
		separatorInset = typedArray.getDimensionPixelSize(2, 0);
		viewDelegate = viewFactory.create(context, attrs, defStyleAttr, 0);
		accessibilityRole = typedArray.getInt(0, 0);
		typedArray.recycle();
	}

	@Override
	public final ViewDelegate getViewDelegate() {
		return viewDelegate;
	}

	@Override
	protected final ViewBinder createBinder(Context context, AttributeSet attrs) {
		NSViewBinder binder = new NSViewBinder(context, attrs, this);
		// Each binder created here carries a LinearLayoutBinding for this layout.
		binder.addBinding(new LinearLayoutBinding(this));
		return binder;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		// Applies the role from the XML attribute, which defaults to 0, after the superclass fills
		// in the node.
		AccessibilityRoles.apply(info, accessibilityRole, null);
	}

	@Override
	protected final void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		ViewUtil.applySeparatorInset(this, separatorInset, tempRect);
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Example: maxWidth 300 and a measured width of 420 give 300, while the measured height is
		// kept. With matchWidth alone the measured size is set again unchanged.
		if (matchWidth || maxWidth > 0) {
			setMeasuredDimension(
			    maxWidth > 0 ? Math.min(maxWidth, getMeasuredWidth()) : getMeasuredWidth(),
			    getMeasuredHeight());
		}
	}

	@Override
	public final void onRtlPropertiesChanged(int layoutDirection) {
		super.onRtlPropertiesChanged(layoutDirection);
		// Any change of layout direction leads to a new measure and layout pass.
		requestLayout();
	}
}
