/*
 * Maps each image model type to the loader registered for it.
 */
package com.google.android.libraries.onegoogle.imageloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The loader registered for each model type. */
public final class ImageLoaderLite$ModelRegistry {
  public final Map<ImageModelType<?>, ImageModelLoader<?>> modelRegistry = new ConcurrentHashMap<>();

  public <ModelT> void register(ImageModelType<ModelT> modelType, ImageModelLoader<ModelT> loader) {
    // Registering a type again replaces its loader, and the concurrent map lets several threads
    // register and read at once.
    modelRegistry.put(modelType, loader);
  }
}
