/*
 * End listener for the slide in expandMinimizedViewToFullState. It empties and hides
 * maximizeParent, puts SendKitView back in content and the message bar back in this view, and
 * reattaches this view to the now visible original parent. It resets translations, margins and
 * background, then notifies the experiment listener, hides the keyboard and clears isAnimating
 * last.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;

final class SendKitMaximizingView$8 extends AnimatorListenerAdapter {
    final SendKitMaximizingView maximizingView;
    /**
     * True when the expand came from a reset: the card's main view is then made visible instead of
     * calling onMinimizedViewExpand.
     */
    final boolean isReset;

    SendKitMaximizingView$8(SendKitMaximizingView maximizingView, boolean isReset) {
      this.maximizingView = maximizingView;
      this.isReset = isReset;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);

      // Move the sendkit view from the maximize parent back into the original parent.
      maximizingView.maximizeParent.removeAllViews();
      maximizingView.maximizeParent.setVisibility(View.GONE);
      // Detaches this view from any parent other than maximizeParent, since addView on
      // originalParent would throw for a view that still has a parent.
      ShareUiUtil.removeFromParent(maximizingView);
      ShareUiUtil.safeAddView(maximizingView.content, maximizingView.sendKitView);
      ShareUiUtil.safeAddView(maximizingView, maximizingView.messageBar);
      // The message bar is reattached but kept INVISIBLE until it is shown again.
      maximizingView.messageBar.setVisibility(View.INVISIBLE);
      maximizingView.originalParent.addView(maximizingView);
      maximizingView.originalParent.setVisibility(View.VISIBLE);

      maximizingView.sendKitView.setTranslationY(0.0f);
      maximizingView.sendKitView.setTranslationX(0.0f);
      ViewGroup.MarginLayoutParams marginLayout
        = (ViewGroup.MarginLayoutParams) maximizingView.content.getLayoutParams();
      Data$ColorConfig colorConfig = maximizingView.config.colorConfig_;
      maximizingView.content.setBackgroundColor(ContextCompat.getColor(maximizingView.getContext(),
          (colorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE
              : colorConfig).mainBackgroundColorResId_));
      maximizingView.content.setTranslationX(0.0f);
      maximizingView.content.setTranslationY(0.0f);
      marginLayout.setMargins(0, 0, 0, 0);
      SendKitCardViewExperimentListener experimentListener = maximizingView.experimentListener$ar$class_merging;
      if (experimentListener != null) {
        if (isReset) {
          experimentListener.cardView.mainCard.setVisibility(View.VISIBLE);
        } else {
          experimentListener.onMinimizedViewExpand();
        }
      }

      maximizingView.hideKeyboard();
      // Cleared last, so handlers that check isAnimating keep ignoring input until the layout is
      // restored.
      maximizingView.isAnimating = false;
    }
  }
