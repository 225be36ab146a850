package com.google.apps.dots.android.modules.revamp.carddata;

import java.util.List;

/**
 * A container for multiple {@link Card}s with a header. In terms of visibility, a CardCluster acts
 * as a Card with children.
 */
public interface CardCluster extends Card, Cluster {
  /**
   * If the header is not visible, the whole cluster is hidden.
   */
  ClusterHeader getHeader();

  List<Card> getCards();
}
