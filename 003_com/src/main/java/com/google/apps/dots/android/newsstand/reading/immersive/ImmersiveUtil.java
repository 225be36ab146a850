/*
 * Decides whether immersive reading applies, in two checks. One is device-wide, built from form
 * factor, touch exploration and memory. The other is per article, based on the render provider's
 * type. Also declares the consumer that receives treatment types.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.reading.MagazineRenderComponentsProvider;
import com.google.apps.dots.android.newsstand.reading.NewsRenderComponentsProvider;
import com.google.apps.dots.android.newsstand.reading.RenderComponentsProvider;
import com.google.apps.dots.android.newsstand.reading.nativerendering.NativeArticleRenderComponentsProvider;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ImmersiveUtil {
  
  /**
   * Memoized, so touch exploration is read once, on first use, and later changes to the setting
   * are not seen.
   */
  private static final Supplier<Boolean> isTouchExplorationEnabled = Suppliers.memoize(() ->
      A11yUtil.isTouchExplorationEnabled(NSDepend.appContext()));

  public static boolean isImmersiveEnabled() {
    // All three must hold. The && short-circuits, so on normal tablets the accessibility and
    // memory lookups never run.
    return NSDepend.util().getDeviceCategory() != DeviceCategory.NORMAL_TABLET
        && !isTouchExplorationEnabled.get()
        && !NSDepend.memoryUtil().isLowRamDevice();
  }

  // Is the RenderComponentsProvider of a type that supports immersive.
  public static boolean isEligible(RenderComponentsProvider renderComponentsProvider) {
    // Subclasses also match, and a null provider returns false.
    return renderComponentsProvider instanceof MagazineRenderComponentsProvider
        || renderComponentsProvider instanceof NativeArticleRenderComponentsProvider
        || renderComponentsProvider instanceof NewsRenderComponentsProvider;
  }

  /**
   * A consumer for changes to the ArticleVisualTreatmentType.
   */
  public interface ArticleVisualTreatmentTypeConsumer {
    /**
     * ArticleVisualTreatmentTypeCallback calls this with 0 when its future fails.
     */
    void onArticleVisualTreatmentTypeChanged(Integer articleVisualTreatmentType);
  }
}
