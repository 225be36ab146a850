package com.google.apps.dots.android.modules.server;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Splitter;

import java.util.Arrays;
import java.util.Locale;

/**
 * Specification for a Dotsr transform.
 */
public final class Transform extends FifeTransform {

  /**
   * An unmodified "Transform" - used to access the original material.
   */
  public static final Transform ORIGINAL;

  /**
   * Tokens are split on "-" and trimmed, so whitespace around a token is ignored.
   */
  private static final Splitter SPLITTER = Splitter.on("-").trimResults();

  static {
    Builder builder = new Builder();
    builder.original = true;
    builder.width = 0;
    builder.height = 0;
    builder.fcrop64Left = 0;
    builder.fcrop64Top = 0;
    builder.fcrop64Right = 0xffff;
    builder.fcrop64Bottom = 0xffff;
    builder.crop = false;
    // -1 is the "no bucket" value that toString skips and setQualityBucket treats as unset.
    builder.qualityBucket = -1; // Not a valid quality bucket.
    builder.keepAnimations = true;
    builder.softenLevel = 0;
    ORIGINAL = builder.build();
  }

  /** Transform version. */
  public final int version;
  /** Resize transform parameters. */
  public final int width, height;
  /** Crop transform parameters. */
  public final boolean crop;
  public final int fcrop64Left, fcrop64Top, fcrop64Right, fcrop64Bottom;
  /** Soften transform parameters. */
  public final int softenLevel;

  /**
   * Indicates that no transform is requested.
   */
  public final boolean original;

  /** The video quality bucket that should be used */
  public final int qualityBucket;

  /**
   * Requests a progressive MP4 version of this content.
   */
  public final boolean convertToMp4;

  /**
   * When this transform is applied to an animated image (like an animated GIF) we will return the
   * animation when this is true, otherwise we will just return the first frame of the animation.
   */
  public final boolean keepAnimations;

  /**
   * Allows clients to construct reusable / specialized populations of Transform objects.
   */
  public static final class Builder {
    public int version = 1;
    public int width, height;
    public boolean crop;
    public int fcrop64Left = 0, fcrop64Top = 0, fcrop64Right = 0xFFFF, fcrop64Bottom = 0xFFFF;
    public int softenLevel;
    public boolean original;
    public int qualityBucket = -1;
    private boolean convertToMp4;
    public boolean keepAnimations;

    public Builder() {
    }

    /**
     * Creates a new {@code Transform} instance with the fields set to the values configured on this
     * {@link Builder}. Mutating this {@link Builder} after calling this method does not affect the
     * {@code Transform} instance.
     * 
     * @throws IllegalArgumentException If creating the Transform would result in an invalid
     *         transform (e.g. crop is specified to indicate an empty crop region)
     */
    public Transform build() {
      return new Transform(
          version, width, height, crop, fcrop64Left, fcrop64Top, fcrop64Right, fcrop64Bottom,
          softenLevel, original, qualityBucket, convertToMp4, keepAnimations);
    }

    /** Creates a new {@link Builder} instance with the fields set from {@code transform}. */
    public Builder(Transform transform) {
      this.version = transform.version;
      this.width = transform.width;
      this.height = transform.height;
      this.crop = transform.crop;
      this.fcrop64Left = transform.fcrop64Left;
      this.fcrop64Top = transform.fcrop64Top;
      this.fcrop64Right = transform.fcrop64Right;
      this.fcrop64Bottom = transform.fcrop64Bottom;
      this.softenLevel = transform.softenLevel;
      this.original = transform.original;
      this.qualityBucket = transform.qualityBucket;
      this.convertToMp4 = transform.convertToMp4;
      this.keepAnimations = transform.keepAnimations;
    }

    /**
     * Sets the width of this {@link Builder} to {@code width}.
     * <p>
     * A non-positive value may be specified to effectively unset an existing width parameter.
     */
    public void setWidth(int width) {
      this.width = width;
      // These setters only ever clear original and never set it. A Builder is original only if it
      // was copied from an original Transform or the field was assigned directly.
      this.original &= (width <= 0);
    }

