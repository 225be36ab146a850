package com.google.apps.dots.android.newsstand.card;

/** The metadata a card's metadata function fills in. */
public class MetadataModel {
  /** The vertical's cluster; null until a function sets it. */
  public String verticalCluster;
}
