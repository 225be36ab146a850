/*
 * A frame layout that can measure its width or height as a weight times the size of a reference
 * axis, with the weights, their caps and a rounded-corner outline re-read from Data. The
 * constructor reads the modes, default weights, caps and Data keys. updateBoundData refreshes the
 * caps before the weights, so each new weight is clamped by the new cap, and layout is requested
 * only when a weight changes. onMeasure builds the width spec first and passes it into the height
 * pass, so a height tied to WIDTH follows the weighted width.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;

import unnamed.PropertyBag;
import unnamed.RoundedCornerOutlineProvider;

/**
 * Frame layout that can size one axis as a weighted fraction of a reference axis. The weights,
 * their caps and the corner radius can be rebound from Data.
 */
public class SizingLayout extends NSFrameLayout {
	/**
	 * Default height weight, restored when a row carries no height weight; 1 unless set in XML.
	 */
	public float heightWeight;
	/**
	 * Weights in effect for measuring, already clamped by their caps.
	 */
	private float currentHeightWeight;
	/**
	 * Resource ids of Data keys, or null when the attribute is absent; the same holds for the
	 * other Attr fields.
	 */
	private Integer heightWeightAttr;
	/**
	 * One of the Dimension constants: the axis whose spec this axis is measured against.
	 */
	private int heightMode;

	private float defaultWidthWeight;
	private float currentWidthWeight;
	private Integer widthWeightAttr;
	private int widthMode;

	/**
	 * Caps compared directly with the weights, not pixel sizes; Float.MAX_VALUE when unset.
	 */
	private float defaultMaxWidth;
	private float maxWidth;
	private Integer maxWidthAttr;

	private float defaultMaxHeight;
	private float maxHeight;
	private Integer maxHeightAttr;

	/**
	 * When true, padding along the reference axis is taken off the reference size before
	 * weighting.
	 */
	private final boolean outlineClip;
	private Integer cornerRadiusAttr;

	public SizingLayout(Context context) {
		this(context, null);
	}