    /**
     * Sets the height of this {@link Builder} to {@code height}.
     * <p>
     * A non-positive value may be specified to effectively unset an existing height parameter.
     */
    public void setHeight(int height) {
      this.height = height;
      this.original &= (height <= 0);
    }

    /**
     * Sets the width and height of this {@link Builder} to {@code w}x{@code w}.
     * <p>
     * A non-positive value may be specified to effectively unset an existing state.
     */
    public void setSquare(int w) {
      setWidth(w);
      setHeight(w);
    }

    /**
     * Sets whether a "crop" filter should be applied by this {@link Builder}.
     * <p>
     * This {@link Builder} may be used to effectively unset an existing crop parameter.
     */
    public void setCrop(boolean crop) {
      this.crop = crop;
      this.original &= !crop;
    }

    /** Sets the convertToMp4 flag. */
    public void setConvertToMp4() {
      this.convertToMp4 = true;
      // convertToMp4 is private and has no reset, so once set it stays true for this Builder.
      this.original = false;
    }
    
    /**
     * Sets the keep animations flag.
     */
    public void setKeepAnimations() {
      // keepAnimations does not affect original, and the only way back to false is assigning the
      // field.
      this.keepAnimations = true;
    }

    /** Sets the bottom side of the fcrop64 filter, expressed as a fixed-point value [0, 0xFFFF]. */
    public void setFcrop64Bottom(int fcrop64Bottom) {
      Preconditions.checkArgument(
          fcrop64Bottom >= 0x0000 && fcrop64Bottom <= 0xFFFF,
          "fcrop64Bottom must be within [0, 0xFFFF], but was %s", fcrop64Bottom);
      this.fcrop64Bottom = fcrop64Bottom;
      this.original &= (fcrop64Bottom == 0xFFFF);
    }

    /**
     * Sets the bottom side of the fcrop64 filter, expressed as a fraction [0.0, 1.0].
     * <p>
     * For convenience, rounds to the nearest fixed-point step.
     */
    public void setFcrop64BottomFraction(float fcrop64BottomFraction) {
      // Maps the fraction onto [0, 65535]: 0.5 gives 32767.5, which rounds to 32768 (0x8000). A
      // fraction outside [0.0, 1.0] fails the range check.
      int fcrop64Bottom = Math.round((fcrop64BottomFraction * 65535.0f));
      setFcrop64Bottom(fcrop64Bottom);
    }

    /**
     * Sets the softening filter level.
     * @param softenLevel the softening level; 0 means no softening.
     */
    public void setSoftenLevel(int softenLevel) {
      this.softenLevel = softenLevel;
      this.original &= (softenLevel == 0);
    }

    /**
     * Sets the target video quality bucket.
     * @param qualityBucket -1 to delete the quality bucket previously set, otherwise
     *     the quality bucket to be set.
     */
    public void setQualityBucket(int qualityBucket) {
      this.qualityBucket = qualityBucket;
      this.original &= (qualityBucket == -1);
    }

    // The chaining forms of the setters above: each sets the same field and returns this builder.

    public Builder width(int width) {
      setWidth(width);
      return this;
    }

    public Builder height(int height) {
      setHeight(height);
      return this;
    }

    public Builder dimensions(int width, int height) {
      setWidth(width);
      setHeight(height);
      return this;
    }

    public Builder square(int w) {
      setSquare(w);
      return this;
    }

    public Builder crop(boolean crop) {
      setCrop(crop);
      return this;
    }

    public Builder fcrop64Bottom(int fcrop64Bottom) {
      setFcrop64Bottom(fcrop64Bottom);
      return this;
    }

    public Builder qualityBucket(int qualityBucket) {
      setQualityBucket(qualityBucket);
      return this;
    }

    /**
     * Returns a string representation of the transform being built by this {@link Builder}. This
     * is possible only if {@code build()} would result in a valid {@link Transform} object.
     */
    @Override
    public String toString() {
      // Can throw whenever build() would, for example with an empty crop region.
      return build().toString();
    }
  }

