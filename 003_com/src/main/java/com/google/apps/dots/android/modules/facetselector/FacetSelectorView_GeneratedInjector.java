/*
 * One-method interface that receives a FacetSelectorView for injection.
 */
package com.google.apps.dots.android.modules.facetselector;

public interface FacetSelectorView_GeneratedInjector {
  void injectFacetSelectorView(FacetSelectorView facetSelectorView);
}
