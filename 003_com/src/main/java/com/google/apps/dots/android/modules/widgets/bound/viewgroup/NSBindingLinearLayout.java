package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;

import unnamed.Binder;
import unnamed.CommonAttributes;
import unnamed.PropertyBag;
import unnamed.ViewBindingRegistry;
import unnamed.ViewUtil;

/**
 * Binding linear layout that passes draw, state, hotspot, size, layout and visibility events to an
 * optional ForegroundProvider. While foregroundProvider is null, each hook only runs the superclass
 * behavior. Bound through NSBoundHelper with the analytics tagging bindlet.
 */
public class NSBindingLinearLayout extends BindingLinearLayout {
	private final Rect tempRect = new Rect();
	private final int separatorInset;
	protected ForegroundProvider foregroundProvider;

	public NSBindingLinearLayout(Context context) {
		this(context, null);
	}

	public NSBindingLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NSBindingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		CommonAttributes.apply(this, context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.NSBindingLinearLayout);
		separatorInset = typedArray.getDimensionPixelSize(0, 0);
		typedArray.recycle();
	}

	@Override
	protected final BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
		NSBoundHelper nsBindingHelper = new NSBoundHelper(context, attrs, this);
		registerBindlets(nsBindingHelper);
		return nsBindingHelper;
	}

	private final Binder binder = new Binder();
	private boolean binderAttached;
	private PropertyBag boundProperties;

	/** A bound row filled as a property bag is also bound through the view's property binders. */
	@Override
	public void updateBoundData(Data data) {
		super.updateBoundData(data);
		if (data instanceof PropertyBag) {
			bindProperties((PropertyBag) data);
		}
	}

	/**
	 * Hook the Hilt bases of the subclasses override to fill their injected fields; their own
	 * constructors call it. This class does not call it, and by default it does nothing.
	 */
	public void inject() {
	}

	/** Subclasses register their property binders here (once, before the first bind); none by default. */
	protected void attachBinder(Binder binder) {
	}

	/** Binds the properties (null unbinds) through the registered property binders. */
	public void bindProperties(PropertyBag properties) {
		if (!binderAttached) {
			binderAttached = true;
			attachBinder(binder);
		}
		boundProperties = properties;
		binder.bind(properties);
	}

	/** The properties last bound; null before any. */
	public final PropertyBag getBoundProperties() {
		return boundProperties;
	}

	/** The kind of bound view (a header, a card...) its subclass tells; 0 for a plain one. */
	public int getViewType() {
		return 0;
	}

	/** Subclasses override this to register their bindlets; without super they drop the A2 one. */
	protected void registerBindlets(NSBoundHelper nsBindingHelper) {
		nsBindingHelper.registerBindlet(new NSAnalyticsTaggingBindlet(NSInject.get(A2TaggingUtil.class), requiresSyncPathForA2Tagging()));
	}

	/**
	 * Hooks the search rows override (SuggestListItem sets its binding adapter on the helper,
	 * OneBoxItem registers its click handler). No file of the tree calls them yet; by default they
	 * do nothing.
	 */
	protected void setUpBindingHelper(BoundHelper bindingHelper) {
	}

	protected void registerHandlers(ViewBindingRegistry registry) {
	}

	/** Passed to the default A2 bindlet. */
	protected A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
		return A2TaggingUtil$SyncPathRequirement.IF_PRESENT;
	}

	@Override
	public void draw(Canvas canvas) {
		// The foreground draws after super.draw, so its drawing lands on top of the children.
		super.draw(canvas);
		if (foregroundProvider != null) {
			foregroundProvider.draw(this, canvas);
		}
	}

	@Override
	public final void drawableHotspotChanged(float x, float y) {
		super.drawableHotspotChanged(x, y);
		if (foregroundProvider != null) {
			foregroundProvider.drawableHotspotChanged(x, y);
		}
	}

	@Override
	protected final void drawableStateChanged() {
		super.drawableStateChanged();
		if (foregroundProvider != null) {
			foregroundProvider.drawableStateChanged(this);
		}
	}

	@Override
	public final void jumpDrawablesToCurrentState() {
		super.jumpDrawablesToCurrentState();
		if (foregroundProvider != null) {
			foregroundProvider.jumpDrawablesToCurrentState();
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (foregroundProvider != null) {
			foregroundProvider.onLayout();
		}
		// Runs after super.onLayout, so children have their final positions. tempRect is reused so
		// layout does not allocate.
		ViewUtil.applySeparatorInset(this, separatorInset, tempRect);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (foregroundProvider != null) {
			foregroundProvider.onSizeChanged();
		}
	}

	@Override
	public final void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (foregroundProvider != null) {
			foregroundProvider.setVisibility(visibility);
		}
	}

	@Override
	protected final boolean verifyDrawable(Drawable drawable) {
		// A drawable counts as this view's own if the superclass or the foreground provider owns it.
		// This lets foreground drawables invalidate this view.
		return super.verifyDrawable(drawable)
		    || (foregroundProvider != null && foregroundProvider.verifyDrawable(drawable));
	}
}
