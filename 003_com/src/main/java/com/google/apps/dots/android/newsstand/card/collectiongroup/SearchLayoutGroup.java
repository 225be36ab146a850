/*
 * Lets a caller turn off the parent's row layouts, leaving one UniformSpanLayout spanning
 * numColumns. By default the parent's set of layouts is kept.
 */
package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.DataList;

/**
 * Extension which allows oversized layouts to be disabled.
 */
public class SearchLayoutGroup extends CollectionLayoutGroup {

  private boolean includeOversizedLayouts = true;

  public SearchLayoutGroup(DataList groupList) {
    super(groupList);
  }

  @Override
  protected RowLayoutStrategy[] generateRowLayouts(int numColumns) {
    return includeOversizedLayouts ? super.generateRowLayouts(numColumns) :
        new RowLayoutStrategy[] {new UniformSpanLayout(numColumns, 1, 1)};
  }

  /**
   * This only sets the flag; it takes effect the next time generateRowLayouts runs.
   */
  public void includeOversizedLayouts(boolean includeOversizedLayouts) {
    this.includeOversizedLayouts = includeOversizedLayouts;
  }

}
