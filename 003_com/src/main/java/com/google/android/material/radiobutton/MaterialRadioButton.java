/*
 * A radio button that can take its button tint from theme colors instead of an explicit tint. The
 * constructor wraps the context in a theme overlay, then reads two styled attributes: an explicit
 * button tint at index 0 and an opt-in flag at index 1. On each attach, if the flag is on and no
 * tint is set, a four-state tint is built from three theme colors, cached in a field, and applied.
 */
package com.google.android.material.radiobutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import unnamed.StyleableArrays;
import unnamed.StyledAttributes;
import android.support.design.color.MaterialColors;
import unnamed.ThemeOverlays;
import unnamed.ThemeResources;

public class MaterialRadioButton extends AppCompatRadioButton {
    public MaterialRadioButton(Context context) {
        this(context, null);
    }

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 2130970161);
    }

    /**
     * The context is wrapped before it reaches the superclass so the overlay's theme applies.
     * Attributes are then read through getContext(), the wrapped context, rather than the passed
     * one, and the array is recycled once both values are read.
     */
    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlays.wrap(context, attrs, defStyleAttr, 2132020109), attrs, defStyleAttr);
        Context context2 = getContext();
        TypedArray a = StyledAttributes.obtain(context2, attrs, StyleableArrays.MATERIAL_RADIO_BUTTON, defStyleAttr, 2132020109);
        if (a.hasValue(0)) {
            setButtonTintList(ThemeResources.getColorStateList(context2, a, 0));
        }
        this.c = a.getBoolean(1, false);
        a.recycle();
    }

    // Enabled/disabled combined with checked/unchecked, in the order of the tint colors.
    private static final int[][] a = new int[][] {new int[] {16842910, 16842912}, new int[] {16842910, -16842912}, new int[] {-16842910, 16842912}, new int[] {-16842910, -16842912}};
    // Tint built from theme colors, created on first attach.
    private ColorStateList b;
    // Whether theme colors are used when no button tint is set.
    private boolean c;

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint, whether from the styled attribute or set in code before attach, wins,
        // and theme colors are skipped.
        if (this.c && getButtonTintList() == null) {
            this.c = true;
            // Theme colors are read only on the first qualifying attach, and later attaches reuse
            // the cached list.
            if (this.b == null) {
                int checkedColor = MaterialColors.getColor(this, 2130968999);
                int uncheckedColor = MaterialColors.getColor(this, 2130969033);
                int baseColor = MaterialColors.getColor(this, 2130969074);
                int length = a.length;
                // Each entry pairs with the row of the same index in the state table: checked and
                // enabled gets the checked color at full strength over the base color, unchecked
                // and enabled gets the unchecked color at 0.54, and both disabled rows get the
                // unchecked color at 0.38.
                int[] colors = new int[4];
                colors[0] = MaterialColors.layer(baseColor, checkedColor, 1.0f);
                colors[1] = MaterialColors.layer(baseColor, uncheckedColor, 0.54f);
                colors[2] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
                colors[3] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
                this.b = new ColorStateList(a, colors);
            }
            setButtonTintList(this.b);
        }
    }
}
