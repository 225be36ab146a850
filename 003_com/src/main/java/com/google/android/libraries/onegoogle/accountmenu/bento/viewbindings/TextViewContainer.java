/*
 * A FrameLayout that keeps a TextViewWidthHelper in step with the width it is offered during
 * measuring. initialize must be called once before the helper gets any width updates; until then
 * onMeasure behaves like a plain FrameLayout.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.common.TextViewWidthHelper;

public final class TextViewContainer extends FrameLayout {
    private TextViewWidthHelper textViewWidthHelper;

    public TextViewContainer(Context context) {
        super(context);
    }

    /**
     * A second call throws IllegalStateException, so one container never drives two helpers. The
     * first pass uses getWidth(), which is 0 before the view has been laid out; the next measure
     * pass supplies the real width.
     */
    public final TextViewWidthHelper initialize(TextView textView) {
        if (textViewWidthHelper != null) {
            throw new IllegalStateException("TextViewContainer is already initialized");
        }
        TextViewWidthHelper newTextViewWidthHelper = new TextViewWidthHelper(textView);
        newTextViewWidthHelper.setTextForParentWidth(getWidth());
        textViewWidthHelper = newTextViewWidthHelper;
        return newTextViewWidthHelper;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the size part of the spec, e.g. 320 px from an EXACTLY or AT_MOST spec,
        // regardless of mode.
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        TextViewWidthHelper helper = textViewWidthHelper;
        if (helper != null) {
            helper.setTextForParentWidth(measuredWidth);
        }

        // The helper runs before super measures the children, so any change it makes to the
        // TextView is reflected in this same measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TextViewContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TextViewContainer(Context context, AttributeSet attributeSet,
                             int i) {
        super(context, attributeSet, i);
    }
}
