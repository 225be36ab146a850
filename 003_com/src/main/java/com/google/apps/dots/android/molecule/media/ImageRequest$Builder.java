package com.google.apps.dots.android.molecule.media;

/** Builds an ImageRequest (AutoValue_ImageRequest$Builder is the implementation). */
public abstract class ImageRequest$Builder {

  /** How much larger than its size the image is shown (immersive backgrounds set it); 1 by default. */
  public float scaleFactor = 1f;

  public abstract void setWidth$ar$ds(int width);

  public abstract void setHeight$ar$ds(int height);

  public abstract void setCrop$ar$ds(boolean crop);

  /** Requires width, height, crop and blur to be set, and exactly one of attachment id and url. */
  public abstract ImageRequest build();
}
