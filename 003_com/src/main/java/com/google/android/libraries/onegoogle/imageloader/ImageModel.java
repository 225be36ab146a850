package com.google.android.libraries.onegoogle.imageloader;

/** A model (for example an account) to load an image for, with its type. */
public abstract class ImageModel<ModelT> {
  public abstract ImageModelType<ModelT> modelType();

  /** Null for the anonymous (no account) image. */
  public abstract ModelT data();
}
