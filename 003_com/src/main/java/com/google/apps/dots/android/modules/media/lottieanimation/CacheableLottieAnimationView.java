/*
 * Plays an animated vector image bound from data. updateBoundData picks the proto out of the bound
 * row, and setAnimation then either loads its inline json at once or fetches the animation by
 * attachment id in the background. loadFromJson installs the composition and the repeat count. The
 * playing flag is shared by the playback calls and loadFromJson, so a start requested before
 * loading ends is honoured once loading finishes. A null loadedAnimation marks an animation that
 * is still loading.
 */
package com.google.apps.dots.android.modules.media.lottieanimation;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import unnamed.StopAnimationRunnable;
import unnamed.AnimationLoadCallback;
import unnamed.LottieStyleables;
import unnamed.LottieEnumConverter;
import unnamed.Logger;
import unnamed.PlaybackCallbacks;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;
import unnamed.UserAction;
import unnamed.LottieViewBase;
import unnamed.CompositionStreamLoader;
import unnamed.CompositionStreamCloser;
import unnamed.CompositionFactory;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.Data;

/**
 * Animation view whose animation comes either from a {@link DotsShared$AnimatedVectorImage}'s attachment id
 * or from its json body.
 */
public class CacheableLottieAnimationView extends LottieViewBase implements Bound, PlaybackCallbacks {
  private static final Logger LOGGER = Logger.forClass(CacheableLottieAnimationView.class);
  private static final long stopDelayMillis;

  static {
    TimeUnit unit = TimeUnit.SECONDS;
    stopDelayMillis = 3000L;
  }

  private DotsShared$AnimatedVectorImage animation;
  private DotsShared$AnimatedVectorImage loadedAnimation;
  /**
   * Posted by stopPlayback with a delay and removed by startPlayback, so a restart within the
   * delay cancels it.
   */
  private final Runnable stopAnimationTask = new StopAnimationRunnable(this);
  private boolean playing;
  private final BoundHelper attributeHelper;
  private final Data$Key animationKey;

  public CacheableLottieAnimationView(Context context) {
    this(context, null);
  }

  public CacheableLottieAnimationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CacheableLottieAnimationView(Context context, AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    attributeHelper = new BoundHelper(context, attrs, this);
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, LottieStyleables.ATTRIBUTES, defStyleAttr, 0);
    // Index 0 of the styled attributes names the data key the animation is read from; when the key
    // is null, every bind takes the clearing branch. The typed array is recycled once the key is
    // read.
    animationKey = BoundHelper.getDataKey(a, 0);
    a.recycle();
  }

  @Override
  public final void updateBoundData(Data bindingData) {
    attributeHelper.updateBoundData(bindingData);
    if (bindingData != null && animationKey != null && bindingData.containsKey(animationKey)) {
      DotsShared$AnimatedVectorImage lottieAnimation =
          (DotsShared$AnimatedVectorImage) bindingData.get(animationKey, getContext());
      setAnimation(lottieAnimation);
    } else {
      // Clearing both fields, not just the view, keeps a later bind of the same proto from being
      // skipped by setAnimation's equality check.
      animation = null;
      loadedAnimation = null;
      clearAnimation();
    }
  }

  public final void loadFromJson(DotsShared$AnimatedVectorImage animationProto) {
    loadedAnimation = animationProto;
    // setAnimation calls this only after bit 2 of bitField0_ is set, the branch that holds the
    // inline json.
    String jsonBody = loadedAnimation.inlineJsonData_;
    ByteArrayInputStream stream = new ByteArrayInputStream(jsonBody.getBytes());
    Map map = CompositionFactory.taskCache;
    super.setCompositionTask(
        CompositionFactory.cache(
            null, new CompositionStreamLoader(stream), new CompositionStreamCloser(stream)));

    // Starts the new composition from progress 0.
    super.setProgress(0f, true);

    int repeatMode = LottieEnumConverter.repeatModeOf(loadedAnimation.animationPlaybackType_);
    // A mode of 0 is taken as 1. After that, mode 4 gives a repeat count of -1 and every other
    // mode gives 0; for example, mode 0 becomes 1 and so gets a repeat count of 0.
    if (repeatMode == 0) {
      repeatMode = 1;
    }
    int repeatFrameCount = repeatMode == 4 ? -1 : 0;
    this.drawable.setRepeatCount(repeatFrameCount);

    // A startPlayback that arrived while loading only set the flag, so the animation is played
    // here.
    if (playing) {
      this.playAnimation();
    }
  }

  public final void setAnimation(DotsShared$AnimatedVectorImage animationProto) {
    // Binding an equal proto again does nothing, so the animation is neither reloaded nor
    // restarted.
    if (!animationProto.equals(animation)) {
      animation = animationProto;
      // Stays null until a load finishes, so startPlayback does not play anything in the meantime.
      loadedAnimation = null;
      if ((animation.bitField0_ & 2) != 0) {
        loadFromJson(animation);
      } else if ((animation.bitField0_ & 4) != 0) {
        // The attachment is fetched under a user-scoped token, and its result is handed to an
        // AnimationLoadCallback on this view.
        AsyncToken articleParams =
            NSAsyncScope.user().token();
        Async.addCallback(
            NSInject.get(
                LottieAnimationStore.class)
                .get(articleParams, animation.attachmentId_),
            new AnimationLoadCallback(this),
            articleParams);
      } else {
        LOGGER.log(
            null, "Invalid animation, should have either an attachment id or json data");
      }
    }
  }

  @Override
  public final void stopPlayback() {
    playing = false;
    pauseAnimation();
    // Pauses at once and posts stopAnimationTask after stopDelayMillis, which is 3000 ms.
    postDelayed(stopAnimationTask, stopDelayMillis);
  }

  @Override
  public final void startPlayback() {
    if (!playing) {
      playing = true;
      removeCallbacks(stopAnimationTask);
      // Before loading finishes only the flag is set. Each actual start also records a PLAY_OPTION
      // user action.
      if (loadedAnimation != null) {
        userActions.add(UserAction.PLAY_OPTION);
        drawable.playAnimation();
      }
    }
  }

  /** Starts playback (the crossword's winner animation calls it by this shrunk name). */
  public final void play$ar$ds$798dee56_0() {
    startPlayback();
  }

  @Override
  protected final void onDetachedFromWindow() {
    // Unlike stopPlayback, detaching pauses without posting stopAnimationTask.
    playing = false;
    pauseAnimation();
    super.onDetachedFromWindow();
  }
}
