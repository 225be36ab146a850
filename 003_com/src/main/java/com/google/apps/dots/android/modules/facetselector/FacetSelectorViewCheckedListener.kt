package com.google.apps.dots.android.modules.facetselector

import android.widget.CompoundButton

/** Handles configuration when a facet is selected. */
class FacetSelectorViewCheckedListener(private val selector: FacetSelectorView) :
  CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
    val groupState: FacetGroupState? = selector.facetGroupState
    if (groupState == null || button == null) {
      return
    }
    // Untagged buttons are ignored. A tagged button's tag must be a FacetState or the cast below
    // throws.
    val tag = button.tag ?: return
    // Only checks trigger a selection update.
    if (!isChecked) {
      // Our facet selector only supports one selection at a time, so it doesn't make sense to allow
      // deselection.
      return
    }
    selector.updateSelectedFacet(button, tag as FacetState, groupState.id)
  }
}
