package unnamed;

import com.google.apps.dots.android.modules.media.lottieanimation.R$styleable;

/** The styled attributes of the cacheable Lottie animation view (index 0: its bind key). */
public final class LottieStyleables {
  public static final int[] ATTRIBUTES = R$styleable.CacheableLottieAnimationView;

  private LottieStyleables() {}
}