  /** Constructs a new {@code Transform}. */
  public Transform(
      int version,
      int width, int height,
      boolean crop,
      int fcrop64Left, int fcrop64Top, int fcrop64Right, int fcrop64Bottom,
      int softenLevel,
      boolean original,
      int qualityBucket,
      boolean convertToMp4,
      boolean keepAnimations) {
    this.version = version;
    this.width = width;
    this.height = height;
    this.crop = crop;
    this.fcrop64Left = fcrop64Left;
    this.fcrop64Top = fcrop64Top;
    this.fcrop64Right = fcrop64Right;
    this.fcrop64Bottom = fcrop64Bottom;
    this.softenLevel = softenLevel;
    this.original = original;
    this.qualityBucket = qualityBucket;
    this.convertToMp4 = convertToMp4;
    this.keepAnimations = keepAnimations;

    // Right must exceed left and bottom must exceed top, so left 0x8000 with right 0x8000 is
    // rejected. This runs on every construction, including build() and parse.
    Preconditions.checkArgument(fcrop64Right - fcrop64Left > 0,
        "Horizontal crop must preserve a width greater than 0");
    Preconditions.checkArgument(fcrop64Bottom - fcrop64Top > 0,
        "Vertical crop must preserve a height greater than 0");
  }

  /**
   * Parses the string given to produce a {@link Transform} object. Note that "d" is treated as a
   * special case and will result in {@link #ORIGINAL} being returned.
   *
   * @return the equivalent {@code Transform} object or {@code null} if the string given cannot be
   *         parsed
   */
  public static Transform parse(String transformStr) {
    // "d" matches in any case and returns the shared ORIGINAL. A null string fails this test and
    // then throws NullPointerException at startsWith below, which is not caught.
    if ("d".equalsIgnoreCase(transformStr)) {
      return Transform.ORIGINAL;
    }

    // Only NumberFormatException becomes null. A short fcrop64 token, an fSoften token with no
    // second comma, or a failed range or crop check escapes as its own exception.
    try {
      // A fresh Builder starts with original false, and every setter only clears it. So any string
      // other than "d" yields a non-original transform, even "": it parses to version 1 and prints
      // back as "nu-pa-rw".
      Builder b = new Builder();

      // Any transform spec that starts with the below is the original version.
      if (transformStr.startsWith("nu-pa-rwu-l50")) {
        // Only this exact leading text selects version 0; every other string parses as version 1.
        b.version = 0;
      } else {
        b.version = 1;
      }

      boolean hasAnimationFlagsSpecified = false;
      // Prefix tokens such as "nu", "pa", "rw", "rwu" and "l50", and the "df" written after "p",
      // match no branch and are skipped.
      for (String l : SPLITTER.split(transformStr)) {
        if ("p".equalsIgnoreCase(l)) {
          b.setCrop(true);
        } else if (l.startsWith("w")) {
          b.setWidth(Integer.parseInt(l.substring(1)));
        } else if (l.startsWith("h")) {
          b.setHeight(Integer.parseInt(l.substring(1)));
        } else if(l.startsWith("fcrop64=1,")) {
          // Example "...-fcrop64=1,00000000FFFFFFFF-..."
          String l2 = l.substring(10);
          // After the 10-character "fcrop64=1," come four hex digits per side: "00000000FFFF8000"
          // gives left 0, top 0, right 0xFFFF, bottom 0x8000. These three sides are set directly,
          // so they clear original here themselves.
          int fcrop64Left = Integer.parseInt(l2.substring(0, 4), 16);
          Preconditions.checkArgument(
              fcrop64Left >= 0 && fcrop64Left <= 0xFFFF,
              "fcrop64Left must be within [0, 0xFFFF], but was %s", fcrop64Left);
          b.fcrop64Left = fcrop64Left;
          b.original &= (fcrop64Left == 0);

          int fcrop64Top = Integer.parseInt(l2.substring(4, 8), 16);
          Preconditions.checkArgument(
              fcrop64Top >= 0 && fcrop64Top <= 0xFFFF,
              "fcrop64Top must be within [0, 0xFFFF], but was %s", fcrop64Top);
          b.fcrop64Top = fcrop64Top;
          b.original &= (fcrop64Top == 0);

          int fcrop64Right = Integer.parseInt(l2.substring(8, 12), 16);
          Preconditions.checkArgument(
              fcrop64Right >= 0 && fcrop64Right <= 0xFFFF,
              "fcrop64Right must be within [0, 0xFFFF], but was %s", fcrop64Right);
          b.fcrop64Right = fcrop64Right;
          b.original &= (fcrop64Right == 0xFFFF);

          int fcrop64Bottom = Integer.parseInt(l2.substring(12, 16), 16);
          b.setFcrop64Bottom(fcrop64Bottom);
        } else if (l.startsWith("fSoften=1,")) {
          // Example: "...-fSoften=1,10,0-..."
          String levelStr = l.substring(10, l.indexOf(',', 10));
          // Only the level between the first and second comma is read: "fSoften=1,10,0" gives 10.
          b.setSoftenLevel(Integer.parseInt(levelStr));
        } else if (l.startsWith("v")) {
          b.setQualityBucket(Integer.parseInt(l.substring(1)));
        } else if (l.startsWith("rh")) {
          b.setConvertToMp4();
        } else if (l.startsWith("k")) {
          // Any token starting with "k" turns animations off. With no such token, keepAnimations
          // is set to true below.
          hasAnimationFlagsSpecified = true;
        }
      }
      if (!hasAnimationFlagsSpecified) {
        b.setKeepAnimations();
      }
      return b.build();
    } catch (NumberFormatException nfe) {
      return null;
    }
  } 

