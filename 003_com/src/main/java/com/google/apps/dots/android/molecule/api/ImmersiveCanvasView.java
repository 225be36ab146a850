/*
 * A FrameLayout that hosts an immersive canvas. It holds storyboards keyed by id, the animation
 * wrappers built from them and a loading view. Both tree walks recurse depth-first through
 * ViewGroups: togglePausables plays or pauses each AutoplayView through the injected video player,
 * and addAnimatorsFromChildren asks each Animatable for an animator for its storyboard.
 * Storyboards must be filled before animators are gathered, because views whose storyboard id has
 * no entry are skipped.
 */
package com.google.apps.dots.android.molecule.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.widget.LoadingView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.molecule.internal.animation.Animatable;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapper;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * An immersive canvas view.
 */
public final class ImmersiveCanvasView extends FrameLayout {
  static {
    // Calls Logd.get for this class once, when the class loads; the result is not kept.
    Logd.get(ImmersiveCanvasView.class);
  }

  public final Collection<AnimationWrapper> animators = new ArrayList<>();
  public LoadingView loadingView;

  public ImmersiveCanvasView(Context context) {
    this(context, null);
  }

  public ImmersiveCanvasView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public Map<String, DotsImmersiveRenderingContent$Storyboard> storyboards =
      new HashMap<String, DotsImmersiveRenderingContent$Storyboard>();

  /**
   * A field initializer, so NSInject resolves the player each time an instance is constructed.
   */
  private VideoPlayer videoPlayer = NSInject.get(VideoPlayer.class);

  public final void togglePausables(View view, boolean mayPlay) {
    if (view instanceof AutoplayView) {
      if (mayPlay) {
        ((AutoplayView) view).play(videoPlayer, 2, false);
      } else {
        ((AutoplayView) view).pause(videoPlayer, 2);
      }
    }
    // An AutoplayView that is also a ViewGroup is toggled itself first, then its children.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        togglePausables(((ViewGroup) view).getChildAt(i), mayPlay);
      }
    }
  }

  /**
   * A recursive function to find all the animators on all animate-able Views.
   */
  public final void addAnimatorsFromChildren(View view) {
    if (view instanceof Animatable) {
      Map<String, DotsImmersiveRenderingContent$Storyboard> map = storyboards;
      DotsImmersiveRenderingContent$Storyboard storyboard =
          map.get(((Animatable) view).getStoryboardId());
      // A view whose storyboard is missing, or whose animator is null, adds nothing, but its
      // children are still searched.
      if (storyboard != null) {
        AnimationWrapper animationWrapper = ((Animatable)view).getAnimator(storyboard);
        if (animationWrapper != null) {
          animators.add(animationWrapper);
        }
      }
    }
    if (view instanceof ViewGroup) {
      for (int childIdx = 0; childIdx < ((ViewGroup) view).getChildCount(); childIdx++) {
        addAnimatorsFromChildren(((ViewGroup) view).getChildAt(childIdx));
      }
    }
  }
}
