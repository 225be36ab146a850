/*
 * FrameLayout that holds a MaterialButton and, before each measure pass, asks an optional
 * TextViewWidthHelper to choose the button text for the width it is offered, then measures as
 * usual.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.libraries.onegoogle.common.TextViewWidthHelper;
import com.google.android.material.button.MaterialButton;
import com.google.common.collect.ImmutableList;

/**
 * Container around a MaterialButton that lets a TextViewWidthHelper pick the button text for the
 * measured width.
 */
public final class ButtonViewContainer extends FrameLayout {
    public MaterialButton button;
    public TextViewWidthHelper textViewWidthHelper;
    public int buttonStyle$ar$edu = BUTTON_STYLE_UNKNOWN;
    public ImmutableList<String> buttonPossibleTexts;
    private static final int BUTTON_STYLE_UNKNOWN = 1;

    public ButtonViewContainer(Context context) {
        super(context);
        // Starts as an empty list, so code that reads buttonPossibleTexts before any texts are set
        // sees no entries rather than null.
        this.buttonPossibleTexts = ImmutableList.of();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        TextViewWidthHelper textViewWidthHelper = this.textViewWidthHelper;
        if (textViewWidthHelper != null) {
            // Only the size part of the spec is used, whatever its mode; the text is set before
            // super.onMeasure so the children are measured with the chosen text, and with no
            // helper the text is left unchanged.
            textViewWidthHelper.setTextForParentWidth(widthSize);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
