/*
 * Sets up a circular expando hero transition, with the fragment itself supplying the shared view,
 * the card container and the header list layout. The base class's onActivityCreated calls
 * prepareViewsForTransition first, then installs the shared element transitions built here, then
 * registers the enter callback that reaches handleEnterSetSharedElementStart. When that callback
 * gets a non-null first snapshot, the window's enter and return transitions are set to expando
 * ones built around it. Cards are hidden while the shared element enters, then shown and shuffled
 * when it ends.
 */
package com.google.android.play.transition.delegate;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.transition.Transition;
import android.util.Log;
import android.view.View;

import com.google.android.play.animation.ShuffleAnimation;
import com.google.android.play.transition.CircularExpando;
import com.google.android.play.transition.PlayTransitionUtil;

import java.util.List;

/**
 * An extension of {@link FragmentActivityTransitionDelegate} that configures the transition
 * contract to work with the circular expando animation.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class HeroExpandoTransitionDelegate<T extends Fragment & HeroExpandoConfigurator>
    extends FragmentActivityTransitionDelegate<T> {
  @Override
  protected void prepareViewsForTransition(T fragment) {
    PlayTransitionUtil.prepareForTransition(fragment.headerListLayout());
    // Allowing overlap lets this window's enter transition start before the calling activity's
    // exit transition has finished.
    fragment.getActivity().getWindow().setAllowEnterTransitionOverlap(true);
  }

  @Override
  protected void onSharedElementEnterTransitionStart(T fragment, Transition transition) {
    // Kept invisible until onSharedElementEnterTransitionEnd makes it visible again.
    fragment.cardsParentViewGroup().setVisibility(View.INVISIBLE);
  }

  @Override
  protected void onSharedElementEnterTransitionEnd(T fragment, Transition transition) {
    fragment.cardsParentViewGroup().setVisibility(View.VISIBLE);
    // Runs only after the container is visible again.
    ShuffleAnimation.shuffle(fragment.cardsParentViewGroup(), true);
  }

  @Override
  protected Transition createSharedElementEnterTransition(T fragment) {
    // The enter and return builders get the same maintainsHeroAspectRatio flag, so both directions
    // treat the hero's shape the same way.
    return CircularExpando.sharedElementEnterTransition(fragment.getActivity(),
        fragment.sharedElementView(), maintainsHeroAspectRatio());
  }

  @Override
  protected Transition createSharedElementReturnTransition(T fragment) {
    return CircularExpando.sharedElementReturnTransition(fragment.getActivity(),
        fragment.sharedElementView(), maintainsHeroAspectRatio());
  }

  @Override
  protected void handleEnterSetSharedElementStart(T fragment, List<String> sharedElementNames,
      List<View> sharedElements, List<View> sharedElementSnapshots) {
    super.handleEnterSetSharedElementStart(
        fragment, sharedElementNames, sharedElements, sharedElementSnapshots);

    // With a null or empty snapshot list, nothing below runs and the window's enter and return
    // transitions stay as they were.
    if (sharedElementSnapshots != null && sharedElementSnapshots.size() > 0) {
      // Makes the card container transition as one unit instead of child by child.
      fragment.cardsParentViewGroup().setTransitionGroup(true);
      // Only the first snapshot is used as the hero.
      View heroSnapshot = sharedElementSnapshots.get(0);
      if (heroSnapshot != null) {
        Transition enterTransition = CircularExpando.enterTransition(fragment.getActivity(),
            heroSnapshot, fragment.cardsParentViewGroup(), fragment.headerListLayout());
        fragment.getActivity().getWindow().setEnterTransition(enterTransition);

        Transition returnTransition = CircularExpando.returnTransition(fragment.getActivity(),
            fragment.cardsParentViewGroup(), fragment.headerListLayout());
        fragment.getActivity().getWindow().setReturnTransition(returnTransition);
      } else {
        Log.w("HeroExpandoTransitionDelegate",
            "Unable to set transitions; missing hero snapshot. Check that the hero "
            + "is visible in the launching activity.");
      }
    }
  }

  @Override
  protected Long getDecorFadeDurationMs() {
    // Non-null, so the base setupWindowProperties applies 450 ms as the window's background fade
    // duration.
    return 450L;
  }

  /**
   * Indicates if the delegate should attempt to maintain the aspect ratio of the hero. By default,
   * it is false and the delegate will <i>not</i> attempt to maintain the aspect ratio. Subclasses
   * may override this method to change that.
   */
  protected boolean maintainsHeroAspectRatio() {
    return false;
  }
}
