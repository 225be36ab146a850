/*
 * Immutable value for an image request: an attachment id, a target width and height, and crop and
 * blur flags, with value-based equals, hashCode and toString. Equality accepts any ImageRequest
 * and compares these five values through its accessors; url$ar$ds returns nothing, and toString
 * prints url as null.
 */
package com.google.apps.dots.android.molecule.media;

public final class AutoValue_ImageRequest extends ImageRequest {

  public final String attachmentId;
  public final int width;
  public final int height;
  public final boolean crop;
  public final boolean blur;

  public AutoValue_ImageRequest(
      String attachmentId,
      int width,
      int height,
      boolean crop,
      boolean blur) {
    this.attachmentId = attachmentId;
    this.width = width;
    this.height = height;
    this.crop = crop;
    this.blur = blur;
  }

  @Override
  public String attachmentId() {
    return attachmentId;
  }

  @Override
  public void url$ar$ds() {}

  @Override
  public int width() {
    return width;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public boolean crop() {
    return crop;
  }

  @Override
  public boolean blur() {
    return blur;
  }

  @Override
  public String toString() {
    return "ImageRequest{"
         + "attachmentId=" + attachmentId + ", "
         + "url=null, "
         + "width=" + width + ", "
         + "height=" + height + ", "
         + "crop=" + crop + ", "
         + "blur=" + blur
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageRequest) {
      ImageRequest that = (ImageRequest) o;
      // A null attachment id is allowed; two null ids count as equal.
      if (this.attachmentId == null ? that.attachmentId() == null : this.attachmentId.equals(that.attachmentId())) {
        that.url$ar$ds();
        return (this.width == that.width())
             && (this.height == that.height())
             && (this.crop == that.crop())
             && (this.blur == that.blur());
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash; a null id adds 0 and
    // booleans add 1231 for true and 1237 for false. The multiply with no XOR after the id keeps
    // the url's slot in the sequence.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (attachmentId == null) ? 0 : attachmentId.hashCode();
    h$ *= 1000003;
    // The url is always null and contributes nothing.
    h$ *= 1000003;
    h$ ^= width;
    h$ *= 1000003;
    h$ ^= height;
    h$ *= 1000003;
    h$ ^= crop ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= blur ? 1231 : 1237;
    return h$;
  }

}
