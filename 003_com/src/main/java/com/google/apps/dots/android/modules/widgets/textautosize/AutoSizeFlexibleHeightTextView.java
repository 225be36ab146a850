package com.google.apps.dots.android.modules.widgets.textautosize;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;

/**
 * While the last line is ellipsized, each measure pass shrinks the text by 1px down to the
 * minimum, then allows one more line at a time.
 */
public class AutoSizeFlexibleHeightTextView extends NSTextView {
    private final float maxTextSizePx;
    private final float minTextSizePx;
    private final int originalMaxLines;
    private CharSequence currentText;

    public AutoSizeFlexibleHeightTextView(Context context) {
        this(context, null, 0);
    }

    public AutoSizeFlexibleHeightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeFlexibleHeightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setEllipsize(TextUtils.TruncateAt.END);

        Resources resources = getResources();
        // defStyle serves as both the default style attribute and the default style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.AutoSizeFlexibleHeightTextView, defStyle, defStyle);
        // index 1 is the minimum text size, index 0 the maximum
        minTextSizePx = a.getDimension(1, resources
                .getDimension(R.dimen.gn_text_size_S));
        maxTextSizePx = a.getDimension(0, resources
                .getDimension(R.dimen.gn_text_size_L));
        // Captured after the superclass applied XML attributes; restored whenever the text
        // changes.
        originalMaxLines = getMaxLines();
        a.recycle();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // TextUtils.equals accepts null; new text starts again from the maximum size and original
        // line limit, with no truncation check this pass.
        if (!TextUtils.equals(currentText, getText())) {
            // we've got new text
            currentText = getText();

            // Resets size and lines back to original (max size, allowed lines)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSizePx);
            setMaxLines(originalMaxLines);
            return;
        }

        Layout layout = getLayout();

        // no layout
        if (layout == null) {
            return;
        }

        // something is wrong
        int lineCount = getLayout().getLineCount();
        if (lineCount == 0) {
            return;
        }

        // not truncating, yay.
        int lastLine = lineCount - 1;
        int ellipsisCount = layout.getEllipsisCount(lastLine);
        if (ellipsisCount == 0) {
            return;
        }

        // it must be truncating.
        // shrink the text by 1 pixel, unless that would go below the min size.
        float newTextSize = getTextSize() + -1;
        if (newTextSize < minTextSizePx) {
            // the text can't get smaller, lets allow another line.
            setMaxLines(getMaxLines() + 1);
            return;
        }

        // otherwise, make it a little smaller, just in case that works
        setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        // it will re-apply when we redraw.
    }
}
