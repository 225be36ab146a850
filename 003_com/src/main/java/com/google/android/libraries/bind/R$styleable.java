/*
 * Lists the styleable attribute-id arrays for the bind widgets, one array per widget style, which
 * Android resource code uses to read that widget's XML attributes. BindingFrameLayout,
 * BindingLinearLayout and BindingRelativeLayout share the same single entry.
 */
package com.google.android.libraries.bind;

public final class R$styleable {
    public static final int[] BindRecyclerView = { 2130968825, 2130968828,
            2130968829 };

    /**
     * Empty array, so reading styled attributes with it yields no attribute values.
     */
    public static final int[] BindingConstraintLayout = {};

    public static final int[] BindingFrameLayout = { 2130968827 };

    public static final int[] BindingLinearLayout = { 2130968827 };

    public static final int[] BindingRelativeLayout = { 2130968827 };

    public static final int[] BoundImageView = { 2130968771, 2130968778,
            2130968788 };

    public static final int[] BoundTextView = { 2130968779, 2130968781, 2130968782,
            2130968812, 2130968814, 2130968815, 2130968816,
            2130968817, 2130968826 };

    public static final int[] BoundView = { 2130968766, 2130968773, 2130968784,
            2130968789, 2130968791, 2130968792, 2130968797,
            2130968801, 2130968819, 2130968823, 2130969636 };
}
