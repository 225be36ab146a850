/*
 * Holds the optional shelf header, header and footer rows and the row cap of one card cluster,
 * which CollectionListLayout lays out around the cluster's background and card rows. Header and
 * footer heights come from each row's DK_CLUSTER_ROW_HEIGHT_PX, or 0 when the row or key is
 * missing; a 0 height makes the layout pad that edge with the default inset.
 */
package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.Data;

class DefaultCluster extends BaseCluster {

  boolean inset;

  private final Data shelfHeaderData;
  private final Data headerData;
  private final Data footerData;
  /**
   * Applies only in the compact cluster layout; null falls back to the layout's default row count.
   */
  final Integer maxRows;

  DefaultCluster(String clusterId, Data shelfHeaderData,
      Data headerData, Data footerData, Integer maxRows) {
    super(clusterId);
    this.shelfHeaderData = shelfHeaderData;
    this.headerData = headerData;
    this.footerData = footerData;
    this.maxRows = maxRows;
  }

  public Data getShelfHeaderData() {
    return shelfHeaderData;
  }

  public boolean hasHeader() {
    return headerData != null;
  }

  public Data getHeaderData() {
    return headerData;
  }

  public int getHeaderHeightPx() {
    return (headerData != null
        && headerData.containsKey(CollectionListLayout.DK_CLUSTER_ROW_HEIGHT_PX)) ?
        headerData.getAsInteger(CollectionListLayout.DK_CLUSTER_ROW_HEIGHT_PX) : 0;
  }

  public boolean hasFooter() {
    return footerData != null;
  }

  public Data getFooterData() {
    return footerData;
  }

  public int getFooterHeightPx() {
    return (footerData != null
        && footerData.containsKey(CollectionListLayout.DK_CLUSTER_ROW_HEIGHT_PX)) ?
        footerData.getAsInteger(CollectionListLayout.DK_CLUSTER_ROW_HEIGHT_PX) : 0;
  }

}
