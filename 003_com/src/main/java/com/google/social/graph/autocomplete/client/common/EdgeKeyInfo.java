package com.google.social.graph.autocomplete.client.common;

import com.google.common.collect.ComparisonChain;

/**
 * Another container the same field is known in. Edge keys sort by container id, then container
 * type.
 */
public abstract class EdgeKeyInfo implements Comparable<EdgeKeyInfo> {

  EdgeKeyInfo() {}

  public abstract String getContainerId();

  public abstract ContainerType getContainerType();

  @Override
  public int compareTo(EdgeKeyInfo other) {
    return ComparisonChain.start()
        .compare(getContainerId(), other.getContainerId())
        .compare(getContainerType(), other.getContainerType())
        .result();
  }
}
