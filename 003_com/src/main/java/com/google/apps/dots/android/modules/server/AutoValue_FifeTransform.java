/*
 * Holds one immutable set of image transform settings (size, crop edges, soften level, quality
 * bucket, format flags) and exposes them through the FifeTransform accessor methods. The
 * constructor sets every field once, and each accessor reads one of them back. equals and hashCode
 * both cover all thirteen fields, so two instances with the same settings act as the same map key
 * or set member. toBuilder gives a builder seeded from this instance, so a changed copy can be
 * made while this one stays as it is.
 */
package com.google.apps.dots.android.modules.server;

public final class AutoValue_FifeTransform
extends FifeTransform {
    public final int version;
    public final int width;
    public final int height;
    public final boolean smartCrop;
    public final int crop64Left;
    public final int crop64Top;
    public final int crop64Right;
    public final int crop64Bottom;
    public final int softenLevel;
    public final FifeTransform$QualityBucket qualityBucket;
    public final String deepCropHint;
    public final boolean convertToMp4;
    public final boolean keepAnimations;

    /**
     * Stores each argument as given, with no checks; nothing here stops qualityBucket or
     * deepCropHint from being null.
     */
    public AutoValue_FifeTransform(int version, int width, int height, boolean smartCrop, int crop64Left, int crop64Top, int crop64Right, int crop64Bottom, int softenLevel, FifeTransform$QualityBucket qualityBucket, String deepCropHint, boolean convertToMp4, boolean keepAnimations) {
        this.version = version;
        this.width = width;
        this.height = height;
        this.smartCrop = smartCrop;
        this.crop64Left = crop64Left;
        this.crop64Top = crop64Top;
        this.crop64Right = crop64Right;
        this.crop64Bottom = crop64Bottom;
        this.softenLevel = softenLevel;
        this.qualityBucket = qualityBucket;
        this.deepCropHint = deepCropHint;
        this.convertToMp4 = convertToMp4;
        this.keepAnimations = keepAnimations;
    }

    /**
     * Each accessor returns its field directly, with no copy or conversion.
     */
    @Override
    public final boolean convertToMp4() {
        return this.convertToMp4;
    }

    @Override
    public final int crop64Bottom() {
        return this.crop64Bottom;
    }

    @Override
    public final int crop64Left() {
        return this.crop64Left;
    }

    @Override
    public final int crop64Right() {
        return this.crop64Right;
    }

    @Override
    public final int crop64Top() {
        return this.crop64Top;
    }

    @Override
    public final String deepCropHint() {
        return this.deepCropHint;
    }

    /**
     * Reads the other side only through the FifeTransform accessors, so any FifeTransform with
     * matching values is equal, not just this class. deepCropHint is compared null-safely: two
     * nulls match, one null does not.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FifeTransform)) {
            return false;
        }
        FifeTransform that = (FifeTransform) o;
        // Only this instance's version is checked for 0. When it is 0, the method throws a
        // NullPointerException before it compares any field.
        int otherVersion = that.version();
        // A version of 0 means it was never set.
        if (this.version == 0) throw null;
        return this.version == otherVersion
                && this.width == that.width()
                && this.height == that.height()
                && this.smartCrop == that.smartCrop()
                && this.crop64Left == that.crop64Left()
                && this.crop64Top == that.crop64Top()
                && this.crop64Right == that.crop64Right()
                && this.crop64Bottom == that.crop64Bottom()
                && this.softenLevel == that.softenLevel()
                && this.qualityBucket.equals(that.qualityBucket())
                && (this.deepCropHint == null ? that.deepCropHint() == null : this.deepCropHint.equals(that.deepCropHint()))
                && this.convertToMp4 == that.convertToMp4()
                && this.keepAnimations == that.keepAnimations();
    }

    @Override
    public final int height() {
        return this.height;
    }

    /**
     * Folds the fields in the same order as equals. Each step XORs in the next field and
     * multiplies by 1000003. Booleans count as 1231 or 1237, as in Boolean.hashCode, and a null
     * deepCropHint counts as 0. For version 1, the first term is 1 ^ 1000003 = 1000002.
     */
    @Override
    public final int hashCode() {
        int version = this.version;
        // Behaves like equals: a zero version throws a NullPointerException instead of returning a
        // hash.
        if (version == 0) throw null;
        int hash = ((((((((((version ^ 1000003) * 1000003 ^ this.width) * 1000003 ^ this.height) * 1000003 ^ (this.smartCrop ? 1231 : 1237)) * 1000003 ^ this.crop64Left) * 1000003 ^ this.crop64Top) * 1000003 ^ this.crop64Right) * 1000003 ^ this.crop64Bottom) * 1000003 ^ this.softenLevel) * 1000003 ^ this.qualityBucket.hashCode()) * 1000003;
        return ((hash ^ (this.deepCropHint == null ? 0 : this.deepCropHint.hashCode())) * 1000003 ^ (this.convertToMp4 ? 1231 : 1237)) * 1000003 ^ (this.keepAnimations ? 1231 : 1237);
    }

    @Override
    public final boolean keepAnimations() {
        return this.keepAnimations;
    }

    @Override
    public final FifeTransform$QualityBucket qualityBucket() {
        return this.qualityBucket;
    }

    @Override
    public final boolean smartCrop() {
        return this.smartCrop;
    }

    @Override
    public final int softenLevel() {
        return this.softenLevel;
    }

    /**
     * A fresh builder is made on each call. Later changes to it leave this instance as it is,
     * because every field here is final.
     */
    @Override
    public final FifeTransform$Builder toBuilder() {
        return new AutoValue_FifeTransform$Builder(this);
    }

    @Override
    public final int version() {
        return this.version;
    }

    @Override
    public final int width() {
        return this.width;
    }

}
