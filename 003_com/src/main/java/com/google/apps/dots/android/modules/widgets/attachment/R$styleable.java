/*
 * Attribute arrays for the cacheable attachment view and its rounded variant, plus each
 * attribute's index into the first array.
 */
package com.google.apps.dots.android.modules.widgets.attachment;

public final class R$styleable {
  public static final int[] CacheableAttachmentView = { 2130968765, 2130968776, 2130968783, 2130968818, 2130969284, 2130969511, 2130969559, 2130969565, 2130970236 };
  /**
   * Each index equals the attribute's position in CacheableAttachmentView, so reordering the array
   * requires updating these constants.
   */
  public static final int CacheableAttachmentView_bindAttachmentId = 0;
  public static final int CacheableAttachmentView_bindDeepCropHint = 1;
  public static final int CacheableAttachmentView_bindEnableColorExtraction = 2;
  public static final int CacheableAttachmentView_bindTransform = 3;
  public static final int CacheableAttachmentView_defaultTransformCropping = 4;
  public static final int CacheableAttachmentView_forceRequestLayoutInTransform = 5;
  public static final int CacheableAttachmentView_hideBackgroundWhenLoaded = 6;
  public static final int CacheableAttachmentView_hideSiblingViewWhenLoadedId = 7;
  public static final int CacheableAttachmentView_releaseBitmapOnDetach = 8;
  /**
   * No index constants are declared for this array's three entries.
   */
  public static final int[] RoundedCacheableAttachmentView = { 2130968774, 2130968808, 2130968820 };
}
