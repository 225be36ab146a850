/*
 * Holds one int array of attribute resource IDs per styleable for these layouts, in Android's
 * generated resource-class form.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

public final class R$styleable {
    public static final int[] BoundConditionalSizingLayout = {2130968809, 2130970326};
    /**
     * Both binding layouts list the same single attribute ID.
     */
    public static final int[] NSBindingConstraintLayout = {2130969962};
    public static final int[] NSBindingLinearLayout = {2130969962};
    /**
     * An attribute's position in its array is the index used to read it from a TypedArray, so
     * reordering an array shifts every lookup.
     */
    public static final int[] NSBindingViewGroup = {2130969048, 2130969304, 2130969646, 2130970789};
    public static final int[] NSFrameLayout = {2130968578, 2130970693};
    public static final int[] NSLinearLayout = {2130968578, 2130969945, 2130969962, 2130970453};
    public static final int[] SizingLayout = {2130968579, 2130968786, 2130968794, 2130968796, 2130968799, 2130968824, 2130969552, 2130969553, 2130969938, 2130969946, 2130970045, 2130970787, 2130970788};
}
