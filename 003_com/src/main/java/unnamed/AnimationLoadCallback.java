package unnamed;

import com.google.apps.dots.android.modules.media.lottieanimation.CacheableLottieAnimationView;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives an animation fetched by attachment id for a CacheableLottieAnimationView and loads its
 * json into the view. A failed fetch leaves the view without an animation.
 */
public final class AnimationLoadCallback implements FutureCallback<Object> {
  private final CacheableLottieAnimationView view;

  public AnimationLoadCallback(CacheableLottieAnimationView view) {
    this.view = view;
  }

  @Override
  public void onSuccess(Object animation) {
    if (animation instanceof DotsShared$AnimatedVectorImage) {
      view.loadFromJson((DotsShared$AnimatedVectorImage) animation);
    }
  }

  @Override
  public void onFailure(Throwable t) {}
}
