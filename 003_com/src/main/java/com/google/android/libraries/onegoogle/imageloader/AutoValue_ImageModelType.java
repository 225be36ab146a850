/*
 * An immutable key naming the class of model data an image loader handles, with its type string
 * always set to "avatar" by the constructor. Equality and hashing use both fields, so the key can
 * find the loader registered for a type and can form part of image cache keys.
 */
package com.google.android.libraries.onegoogle.imageloader;

public final class AutoValue_ImageModelType<ModelT> extends ImageModelType<ModelT> {

  public final Class<ModelT> modelClass;

  public final String type;

  public AutoValue_ImageModelType(
      Class<ModelT> modelClass) {
    // A null class is rejected here, so equals and hashCode can call methods on modelClass without
    // a null check.
    if (modelClass == null) {
      throw new NullPointerException("Null modelClass");
    }
    this.modelClass = modelClass;
    this.type = "avatar";
  }

  @Override
  public Class<ModelT> modelClass() {
    return modelClass;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "ImageModelType{"
        + "modelClass=" + modelClass + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageModelType) {
      ImageModelType<?> that = (ImageModelType<?>) o;
      return (this.modelClass.equals(that.modelClass()))
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same fold as the image model hash: each field's hash is XORed in after
    // multiplying the running value by 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= modelClass.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
