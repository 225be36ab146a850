/*
 * Compares the selected chip's horizontal span, widened on each side by the chip group's end
 * padding, with the container's visible span, and smooth-scrolls by the difference of their
 * centres. When either span encloses the other, no scroll happens.
 */
package com.google.apps.dots.android.modules.facetselector

import android.graphics.Rect
import android.view.View

import com.google.common.collect.Range

/**
 * Scrolls the horizontal scroll container so that the selected chip is centered, unless the
 * selected chip and the visible area already enclose one another.
 */
class FacetSelectorViewScrollRunnable(
    private val view: FacetSelectorView,
    private val selectedView: View
) : Runnable {

    override fun run() {
        val selectedViewBleed = view.chipGroup.paddingEnd
        val horizontalScrollContainer = view.horizontalScrollContainer
        val selectedViewRange =
                Range.closed(
                        selectedView.left - selectedViewBleed, selectedView.right + selectedViewBleed
                )

        val visibleRect = Rect()
        horizontalScrollContainer.getDrawingRect(visibleRect)
        val visibleRange = Range.closed(visibleRect.left, visibleRect.right)
        // Example: chip 500 to 600 with bleed 16 gives 484 to 616; visible 0 to 400; centres
        // 1100/2=550 and 400/2=200, so dx is 350. Each sum is halved separately with integer
        // division.
        val dx =
                if (
                        selectedViewRange.encloses(visibleRange) ||
                                visibleRange.encloses(selectedViewRange)
                ) {
                    0
                } else {
                    val selectedCenter =
                            selectedViewRange.lowerEndpoint() + selectedViewRange.upperEndpoint()
                    val visibleCenter = visibleRange.lowerEndpoint() + visibleRange.upperEndpoint()
                    selectedCenter / 2 - visibleCenter / 2
                }
        horizontalScrollContainer.smoothScrollBy(dx, 0)
    }
}
