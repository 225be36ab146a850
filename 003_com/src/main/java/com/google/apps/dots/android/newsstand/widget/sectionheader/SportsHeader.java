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
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.common.collect.Lists;

import java.util.List;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;

/**
 * Header that moves the edition icon onto the team logo of a sports score, or onto the edition
 * icon's resting spot when there is no score, while fading in the final view.
 */
public class SportsHeader extends BaseSportsHeader {
  private static final long ANIMATION_DURATION = 600;
  private static final Logd LOGD = Logd.get(SportsHeader.class);
  private final EditionIcon editionIcon;

  // firstTransLocation is used to grab the transition view's initial location.
  // this is set when the final transition is performed.
  private int[] firstTransLocation = new int[2];
  // finalTransLocation is used to grab the transition view's final location.
  // this is set when the final transition is performed.
  private int[] finalTransLocation = new int[2];

  // corresponds to the view that the transitionView will transition to. When a sports score is
  // present, this will be one of the team logos in the expanded score view. However, when there
  // isn't a sports score available, the transition will go to the edition icon, so the resting
  // view would be the edition icon. If there is a sports score available, the resting view would
  // be the expanded score view.
  private View finalTransitionView;

  // The view corresponding to the edition icon.
  private final View logoView;

  public SportsHeader(BindingFrameLayout headerFrame, View logoView) {
    super(headerFrame, logoView, logoView);
    this.logoView = logoView;
    editionIcon = ((EditionIcon) logoView.findViewById(R.id.edition_icon));
  }

  /**
   * getFinalVisibleView will return the view that will be visible upon the completion of the
   * transition. This will correspond to either the scoreView or the logoView.
   */
  private View getFinalVisibleView() {
    return hasScore ? scoreView : logoView;
  }

  /**
   * getFinalTransitionView will return the view that will be used to get the final location for the
   * transition. This will either be the logoView, the first team's logo, or the second team's logo.
   */
  private View getFinalTransitionView() {
    return hasScore ? finalTransitionView : logoView;
  }

