/*
 * Animator listener that, when an animation ends, runs the helper's current-text callback and then
 * swaps the onboarding screen for the product lockup. It sets the image to the app icon, hides the
 * title and the subtitle container, and shows the lockup with the app name. The lockup's logo
 * color follows the day/night mode. It only reads and writes state held by the
 * OnboardingAnimationHelper passed to its constructor.
 */
package com.google.apps.dots.android.modules.onboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.productlockup.ProductLockupView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;

final class OnboardingAnimationHelper$4 extends AnimatorListenerAdapter {
  final /* synthetic */ OnboardingAnimationHelper onboardingHelper;

  public OnboardingAnimationHelper$4(OnboardingAnimationHelper onboardingHelper) {
    this.onboardingHelper = onboardingHelper;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    OnboardingAnimationHelper onboardingHelper = this.onboardingHelper;
    // The callback is optional, so a null runnable is skipped and the lockup swap still happens.
    if (onboardingHelper.onCurrentTextAnimationCompleteRunnable != null) {
      onboardingHelper.onCurrentTextAnimationCompleteRunnable.run();
    }
    OnboardingAnimationHelper onboardingHelper2 = this.onboardingHelper;
    onboardingHelper2.imageView.setImageResource(R.mipmap.product_icon_news);
    // The lockup is made visible at alpha 0, so it stays
    // transparent until its alpha is raised elsewhere.
    onboardingHelper2.titleTextView.setVisibility(View.GONE);
    onboardingHelper2.subtitleContainer.setVisibility(View.GONE);
    ProductLockupView productLockupView = onboardingHelper2.productLockupView;
    productLockupView.setAlpha(0.0f);
    productLockupView.setVisibility(View.VISIBLE);
    productLockupView.setProductName(onboardingHelper2.appName);
    // Night UI mode passes logo color value 2 and day mode passes 3; DaynightUtil is looked up
    // through NSInject each time the animation ends.
    if (NSInject.get(DaynightUtil.class).isNightUiMode()) {
      productLockupView.setLogoColor(2);
    } else {
      productLockupView.setLogoColor(3);
    }
  }
}