  /** Creates a new {@link Builder} instance with the fields set from this {@link Transform}. */
  public Builder buildUpon() {
    return new Builder(this);
  }

  // The newer transform's accessors, read from this transform's fields, so a Transform goes where
  // a FifeTransform is taken.
  @Override
  public int version() {
    return version;
  }

  @Override
  public int width() {
    return width;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public boolean smartCrop() {
    return crop;
  }

  @Override
  public int crop64Left() {
    return fcrop64Left;
  }

  @Override
  public int crop64Top() {
    return fcrop64Top;
  }

  @Override
  public int crop64Right() {
    return fcrop64Right;
  }

  @Override
  public int crop64Bottom() {
    return fcrop64Bottom;
  }

  @Override
  public int softenLevel() {
    return softenLevel;
  }

  /** The bucket numbered as this transform writes it after "-v" (-1 for none). */
  @Override
  public FifeTransform$QualityBucket qualityBucket() {
    return FifeTransform$QualityBucket.values()[qualityBucket + 1];
  }

  @Override
  public String deepCropHint() {
    return null;
  }

  @Override
  public boolean convertToMp4() {
    return convertToMp4;
  }

  @Override
  public boolean keepAnimations() {
    return keepAnimations;
  }

  @Override
  public FifeTransform$Builder toBuilder() {
    FifeTransform$Builder builder = FifeTransform.builder();
    ((AutoValue_FifeTransform$Builder) builder).version$ar$edu = version;
    builder.setWidth$ar$ds$1237cfb6_0(width);
    builder.setHeight$ar$ds$dba2d015_0(height);
    builder.setSmartCrop$ar$ds(crop);
    builder.setCrop64Left$ar$ds(fcrop64Left);
    builder.setCrop64Top$ar$ds(fcrop64Top);
    builder.setCrop64Right$ar$ds(fcrop64Right);
    builder.setCrop64Bottom$ar$ds(fcrop64Bottom);
    builder.setSoftenLevel$ar$ds(softenLevel);
    builder.setQualityBucket$ar$ds(qualityBucket());
    builder.setConvertToMp4$ar$ds(convertToMp4);
    builder.setKeepAnimations$ar$ds(keepAnimations);
    return builder;
  }

  /**
   * Indicates whether some other object is "equal to" this one. Two {@link Transform} objects are
   * considered to be equal if all of their fields are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Transform)) {
      return false;
    }
    Transform other = (Transform) o;
    // Every field takes part in both equals and hashCode; a new field must be added to both.
    return (version == other.version)
        && (width == other.width)
        && (height == other.height)
        && (crop == other.crop)
        && (fcrop64Left == other.fcrop64Left)
        && (fcrop64Top == other.fcrop64Top)
        && (fcrop64Right == other.fcrop64Right)
        && (fcrop64Bottom == other.fcrop64Bottom)
        && (softenLevel == other.softenLevel)
        && (original == other.original)
        && (qualityBucket == other.qualityBucket)
        && (convertToMp4 == other.convertToMp4)
        && (keepAnimations == other.keepAnimations);
  }

  /**
   * Returns a hash code value for the object. The result is calculated from the object's fields.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[]{version, width, height, crop, fcrop64Left, fcrop64Top, fcrop64Right,
            fcrop64Bottom, softenLevel, original, qualityBucket, convertToMp4, keepAnimations});
  }

  /** Returns a {@code String} representation of this {@link Transform} object. */
  @Override
  public String toString() {
    // original outranks every other field, so such a transform prints "d" even if a width or crop
    // is set.
    if (original) {
      return "d";
    }

    String prefix = null;
    switch (version) {
      // Any version other than 0 prints the version-1 prefix, but the stored version still governs
      // the "-v" and "-k" checks below.
      default:
      case 1:
        prefix = "nu-pa-rw";
        break;
      case 0:
        prefix = "nu-pa-rwu-l50";
        break;
    }

    StringBuilder sb;

    sb = new StringBuilder(prefix);
    if (crop) {
      sb.append("-p-df");
    }
    if (width > 0) {
      sb.append("-w").append(width);
    }
    if (height > 0) {
      sb.append("-h").append(height);
    }
    // A full-frame crop (0, 0, 0xFFFF, 0xFFFF) writes no fcrop64 segment, and parsing restores
    // those same defaults.
    if (isFcrop64Transform()) {
      sb.append("-fcrop64=1,");
      // Each side is exactly four hex digits, matching the fixed offsets parse reads back.
      String fcrop64Arg = String.format("%04X%04X%04X%04X",
          fcrop64Left, fcrop64Top, fcrop64Right, fcrop64Bottom);
      sb.append(fcrop64Arg);
    }
    if (softenLevel > 0) {
      sb.append("-fSoften=1,");
      // The second argument is always 0.
      String softenArg = String.format(Locale.US, "%d,%d", softenLevel, 0);
      sb.append(softenArg);
    }
    // Quality buckets are only written for non-zero transform versions.
    if (version > 0 && qualityBucket != -1) {
      sb.append("-v").append(qualityBucket);
    }

    // keepAnimations false is written only as "-k", and only for positive versions without "-rh".
    // For version 0 or with convertToMp4 it is not written, so parsing the result gives
    // keepAnimations true.
    if (convertToMp4) {
      sb.append("-rh");
    } else if (version > 0 && !keepAnimations) {
      // The "-k" flag is only added when not converting to mp4.
      sb.append("-k");
    }

    return sb.toString();
  }

  public boolean isResizeTransform() {
    return width > 0 || height > 0;
  }

  /** {@code true} if this transform has one or more cropping filters applied. */
  public boolean isCroppingTransform() {
    return crop || isFcrop64Transform();
  }

  /** {@code true} if a non-identity fcrop64 transform is applied. */
  public boolean isFcrop64Transform() {
    return fcrop64Left > 0 || fcrop64Top > 0 || fcrop64Right < 0xFFFF || fcrop64Bottom < 0xFFFF;
  }

  /**
   * Returns the left fraction of the fcrop64 crop region.
   */
  public float fcrop64LeftFraction() {
    return fcrop64Left / 65535.0f;
  }

  /**
   * Returns the top fraction of the fcrop64 crop region.
   */
  public float fcrop64TopFraction() {
    return fcrop64Top / 65535.0f;
  }

  /**
   * Returns the right fraction of the fcrop64 crop region.
   */
  public float fcrop64RightFraction() {
    return fcrop64Right / 65535.0f;
  }

  /**
   * Returns the bottom fraction of the fcrop64 crop region.
   */
  public float fcrop64BottomFraction() {
    return fcrop64Bottom / 65535.0f;
  }
}
