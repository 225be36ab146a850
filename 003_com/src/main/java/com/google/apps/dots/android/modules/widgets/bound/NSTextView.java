/*
 * Extends the bind library's text view with a typeface, a shadow and an accessibility role read
 * from XML attributes, line limits re-read from each bound Data row, and two adjustments made
 * while measuring. The constructor reads the attributes once. updateBoundData applies the min, max
 * and exact line counts. onMeasure may force one scrolling line and may hide the view. The
 * maxLines and horizontallyScrolling fields hold what callers last set through the overrides, so
 * setText can undo the forced single line before the next text is laid out.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BoundTextView;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;

/**
 * Text view whose min, max and exact line counts can be rebound from bound Data. When singleLine
 * is set, a first word that cannot fit on the first line switches the view to one horizontally
 * scrolling line.
 */
public class NSTextView extends BoundTextView {
	/**
	 * Used only by the fallback path in setText.
	 */
	private static final Logd logger = Logd.get(NSTextView.class);
	/**
	 * Only index 0, textStyle, is read from this array; the font family comes from the view's own
	 * styleable instead.
	 */
	private static final int[] textAttrs = new int[] {android.R.attr.textStyle,
	    android.R.attr.fontFamily};
	/**
	 * Resource id of the Data key for an exact line count, or null when the attribute is absent.
	 */
	private final Integer linesAttr;
	/**
	 * Field initializers run after the superclass constructor, so this captures any line count
	 * that setLines recorded during it, otherwise 0; updateBoundData restores it when the row has
	 * no lines value.
	 */
	private final int initialLines = this.lines;
	/**
	 * Holds the value last set by callers, and onMeasure puts it back after its forced change.
	 */
	private boolean horizontallyScrolling;
	/**
	 * True only while onMeasure forces a single line, so the layout requests made by setMaxLines
	 * and setHorizontallyScrolling are dropped.
	 */
	private boolean suppressLayout;
	/**
	 * 0 turns off the visibility check in onMeasure.
	 */
	private int minVisibleLines;
	private boolean singleLine;
	private int defaultMaxLines;
	/**
	 * Holds the line limit last set by callers; -1 marks it as never set.
	 */
	private int maxLines;
	private Integer minLinesAttr;
	private Integer maxLinesAttr;
	private int accessibilityRole;
	private int lines;
	/**
	 * Scrolls the forced single line back to its start: with centered gravity and horizontal
	 * scrolling the line is centered in a very wide layout, which would hide the first word.
	 */
	private final Runnable scrollRunnable = () -> {
		if (getLayout() != null) {
			scrollTo((int) getLayout().getLineLeft(0), 0);
		}
	};

	public NSTextView(Context context) {
		this(context, null);
	}

	public NSTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public NSTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		// maxLines is not initialized in its declaration, so here it holds whatever setMaxLines
		// recorded during the superclass constructor.
		defaultMaxLines = maxLines;
		if (defaultMaxLines == 0) {
			// With no limit recorded, -1 keeps setText from reapplying one, and unbound rows later
			// reset to Integer.MAX_VALUE, which is effectively unlimited.
			maxLines = -1;
			defaultMaxLines = Integer.MAX_VALUE;
		}

