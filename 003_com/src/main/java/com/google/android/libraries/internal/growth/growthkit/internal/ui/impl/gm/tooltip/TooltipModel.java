package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

/** What a tooltip shows, where, and what its taps do. */
public abstract class TooltipModel {
}