	public SizingLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SizingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.SizingLayout);
		// A mode string other than null, "WIDTH" or "HEIGHT" makes parseMode throw, so
		// construction fails.
		widthMode = parseMode(typedArray.getString(12));
		heightMode = parseMode(typedArray.getString(7));

		defaultWidthWeight = typedArray.getFloat(11, 1f);
		heightWeight = typedArray.getFloat(6, 1f);
		currentWidthWeight = defaultWidthWeight;
		currentHeightWeight = heightWeight;

		widthWeightAttr = BoundHelper.getInteger(typedArray, 5);
		heightWeightAttr = BoundHelper.getInteger(typedArray, 1);

		defaultMaxWidth = typedArray.getFloat(9, Float.MAX_VALUE);
		defaultMaxHeight = typedArray.getFloat(8, Float.MAX_VALUE);
		maxWidth = defaultMaxWidth;
		maxHeight = defaultMaxHeight;
		maxWidthAttr = BoundHelper.getInteger(typedArray, 3);
		maxHeightAttr = BoundHelper.getInteger(typedArray, 2);

		outlineClip = typedArray.getBoolean(0, false);
		// A radius set in XML gives a clipped outline at once; a bound corner radius can later
		// replace it or clear it.
		int cornerRadius = typedArray.getDimensionPixelSize(10, 0);
		if (cornerRadius > 0) {
			setOutlineRadius(cornerRadius);
		}

		cornerRadiusAttr = BoundHelper.getInteger(typedArray, 4);

		typedArray.recycle();
	}

	private final void clearOutline() {
		setOutlineProvider(null);
		setClipToOutline(false);
	}

	private final void setOutlineRadius(Integer rr) {
		setOutlineProvider(new RoundedCornerOutlineProvider(rr));
		setClipToOutline(true);
	}

	/**
	 * Example: weight 1.5 with maxWidth 1.0 gives 1.0. A value equal to the current one causes no
	 * layout request.
	 */
	private final void setWidthWeight(float weight) {
		float newWeight = Math.min(weight, maxWidth);
		if (newWeight != currentWidthWeight) {
			currentWidthWeight = newWeight;
			requestLayout();
		}
	}

	private static int parseMode(String mode) {
		if (mode == null) {
			return Dimension.DEFINED;
		}

		switch (mode) {
			case "WIDTH":
				return Dimension.WIDTH;
			case "HEIGHT":
				return Dimension.HEIGHT;
			default:
				throw new IllegalArgumentException();
		}
	}

	/** Helper method for deciding sizing widths and heights. */
	protected int measureAxis(boolean x, int widthMeasureSpec, int heightMeasureSpec) {
		int mode = x ? widthMode : heightMode;
		int measureSpec = x == true ? widthMeasureSpec : heightMeasureSpec;
		if (mode == Dimension.DEFINED) {
			// Do nothing, we use the default computed dimensions.
			return measureSpec;
		}

		// The padding comes from the reference axis named by the mode, not from the axis being
		// measured.
		int padding = (mode == Dimension.WIDTH) ? getPaddingLeft() + getPaddingRight()
		    : getPaddingTop() + getPaddingBottom();
		if (!outlineClip) {
			// Padding is only subtracted from the reference size when outlineClip is set.
			padding = 0;
		}
		int paddedMeasureSpec = (mode == Dimension.WIDTH) ? widthMeasureSpec : heightMeasureSpec;

		// Only EXACTLY and AT_MOST give a usable reference size; an UNSPECIFIED reference leaves
		// this axis's spec unchanged.
		int specMode = MeasureSpec.getMode(paddedMeasureSpec);
		switch (specMode) {
			case MeasureSpec.EXACTLY:
			case MeasureSpec.AT_MOST:
				break;
			case MeasureSpec.UNSPECIFIED:
			default:
				return measureSpec;
		}

		int specSize = MeasureSpec.getSize(paddedMeasureSpec);
		int maxSpecSize = specSize - padding;
		float weight = x ? currentWidthWeight : currentHeightWeight;
		int minDimension = x ? getMinimumWidth() : getMinimumHeight();

		// The fraction is truncated, then raised to the view's minimum size on this axis.
		int weightedSize = (int) (maxSpecSize * weight);
		weightedSize = Math.max(weightedSize, minDimension);

		// The weighted size is capped by the other axis' spec when that is AT_MOST.
		int limitSpec = (mode == Dimension.WIDTH) ? heightMeasureSpec : widthMeasureSpec;
		// Example: heightMode WIDTH, weight 0.5 and an exact 400 width give 200, which a height
		// spec of AT_MOST 150 cuts to 150. The result takes the reference spec's mode.
		return MeasureSpec.makeMeasureSpec(
		    MeasureSpec.getMode(limitSpec) == MeasureSpec.AT_MOST
		    ? Math.min(weightedSize, MeasureSpec.getSize(limitSpec))
		    : weightedSize,
		    specMode);
	}

	/**
	 * Public entry that clamps by maxHeight like setWidthWeight; the next bind overwrites the
	 * value.
	 */
	public final void setHeightWeight(float weight) {
		float newWeight = Math.min(weight, maxHeight);
		if (newWeight != currentHeightWeight) {
			currentHeightWeight = newWeight;
			requestLayout();
		}
	}

	@Override
	public void updateBoundData(Data data) {
		super.updateBoundData(data);
		// A null row returns the weights to their defaults under the caps now in place and clears
		// any outline.
		if (data != null) {
			final Float newMaxWidth;
			if (maxWidthAttr != null && (newMaxWidth = data.getAsFloat(maxWidthAttr)) != null) {
				maxWidth = newMaxWidth;
			} else {
				maxWidth = defaultMaxWidth;
			}

			final Float newMaxHeight;
			if (maxHeightAttr != null && (newMaxHeight = data.getAsFloat(maxHeightAttr)) != null) {
				maxHeight = newMaxHeight;
			} else {
				maxHeight = defaultMaxHeight;
			}

			final Float newWidthWeight;
			if (widthWeightAttr != null && (newWidthWeight = data.getAsFloat(widthWeightAttr)) != null) {
				setWidthWeight(newWidthWeight);
			} else {
				setWidthWeight(defaultWidthWeight);
			}

			final Float newHeightWeight;
			if (heightWeightAttr != null && (newHeightWeight = data.getAsFloat(heightWeightAttr)) != null) {
				setHeightWeight(newHeightWeight);
			} else {
				setHeightWeight(heightWeight);
			}

			if (cornerRadiusAttr != null) {
				Integer cornerRadius = data.getAsInteger(cornerRadiusAttr, null);
				if (cornerRadius != null) {
					setOutlineRadius(cornerRadius);
				} else {
					clearOutline();
				}
			}
		} else {
			setWidthWeight(defaultWidthWeight);
			setHeightWeight(heightWeight);
			if (cornerRadiusAttr != null) {
				clearOutline();
			}
		}
		// A row that is also a PropertyBag is passed on to bindData, which subclasses can
		// override.
		if (data instanceof PropertyBag) {
			bindData((PropertyBag) data);
		}
	}

	/** Binds a row filled as a property bag (the bound row, when it is one); a plain layout reads none. */
	public void bindData(PropertyBag bag) {
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = measureAxis(true /* x */, widthMeasureSpec, heightMeasureSpec);
		// The height pass receives the computed width spec in place of the original, so a height
		// tied to WIDTH uses the weighted width. The width pass sees only the original height
		// spec.
		int h = measureAxis(false /* x */, w /* widthMeasureSpec */, heightMeasureSpec);
		super.onMeasure(w, h);
	}

	@Override
	public final void onRtlPropertiesChanged(int layoutDirection) {
		super.onRtlPropertiesChanged(layoutDirection);
		requestLayout();
	}

	/**
	 * DEFINED passes a spec through unchanged; WIDTH and HEIGHT name the reference axis.
	 */
	private static class Dimension {
		public static final int DEFINED = 0;
		public static final int WIDTH = 1;
		public static final int HEIGHT = 2;
	}
}
