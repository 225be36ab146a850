/*
 * Shows the edition icon and, once a sports score arrives, fades the score in over the header's
 * transition view. populateHeader always refreshes the icon, then records in hasScore whether the
 * data carries a sports score. shouldRefresh reports that flag, so the controller keeps polling
 * only while a score is shown. performFinalTransition cross-fades the score in and the transition
 * view out, then hides the transition view; scoreView, visibleView and getTransitionView are
 * inherited from BaseSportsHeader.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.android.play.animation.PlayInterpolators;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;

/**
 * A {@link BaseSectionHeader} meant to be used with normal editions that have sports scores.
 */
public class NormalEditionSportsHeader extends BaseSportsHeader {
  private final EditionIcon editionIcon;
  /**
   * Set by each populateHeader call and read by shouldRefresh and performFinalTransition; it stays
   * false until a call arrives with a score.
   */
  private boolean hasScore;
  /**
   * Animator durations are in milliseconds, so both fades last 0.6 seconds.
   */
  private static final long ANIMATION_DURATION = 600;

  public NormalEditionSportsHeader(BindingFrameLayout sportsParent, EditionIcon editionIcon,
                                   View frontView) {
    super(sportsParent, editionIcon, frontView);
    this.editionIcon = editionIcon;
  }

  @Override
  public boolean shouldRefresh() {
    return hasScore;
  }

  @Override
  public void populateHeader(final Context context, DotsShared$SectionHeader sectionHeader,
                             EditionSummary editionSummary, int currentSectionIndex, Data data,
                             final AsyncScope asyncScope) {
    // The icon is updated before the data checks so it is shown even without data; the
    // controller's first populate call in showView passes null data, which always lands in the
    // early return below.
    editionIcon.update(EditionIcon.forEdition(editionSummary));
    // A missing link anywhere in the chain data, header, sports header, score leaves hasScore
    // false, which stops refresh scheduling.
    if (data == null || sectionHeader == null || sectionHeader.getSportsHeader() == null
        || sectionHeader.getSportsHeader().sportsScore == null) {
      hasScore = false;
      return;
    }

    scoreView.onDataUpdated(data);
    hasScore = true;
    // If the score is already visible, it is only recorded as the visible view; otherwise the fade
    // is posted for sections after index 0, while at index 0 it waits for the controller's
    // tryFinalTransition.
    if (scoreView.getVisibility() == View.VISIBLE) {
      visibleView = scoreView;
    } else if (currentSectionIndex != 0) {
      asyncScope.token().post(new Runnable() {
        @Override
        public void run() {
          performFinalTransition(context, asyncScope);
        }
      });
    }
  }

  @Override
  public void performFinalTransition(Context context, AsyncScope asyncScope) {
    // The guard makes repeat calls harmless: once the score is visible, later calls do nothing.
    if (hasScore && scoreView.getVisibility() != View.VISIBLE) {
      scoreView.setVisibility(View.VISIBLE);

      ObjectAnimator fadeoutToRevealHeroAnimator = ObjectAnimator.ofFloat(getTransitionView(),
          "alpha", 1, 0).setDuration(ANIMATION_DURATION);
      ObjectAnimator scoreFadeInAnimator =  ObjectAnimator.ofFloat(scoreView, "alpha", 0, 1)
          .setDuration(ANIMATION_DURATION);
      AnimatorSet animators = new AnimatorSet();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        animators.setInterpolator(PlayInterpolators.slowOutFastIn(context));
      }
      animators.playTogether(scoreFadeInAnimator, fadeoutToRevealHeroAnimator);
      animators.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          // Resetting alpha to 1 after hiding means the transition view is not left transparent if
          // it is shown again later.
          getTransitionView().setVisibility(View.GONE);
          getTransitionView().setAlpha(1.0f);
        }
      });
      AnimationUtil.startAnimation(asyncScope.token(), animators);
    }
  }
}
