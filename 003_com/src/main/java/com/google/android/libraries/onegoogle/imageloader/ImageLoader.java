package com.google.android.libraries.onegoogle.imageloader;

/** Image loader interface. */
public interface ImageLoader {

  /** Registers the given ImageModelLoader as the loader for the provided ImageModelType. */
  <ModelT> void register(ImageModelType<ModelT> imageModelType, ImageModelLoader<ModelT> loader);
}