  /**
   * populateHeader will check if sports data exists, If sports data exists, it will populate the
   * scoreView. Otherwise, it will default to the logoView.
   */
  @Override
  public void populateHeader(Context context, DotsShared$SectionHeader sectionHeader,
      EditionSummary summary, int headerType, Data data, AsyncScope scope) {
    editionIcon.update(EditionIcon.forEdition(summary));
    // Any missing piece (data, header, sports header or score) falls back to the edition icon as
    // both the target and the final view.
    if (data == null || sectionHeader == null || sectionHeader.getSportsHeader() == null
        || sectionHeader.getSportsHeader().sportsScore == null) {
      LOGD.d("No sports header found.");
      finalTransitionView = logoView;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // setTransitionName exists only from API 21, so older devices get no shared-element name.
        finalTransitionView.setTransitionName(context.getString(R.string.expando_hero));
      }
      hasScore = false;
    } else {
      LOGD.d("Sports table found.");
      // With no app summary the id is empty, so it won't match the first team and the second
      // team's logo becomes the target.
      final String appId = summary.appSummary == null ? "" : summary.appSummary.appId_;
      // The team whose curation app is this edition's app is the one the icon lands on.
      if (appId.equals(
          sectionHeader.getSportsHeader().sportsScore.firstTeam.clientEntity.getCurationAppId())) {
        finalTransitionView = scoreView.findViewById(R.id.first_team_logo);
      } else {
        finalTransitionView = scoreView.findViewById(R.id.second_team_logo);
      }
      scoreView.onDataUpdated(data);
      hasScore = true;
    }
  }

  @Override
  public void performFinalTransition(final Context context, AsyncScope scope) {
    final View firstTransView = getTransitionView();
    final View finalTransView = getFinalTransitionView();
    View finalVisibleView = getFinalVisibleView();
    // A final view already visible means the transition already ran; returning keeps repeated
    // calls from restarting it.
    if (finalVisibleView == null || finalVisibleView.getVisibility() == View.VISIBLE) {
      return;
    }

    // Original pivots are kept so cleanup can restore them. A pivot of 0,0 makes scaling grow from
    // the top-left corner, the same corner getLocationOnScreen reports, so translation and scale
    // line up.
    final float firstTransViewPixotX = firstTransView.getPivotX();
    final float firstTransViewPixotY = firstTransView.getPivotY();
    firstTransView.setPivotX(0);
    firstTransView.setPivotY(0);

    finalVisibleView.setVisibility(View.VISIBLE);
    finalVisibleView.setAlpha(0f);

    Animator fadeAnimation = ObjectAnimator.ofFloat(finalVisibleView, "alpha", 0f, 1f)
        .setDuration(ANIMATION_DURATION);

    // Move and scale firstTransView onto the location and size of finalTransView.
    firstTransView.getLocationOnScreen(firstTransLocation);
    finalTransView.getLocationOnScreen(finalTransLocation);

    // For example, a 96 px wide source and a 48 px wide target give scaleX 0.5.
    final float scaleX = ((float) finalTransView.getWidth()) / firstTransView.getWidth();
    final float scaleY = ((float) finalTransView.getHeight()) / firstTransView.getHeight();
    // For example, a source at x=100 and a target at x=40 give translateX -60.
    final float translateX = finalTransLocation[0] - firstTransLocation[0];
    final float translateY = finalTransLocation[1] - firstTransLocation[1];

    AnimatorSet animatorSet = new AnimatorSet();
    List<Animator> animators = Lists.newArrayList();
    animators.add(fadeAnimation);
    animators.add(
        ObjectAnimator.ofFloat(firstTransView, "translationX", translateX).setDuration(
            ANIMATION_DURATION));
    animators.add(
        ObjectAnimator.ofFloat(firstTransView, "translationY", translateY).setDuration(
            ANIMATION_DURATION));
    animators.add(
        ObjectAnimator.ofFloat(firstTransView, View.SCALE_X, scaleX).setDuration(
            ANIMATION_DURATION));
    animators.add(
        ObjectAnimator.ofFloat(firstTransView, View.SCALE_Y, scaleY).setDuration(
            ANIMATION_DURATION));

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      animatorSet.setInterpolator(PlayInterpolators.slowOutFastIn(context));
    }
    animatorSet.playTogether(animators);

    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        cleanUpAnimation(
            context,
            firstTransView,
            finalTransView,
            firstTransViewPixotX,
            firstTransViewPixotY);
      }
    });

    // Hide finalTransView until the animation is cleaned up.
    finalTransView.setVisibility(View.INVISIBLE);

    // Cleanup is also tied to a future tracked by the scope token. cleanUpAnimation only sets
    // fixed values, so running it twice leaves the same state.
    scope.token().track(
        Async.addCallback(NSSettableFuture.<Void>create(), new NullingCallback<Void>() {
          @Override
          public void onSuccess(Void input) {
            cleanUpAnimation(
                context,
                firstTransView,
                finalTransView,
                firstTransViewPixotX,
                firstTransViewPixotY);
          }
        }));

    AnimationUtil.startAnimation(scope.token(), animatorSet);
  }

  /**
   * Resets pivot, translation and scale so the view can be reused. It then swaps visibility: the
   * moved view is hidden and the real target is shown in its place.
   */
  private void cleanUpAnimation(Context context,
      View firstTransView, View finalTransView,
      float pivotX, float pivotY) {
    // Now that the animation is done, we return the views to their initial state for recycling.
    firstTransView.setPivotX(pivotX);
    firstTransView.setPivotY(pivotY);
    firstTransView.setTranslationX(0);
    firstTransView.setTranslationY(0);
    firstTransView.setScaleX(1);
    firstTransView.setScaleY(1);
    firstTransView.setVisibility(View.INVISIBLE);
    finalTransView.setVisibility(View.VISIBLE);
  }
}
