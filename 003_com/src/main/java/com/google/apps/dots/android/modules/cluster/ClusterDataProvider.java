/*
 * Contract for a cluster's identity: its id, primary data key, new card data, and header and
 * footer ids made from either a plain string or a post group summary.
 */
package com.google.apps.dots.android.modules.cluster;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/**
 * Interface for providing data about a cluster.
 */
public interface ClusterDataProvider {
  Data$Key getPrimaryKey();

  String getClusterId();

  Data createCard();

  String footerId(String headerId);

  String headerId(DotsSharedGroup$PostGroupSummary postGroupSummary);

  String headerId(String sectionId);

  String footerId(DotsSharedGroup$PostGroupSummary postGroupSummary);
}
