/*
 * Runs the Reloado transition into a fragment that shows a More card fullscreen.
 * prepareViewsForTransition must run first: it creates the hidden ImageView moreButtonDummy inside
 * the header list layout, names the toolbar and parks the list's item animator. The enter
 * callbacks then map the splash view, seed the dummy from the launching snapshot and move it onto
 * the title. Meanwhile sharedElementTransition animates the header, bounds, splash reveal, title
 * text and dummy together. Whenever the splash or snapshot is missing, the shared elements are
 * dropped and the return transition falls back to getFallbackReturnTransition.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.Fade;
import android.transition.SidePropagation;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.bind.async.JankLock;
import com.google.android.play.animation.PlayInterpolators;
import com.google.android.play.headerlist.PlayHeaderListLayout;
import com.google.android.play.transition.CircularReveal;
import com.google.android.play.transition.PlayTransitionUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.widget.WidgetUtil;

import java.util.List;
import java.util.Map;
import android.support.v7.widget.RecyclerView$ItemAnimator;

/**
 * Provides Reloado transitions for moving into fragments that display a "More" card fullscreen.
 */
public abstract class MoreReloadoDelegate<TAR extends NSFragment> extends TransitionDelegate<TAR> {

  private static final Logd LOGD = Logd.get(MoreReloadoDelegate.class);

  /**
   * Resolved once when the class initializes, so NSDepend must be able to supply the string by
   * then.
   */
  private static final String SPLASH_TRANSITION_NAME = NSDepend.getStringResource(R.string.more_reloado_splash);

  /**
   * Holds the list's item animator from prepareViewsForTransition until the shared element enter
   * transition ends; it is then put back and cleared.
   */
  private RecyclerView$ItemAnimator savedItemAnimator;

  private ImageView moreButtonDummy;
  /**
   * A reused buffer for the title's window x and y. If the title is not found, it keeps its last
   * values, which start at 0, 0.
   */
  private final int[] titleLocInWindow = new int[2];

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void prepareViewsForTransition(final TAR container) {
    super.prepareViewsForTransition(container);
    // Invisible stand-in for the more button, shown while the shared element transition runs.
    moreButtonDummy = new ImageView(getActivity(container));
    moreButtonDummy.setTransitionName(getActivity(container).getString(R.string.expando_splash));
    headerListLayout(container).addView(moreButtonDummy);
    // Layout params exist only after addView, so the size is set after adding the view.
    moreButtonDummy.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    moreButtonDummy.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    moreButtonDummy.setAlpha(0);
    headerListLayout(container).getToolbar().setTransitionName(
        NSDepend.getStringResource(R.string.reloado_actionbar));
    savedItemAnimator = recyclerView(container).getItemAnimator();
    // Item animations stay off until the shared element enter transition ends.
    recyclerView(container).setItemAnimator(null);
    // The 450 ms pause matches the duration of the window and shared element transitions below.
    JankLock.global.pauseTemporarily(450);
  }