		TypedArray typedArray = context.obtainStyledAttributes(
		    attrs, R$styleable.NSTextView, defStyleAttr, defStyleRes);
		// In the layout editor preview the typeface and role are skipped, so accessibilityRole
		// stays 0.
		if (!isInEditMode()) {
			// Text style from the standard textStyle attribute
			TypedArray textTypedArray = context.obtainStyledAttributes(attrs, textAttrs);
			int style = textTypedArray.getInt(0, 0);
			textTypedArray.recycle();
			String fontFamily = typedArray.getString(4);
			if (fontFamily != null) {
				setTypeface(Typeface.create(NSFont.valueOf(fontFamily).getTypeface(), style));
			}
			accessibilityRole = typedArray.getInt(0, 0);
		}
		int shadowColor = typedArray.getColor(6, 0);
		// A color of 0 means no shadow; otherwise index 9 gives the radius and indexes 7 and 8 the
		// x and y offsets.
		if (shadowColor != 0) {
			setShadowLayer(typedArray.getDimension(9, 0), typedArray.getDimension(7, 0),
			    typedArray.getDimension(8, 0), shadowColor);
		} else {
			getPaint().clearShadowLayer();
		}
		minVisibleLines = typedArray.getInteger(5, 0);
		singleLine = typedArray.getBoolean(10, false);
		// Integer.MAX_VALUE serves as the "attribute absent" sentinel and becomes null for each of
		// the three Data keys.
		int resourceId = typedArray.getResourceId(3, Integer.MAX_VALUE);
		minLinesAttr = (resourceId == Integer.MAX_VALUE) ? null : resourceId;
		resourceId = typedArray.getResourceId(2, Integer.MAX_VALUE);
		maxLinesAttr = (resourceId == Integer.MAX_VALUE) ? null : resourceId;
		resourceId = typedArray.getResourceId(1, Integer.MAX_VALUE);
		linesAttr = (resourceId != Integer.MAX_VALUE) ? resourceId : null;
		typedArray.recycle();
	}

	/**
	 * Hook the Hilt bases of the subclasses override to fill their injected fields; their own
	 * constructors call it. This class does not call it, and by default it does nothing.
	 */
	public void inject() {
	}

	@Override
	protected final BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
		return new NSBoundHelper(context, attrs, this);
	}

	@Override
	public void updateBoundData(Data data) {
		super.updateBoundData(data);
		// Each key is applied only when its attribute was set; a null row or a missing value
		// resets min lines to 0, max lines to defaultMaxLines and lines to initialLines.
		if (minLinesAttr != null) {
			Integer minLines = data == null ? null : data.getAsInteger(minLinesAttr, getContext());
			if (minLines == null) {
				setMinLines(0);
			} else {
				setMinLines(minLines);
			}
		}
		if (maxLinesAttr != null) {
			Integer maxLines = data == null ? null : data.getAsInteger(maxLinesAttr, getContext());
			if (maxLines == null) {
				setMaxLines(defaultMaxLines);
			} else {
				setMaxLines(maxLines);
			}
		}

		// Runs last, so an exact line count replaces the min and max just applied, because
		// setLines sets both limits.
		if (linesAttr != null) {
			Integer lines = (data != null) ? data.getAsInteger(linesAttr, getContext()) : null;
			if (lines == null) {
				setLines(initialLines);
			} else {
				setLines(lines);
			}
		}
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		A11yUtil.onInitializeAccessibilityNodeInfo(info, accessibilityRole, null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (singleLine && getLayout() != null && getText() != null && getText().length() != 0) {
			int lineEndPosition = getLayout().getLineEnd(0);
			String text = getText().toString();
			int indexOfFirstSpace = text.indexOf(" ", 0);
			int endOfFirstWord = indexOfFirstSpace < 0 ? text.length() - 1 : indexOfFirstSpace - 1;
			if (endOfFirstWord >= lineEndPosition) {
				// The first word does not fit on the first line: show it on a single,
				// horizontally scrolling line without triggering another layout pass.
				int origMaxLines = maxLines;
				boolean origHorizontallyScrolling = horizontallyScrolling;
				suppressLayout = true;
				setMaxLines(1);
				setHorizontallyScrolling(true);
				suppressLayout = false;
				// The fields are put back to the caller's values, so the forced one-line state
				// exists only in the superclass and setText can undo it.
				maxLines = origMaxLines;
				horizontallyScrolling = origHorizontallyScrolling;
				if ((getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
					post(scrollRunnable);
				}
			}
		}

		// Hides the view when its lines have reached the limit but are still fewer than
		// minVisibleLines. Example: minVisibleLines 3 and maxLines 2 with 2 laid-out lines gives
		// INVISIBLE.
		if (minVisibleLines > 0 && getText() != null) {
			int lines = getLineCount();
			int visibility = (lines < minVisibleLines && lines >= getMaxLines())
			    ? View.INVISIBLE : View.VISIBLE;
			if (visibility != getVisibility()) {
				setVisibility(visibility);
				// Alpha changes together with visibility, so a view that is shown again is fully
				// opaque.
				setAlpha(visibility == View.VISIBLE ? 1f : 0f);
			}
		}
	}

	@Override
	public final void requestLayout() {
		if (!suppressLayout) {
			super.requestLayout();
		}
	}

	@Override
	public final void setHorizontallyScrolling(boolean horizontallyScrolling) {
		this.horizontallyScrolling = horizontallyScrolling;
		super.setHorizontallyScrolling(horizontallyScrolling);
	}

	@Override
	public void setLines(int lines) {
		maxLines = lines;
		this.lines = lines;
		super.setLines(lines);
	}

	@Override
	public void setMaxLines(int maxLines) {
		this.maxLines = maxLines;
		super.setMaxLines(maxLines);
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		// Reapplies the stored limit, unless it is the -1 "never set" value, and the stored
		// scrolling flag before the new text is measured.
		if (singleLine) {
			// Restore the line settings that onMeasure may have overridden.
			if (maxLines > 0) {
				setMaxLines(maxLines);
			}
			setHorizontallyScrolling(horizontallyScrolling);
		}
		try {
			super.setText(text, type);
		} catch (NullPointerException e) {
			logger.w("Caught NPE when setting text: %s", text);
			if (text == null) {
				text = "";
			}
			// The retry replaces each ellipsis character with three periods, and null text becomes
			// empty.
			super.setText(text.toString().replaceAll("\u2026", "..."), type);
		}
	}
}
