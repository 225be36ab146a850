package com.google.apps.dots.android.molecule.api;

/**
 * The labels shown on media that loads only when tapped, one per media kind; any may be null.
 */
public abstract class TapToLoadDisplayConfig {
  public abstract String imageLabel();

  public abstract String videoLabel();

  public abstract String slideshowLabel();
}