  @Override
  protected Transition createEnterTransition(TAR container) {
    return windowTransition(headerListLayout(container));
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public TransitionSet windowTransition(PlayHeaderListLayout headerListLayout) {
    // Only views of cardClass slide in; the window transition targets no other content.
    return PlayTransitionUtil
        .aggregate(
            new Slide().addTarget(cardClass()))
        .setInterpolator(PlayInterpolators.fastOutSlowIn(headerListLayout.getContext()))
        .setDuration(450);
  }

  @Override
  protected Transition createSharedElementEnterTransition(TAR container) {
    return sharedElementTransition(container, true /* enter */);
  }

  @Override
  protected Transition createSharedElementReturnTransition(TAR container) {
    return sharedElementTransition(container, false /* return */);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  protected TransitionSet sharedElementTransition(
      final TAR container,
      boolean forward) {
    Transition headerFade = new Fade().addTarget(headerListLayout(container).getToolbar());
    // Targets by transition name, so it applies to whichever view carries the reloado_title name.
    Transition titleTextChange = new ChangeTextView().addTarget(
        container.getString(R.string.reloado_title));
    Transition revealSplashImage = new CircularReveal(forward ? 1 : 2)
        .addTarget(splashView(container));
    Transition moreButtonFade = ViewPropertyTransitions.fadeAlpha(false, forward)
        .addTarget(moreButtonDummy).setDuration(225);
    Transition moreButtonBounds = new ChangeBounds()
        .addTarget(moreButtonDummy)
        .addTarget(splashView(container));
    // Covers every other changed view. The dummy, toolbar and splash are excluded because they
    // have their own transitions above. SidePropagation staggers start delays by each view's
    // position.
    Transition boundsAndFade = new ChangeBounds()
        .excludeTarget(moreButtonDummy, true)
        .excludeTarget(headerListLayout(container).getToolbar(), true)
        .excludeTarget(splashView(container), true);
    ((ChangeBounds) boundsAndFade).setPropagation(new SidePropagation());
    return TransitionUtil.aggregate(PlayInterpolators.fastOutSlowIn(getActivity(container)),
        450, headerFade, boundsAndFade, revealSplashImage,
        titleTextChange, moreButtonFade, moreButtonBounds);
  }

  @Override
  protected void handleEnterRemapSharedElements(TAR container, List<String> names,
      Map<String, View> sharedElements) {
    View splashView = splashView(container);
    // When the splash is off screen, emptying both lists cancels the shared elements and the
    // return transition uses the fallback.
    if (WidgetUtil.isVisibleOnScreen(splashView)) {
      sharedElements.put(SPLASH_TRANSITION_NAME, splashView);
    } else {
      names.clear();
      sharedElements.clear();
      setReturnTransition(container, getFallbackReturnTransition());
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void handleEnterSetSharedElementStart(TAR container, List<String> names,
      List<View> sharedElements, List<View> endSnapshot) {
    boolean foundSnapshot = false;
    // The index is also checked against endSnapshot, since names and snapshots are matched by
    // position.
    int index = names.indexOf(moreButtonDummy.getTransitionName());
    if (index >= 0 && index < endSnapshot.size()) {
      View snapshot = endSnapshot.get(index);
      if (snapshot != null) {
        // The snapshot's background becomes the dummy's image and the dummy is made visible, so it
        // shows the launching button's picture at the start of the transition.
        moreButtonDummy.setImageDrawable(snapshot.getBackground());
        moreButtonDummy.setAlpha(1);
        PlayTransitionUtil.centerViewOnRect(splashView(container),
            PlayTransitionUtil.viewBounds(snapshot));
        foundSnapshot = true;
      }
    }
    if (!foundSnapshot) {
      names.clear();
      sharedElements.clear();
      setReturnTransition(container, getFallbackReturnTransition());
    }
  }

  @Override
  protected void handleEnterSetSharedElementEnd(TAR container, List<String> names,
      List<View> sharedElements, List<View> endSnapshot) {
    int titleIndex = names.indexOf(container.getString(R.string.reloado_title));
    if (titleIndex >= 0) {
      sharedElements.get(titleIndex).getLocationInWindow(titleLocInWindow);
    } else {
      LOGD.w("Unable to find title in snapshots");
    }
    // Right and bottom are set before left and top so getWidth and getHeight still report the old
    // size. For example, a dummy 48 wide at left 0, with the title at x 100, gets right 148 and
    // then left 100, keeping its width at 48.
    moreButtonDummy.setRight(titleLocInWindow[0] + moreButtonDummy.getWidth());
    moreButtonDummy.setBottom(titleLocInWindow[1] + moreButtonDummy.getHeight());
    moreButtonDummy.setLeft(titleLocInWindow[0]);
    moreButtonDummy.setTop(titleLocInWindow[1]);
    // The dummy is hidden in the end state, so moreButtonFade has a visible start and an invisible
    // end to animate between.
    moreButtonDummy.setAlpha(0);
  }

  @Override
  protected void onSharedElementEnterTransitionEnd(TAR container, Transition transition) {
    super.onSharedElementEnterTransitionEnd(container, transition);
    recyclerView(container).setItemAnimator(savedItemAnimator);
    savedItemAnimator = null;
  }

  @Override
  protected Long getDecorFadeDurationMs() {
    return 450L;
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  protected Transition getFallbackReturnTransition() {
    return new Explode();
  }

  /**
   * Returns null when the title name is absent or its index is past the end of the shared element
   * list; otherwise the element is cast to TextView.
   */
  protected final TextView titleInSharedElements(List<String> names, List<View> sharedElements) {
    int index = names.indexOf(NSDepend.getStringResource(R.string.reloado_title));
    return (index >= 0 && index < sharedElements.size() ? (TextView) sharedElements.get(index) : null);
  }

  /**
   * Gives the view to which Reloado will animate.
   */
  protected View splashView(TAR container) {
    // Expects background_container to exist and to hold the splash as its first child.
    ViewGroup bkgdContainer = (ViewGroup) headerListLayout(container)
        .findViewById(R.id.background_container);
    return bkgdContainer.getChildAt(0);
  }

  protected abstract NSRecyclerView recyclerView(TAR container);

  protected abstract PlayHeaderListLayout headerListLayout(TAR container);

  protected abstract Class cardClass();

}
