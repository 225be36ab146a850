/*
 * Collects the properties of a FifeTransform one setter at a time and builds an
 * AutoValue_FifeTransform only once every required value is present. A short bitmask records which
 * of ten properties have been set. version and qualityBucket are checked by value instead: version
 * must be non-zero and qualityBucket non-null. The copying constructor fills every field from an
 * existing transform and marks all ten bits, so a builder made from one can be rebuilt after
 * changing just a few properties. deepCropHint is the only field with no check.
 */
package com.google.apps.dots.android.modules.server;

public final class AutoValue_FifeTransform$Builder
  extends FifeTransform$Builder
{
  private boolean convertToMp4_;
  public String deepCropHint;
  private int height_;
  private boolean keepAnimations_;
  public int version$ar$edu;
  private int width_;
  private boolean smartCrop_;
  private int crop64Left_;
  private int crop64Top_;
  private int crop64Right_;
  private int crop64Bottom_;
  private int softenLevel_;
  private FifeTransform$QualityBucket qualityBucket_;
  /**
   * Bits 0x1 through 0x200 mark width, height, smartCrop, the four crop edges, softenLevel,
   * convertToMp4 and keepAnimations; all ten set gives 1023.
   */
  private short set$0 = 0;
  
  public AutoValue_FifeTransform$Builder() {}
  
  public AutoValue_FifeTransform$Builder(FifeTransform source)
  {
    // The cast means only AutoValue_FifeTransform instances can be copied; any other FifeTransform
    // subtype throws ClassCastException here.
    AutoValue_FifeTransform autoValue = (AutoValue_FifeTransform)source;
    this.version$ar$edu = autoValue.version;
    this.width_ = autoValue.width;
    this.height_ = autoValue.height;
    this.smartCrop_ = autoValue.smartCrop;
    this.crop64Left_ = autoValue.crop64Left;
    this.crop64Top_ = autoValue.crop64Top;
    this.crop64Right_ = autoValue.crop64Right;
    this.crop64Bottom_ = autoValue.crop64Bottom;
    this.softenLevel_ = autoValue.softenLevel;
    this.qualityBucket_ = autoValue.qualityBucket;
    this.deepCropHint = autoValue.deepCropHint;
    this.convertToMp4_ = autoValue.convertToMp4;
    this.keepAnimations_ = autoValue.keepAnimations;
    // 1023 has all ten flag bits set, so every flagged property counts as set. version and
    // qualityBucket count as set only if the copied values are non-zero and non-null.
    this.set$0 = 1023;
  }
  
  @Override
  public final void setWidth$ar$ds$1237cfb6_0(int width)
  {
    this.width_ = width;
    this.set$0 = ((short)(this.set$0 | 0x1));
  }
  
  @Override
  public final void setHeight$ar$ds$dba2d015_0(int height)
  {
    this.height_ = height;
    this.set$0 = ((short)(this.set$0 | 0x2));
  }
  
  @Override
  public final void setSmartCrop$ar$ds(boolean smartCrop)
  {
    this.smartCrop_ = smartCrop;
    this.set$0 = ((short)(this.set$0 | 0x4));
  }
  
  @Override
  public final void setCrop64Left$ar$ds(int crop64Left)
  {
    this.crop64Left_ = crop64Left;
    this.set$0 = ((short)(this.set$0 | 0x8));
  }
  
  @Override
  public final void setCrop64Top$ar$ds(int crop64Top)
  {
    this.crop64Top_ = crop64Top;
    this.set$0 = ((short)(this.set$0 | 0x10));
  }
  
  @Override
  public final void setCrop64Right$ar$ds(int crop64Right)
  {
    this.crop64Right_ = crop64Right;
    this.set$0 = ((short)(this.set$0 | 0x20));
  }
  
  @Override
  public final void setCrop64Bottom$ar$ds(int crop64Bottom)
  {
    this.crop64Bottom_ = crop64Bottom;
    this.set$0 = ((short)(this.set$0 | 0x40));
  }
  
  @Override
  public final void setSoftenLevel$ar$ds(int softenLevel)
  {
    this.softenLevel_ = softenLevel;
    this.set$0 = ((short)(this.set$0 | 0x80));
  }
  
  @Override
  public final void setQualityBucket$ar$ds(FifeTransform$QualityBucket qualityBucket)
  {
    // Null is rejected here, so after this call qualityBucket_ is non-null. This property has no
    // flag bit, and autoBuild checks it for null instead.
    if (qualityBucket == null) {
      throw new NullPointerException("Null qualityBucket");
    }
    this.qualityBucket_ = qualityBucket;
  }
  
  @Override
  public final void setConvertToMp4$ar$ds(boolean convertToMp4)
  {
    this.convertToMp4_ = convertToMp4;
    this.set$0 = ((short)(this.set$0 | 0x100));
  }
  
  @Override
  public final void setKeepAnimations$ar$ds(boolean keepAnimations)
  {
    this.keepAnimations_ = keepAnimations;
    this.set$0 = ((short)(this.set$0 | 0x200));
  }
  
  @Override
  public final FifeTransform autoBuild()
  {
    // The combined test skips building the message on success. Any failing part leads to a report
    // naming every missing property in constructor-argument order. For example, a builder with
    // only width and height set has set$0 equal to 3. It lists version unless set, then smartCrop
    // through softenLevel, then qualityBucket if null, then convertToMp4 and keepAnimations.
    if ((this.set$0 != 1023) || (this.version$ar$edu == 0) || (this.qualityBucket_ == null))
    {
      StringBuilder missing = new StringBuilder();
      if (this.version$ar$edu == 0) {
        missing.append(" version");
      }
      if ((this.set$0 & 0x1) == 0) {
        missing.append(" width");
      }
      if ((this.set$0 & 0x2) == 0) {
        missing.append(" height");
      }
      if ((this.set$0 & 0x4) == 0) {
        missing.append(" smartCrop");
      }
      if ((this.set$0 & 0x8) == 0) {
        missing.append(" crop64Left");
      }
      if ((this.set$0 & 0x10) == 0) {
        missing.append(" crop64Top");
      }
      if ((this.set$0 & 0x20) == 0) {
        missing.append(" crop64Right");
      }
      if ((this.set$0 & 0x40) == 0) {
        missing.append(" crop64Bottom");
      }
      if ((this.set$0 & 0x80) == 0) {
        missing.append(" softenLevel");
      }
      if (this.qualityBucket_ == null) {
        missing.append(" qualityBucket");
      }
      if ((this.set$0 & 0x100) == 0) {
        missing.append(" convertToMp4");
      }
      if ((this.set$0 & 0x200) == 0) {
        missing.append(" keepAnimations");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments follow the constructor's parameter order, and deepCropHint is passed as is,
    // possibly null.
    return new AutoValue_FifeTransform(this.version$ar$edu, this.width_, this.height_, this.smartCrop_, this.crop64Left_, this.crop64Top_, this.crop64Right_, this.crop64Bottom_, this.softenLevel_, this.qualityBucket_, this.deepCropHint, this.convertToMp4_, this.keepAnimations_);
  }
}
