/*
 * An immutable value pairing an image model type with the data to load. Equality and hashing cover
 * both fields, so it matches any ImageModel with an equal type and equal data, where two null data
 * values also count as equal.
 */
package com.google.android.libraries.onegoogle.imageloader;

public final class AutoValue_ImageModel<ModelT> extends ImageModel<ModelT> {

  public final ImageModelType<ModelT> modelType;

  public final ModelT data;

  public AutoValue_ImageModel(
      ImageModelType<ModelT> modelType,
      ModelT data) {
    this.modelType = modelType;
    this.data = data;
  }

  @Override
  public ImageModelType<ModelT> modelType() {
    return modelType;
  }

  @Override
  public ModelT data() {
    return data;
  }

  @Override
  public String toString() {
    return "ImageModel{"
        + "modelType=" + modelType + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageModel) {
      ImageModel<?> that = (ImageModel<?>) o;
      return (this.modelType.equals(that.modelType()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, multiplies by 1000003, XORs in the type hash, multiplies again, then
    // XORs in the data hash, using 0 when the data is null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= modelType.hashCode();
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : data.hashCode();
    return h$;
  }

}
