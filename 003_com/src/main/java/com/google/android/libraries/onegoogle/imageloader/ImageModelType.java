package com.google.android.libraries.onegoogle.imageloader;

/** The kind of model an image is loaded for: its class and a type name. */
public abstract class ImageModelType<ModelT> {
  public abstract Class<ModelT> modelClass();

  public abstract String type();
}
