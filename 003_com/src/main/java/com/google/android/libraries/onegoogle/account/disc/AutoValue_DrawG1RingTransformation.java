/*
 * Immutable value class holding the avatar size and ring width of a ring transformation. Equality,
 * hashing and the string form are all derived from those two numbers, so equal sizes make
 * interchangeable transformations.
 */
package com.google.android.libraries.onegoogle.account.disc;

final class AutoValue_DrawG1RingTransformation extends DrawG1RingTransformation {

  private final int avatarSize;

  private final int ringWidth;

  AutoValue_DrawG1RingTransformation(
      int avatarSize,
      int ringWidth) {
    this.avatarSize = avatarSize;
    this.ringWidth = ringWidth;
  }

  @Override
  final int avatarSize() {
    return avatarSize;
  }

  @Override
  final int ringWidth() {
    return ringWidth;
  }

  @Override
  public final String toString() {
    int _avatarSize = avatarSize;
    int _ringWidth = ringWidth;
    // 71 is only an initial capacity; the builder grows if the numbers need more digits.
    StringBuilder stringBuilder = new StringBuilder(71);
    stringBuilder.append("DrawG1RingTransformation{avatarSize=").append(_avatarSize).append(", ringWidth=").append(_ringWidth).append("}");
    return stringBuilder.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any DrawG1RingTransformation, not just this class, so
    // equal sizes mean equal objects.
    if (o instanceof DrawG1RingTransformation) {
      DrawG1RingTransformation that = (DrawG1RingTransformation) o;
      return (this.avatarSize == that.avatarSize())
           && (this.ringWidth == that.ringWidth());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplying by 1000003 before each XOR makes the hash depend on field order, so swapping the
    // two sizes usually changes it.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= avatarSize;
    h$ *= 1000003;
    h$ ^= ringWidth;
    return h$;
  }

}
