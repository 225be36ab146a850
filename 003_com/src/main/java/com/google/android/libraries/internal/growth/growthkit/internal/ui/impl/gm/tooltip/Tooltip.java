/*
 * Wraps a caller-supplied content view in a Tooltip$TooltipView hosted by a PopupWindow, and
 * records the anchor view, placement and alignment for positioning it. The constructor builds the
 * popup, hide dismisses it, and isShowing reports the wrapper view's visibility.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

import com.google.android.libraries.internal.growth.growthkit.internal.common.DeviceUtils;

import googledata.experiments.mobile.gnp_android.features.InAppRendering;

public final class Tooltip
{
    public final View anchorView;
    public final int placement$ar$edu;
    public final int alignment$ar$edu;
    public final Tooltip$TooltipView tooltipView;

    public Tooltip(View heres, View anchor, int placements, int alignments)
    {
        // Fails fast with a NullPointerException on a null content view, before any popup is
        // built.
        heres.getClass();
        this.anchorView = anchor;
        this.placement$ar$edu = placements;
        this.alignment$ar$edu = alignments;
        Tooltip$TooltipView tooltiptooltipview = new Tooltip$TooltipView(heres.getContext());
        this.tooltipView = tooltiptooltipview;
        tooltiptooltipview.wrappedView = heres;
        // Starts at zero size; the popup takes focus only when TalkBack is off and the
        // focusable-tooltips flag is on.
        tooltiptooltipview.popupWindow = new PopupWindow(tooltiptooltipview, 0, 0, !DeviceUtils.isTalkBackEnabled(tooltiptooltipview.getContext()) && InAppRendering.INSTANCE.get().enableFocusableTooltips());
        tooltiptooltipview.addView(heres);
        if (InAppRendering.enablePromotionsWithAccessibility())
        {
            int[] accessibilityActionIds = ViewCompat.ACCESSIBILITY_ACTIONS_RESOURCE_IDS;
            // Hides the tooltip and its descendants from accessibility services.
            tooltiptooltipview.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    public final void hide()
    {
        PopupWindow popupWindow = this.tooltipView.popupWindow;
        if (popupWindow != null)
        {
            popupWindow.dismiss();
        }
    }

    public final boolean isShowing()
    {
        // Checks the wrapper view's visibility through its ancestors, not the PopupWindow's own
        // showing state.
        return this.tooltipView.isShown();
    }
}
