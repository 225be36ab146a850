/*
 * A bound frame layout that adds an accessibility role and an optional larger touch target, both
 * read from XML attributes in the constructor. After each layout pass with a positive
 * touchExpansion, it builds a hit rect at least that size around itself and installs it on its
 * parent as a TouchDelegate through ViewUtil.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.widget.BoundFrameLayout;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;

import unnamed.ViewUtil;

public class NSFrameLayout extends BoundFrameLayout {
	/**
	 * Reused on every layout pass, so no new Rect is allocated each time.
	 */
	private final Rect hitRect = new Rect();
	private final int accessibilityRole;
	/**
	 * Minimum touch target size in pixels; 0, the default, turns the delegate off.
	 */
	private int touchExpansion;

	public NSFrameLayout(Context context) {
		this(context, null);
	}

	public NSFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NSFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.NSFrameLayout);
		touchExpansion = typedArray.getDimensionPixelSize(1, 0);
		accessibilityRole = typedArray.getInt(0, 0);
		typedArray.recycle();
	}

	@Override
	protected final BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
		return new NSBoundHelper(context, attrs, this);
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		// Adds the role from the XML attribute, which defaults to 0, after the superclass fills in
		// the node.
		A11yUtil.onInitializeAccessibilityNodeInfo(info, accessibilityRole, null);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (!isInEditMode() && touchExpansion > 0) {
			View parent = (View) getParent();
			Rect hitRect = this.hitRect;
			// Example: with touchExpansion 48, a 21 by 60 view gets insets of (21-48)/2 = -13 and
			// min(0, 6) = 0, so its hit rect becomes 47 by 60, because integer division can drop a
			// pixel.
			getHitRect(hitRect);
			// Negative insets grow the hit rect up to touchExpansion when the view
			// is smaller than that; larger views keep their own hit rect.
			hitRect.inset(
			    Math.min(0, (hitRect.width() - touchExpansion) / 2),
			    Math.min(0, (hitRect.height() - touchExpansion) / 2));
			ViewUtil.setTouchDelegate(parent, this, new TouchDelegate(hitRect, this));
		}
	}
}
