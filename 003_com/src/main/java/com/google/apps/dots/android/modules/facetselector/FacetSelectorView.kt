package com.google.apps.dots.android.modules.facetselector

import android.content.Context

import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.data.BindAdapter
import com.google.android.libraries.bind.data.Data
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil
import com.google.apps.dots.proto.DotsSharedGroup.GroupDecorator.FacetGroupDecorator.FacetGroupStyle

/**
 * Facet Selector allows users to navigate between sections of a magazine by tapping
 * on a Facet.
 */
class FacetSelectorView {
    companion object {
        fun fillInData(
            data: Data,
            internalKeyRes: Int,
            facetGroupState: FacetGroupState,
            facetGroupStyle: FacetGroupStyle,
            context: Context
        ) {
            // HOME_LOCATION rows use their own layout. Every other style shares the default one.
            data.put(BindAdapter.DK_VIEW_RES_ID, if (facetGroupStyle == FacetGroupStyle.HOME_LOCATION) {
                R.layout.home_facet_selector_view
            } else {
                R.layout.facet_selector_view
            })
            // The internal key includes the group id, so each facet group's row gets a distinct
            // value.
            data.putInternal(internalKeyRes, "facetSelector_" + facetGroupState.id)
            data.put(DK_FACET_GROUP_STATE, facetGroupState)
            data.put(DK_FACET_GROUP_STYLE, facetGroupStyle)

            // Horizontal padding is stored only for HOME_LOCATION. Other styles leave this key
            // unset.
            if (facetGroupStyle == FacetGroupStyle.HOME_LOCATION) {
                data.put(DK_HORIZONTAL_PADDING_RES_ID, LayoutUtil.getCardPaddingHorizontal(context))
            }
        }
    }
}
