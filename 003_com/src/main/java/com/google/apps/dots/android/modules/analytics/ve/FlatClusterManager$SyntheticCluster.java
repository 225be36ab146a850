package com.google.apps.dots.android.modules.analytics.ve;

import com.google.android.libraries.logging.ve.ClientVisualElement;

/** The synthetic VE that groups the attached members of one flat cluster, with their count. */
public final class FlatClusterManager$SyntheticCluster {
  public final ClientVisualElement clientVisualElement;
  public int childCount;

  public FlatClusterManager$SyntheticCluster(ClientVisualElement clientVisualElement) {
    this.clientVisualElement = clientVisualElement;
  }
}
