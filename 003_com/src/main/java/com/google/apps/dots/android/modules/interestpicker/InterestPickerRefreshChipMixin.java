/*
 * Tracks a fragment's Interest Picker refresh chip and fades it out when an
 * InterestPickerDismissRefreshChipTreeEvent reaches the fragment. The mixin registers itself with
 * the lifecycle when it is built. In onViewCreated it finds the chip views and records the chip's
 * first laid-out Y position through a global layout listener, and onDestroyView removes that
 * listener. onViewCreated must run before fadeOutAnimator or onDestroyView, since both use
 * refreshButton.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnViewCreated;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;

/** Handles the Interest Picker refresh chip and fades it out when it is dismissed. */
public final class InterestPickerRefreshChipMixin
    implements FragmentInterfaces$OnDestroyView, FragmentInterfaces$OnViewCreated,
        LifecycleObserver {

  /**
   * -1 means not yet measured. The first layout pass stores the chip's Y, and later passes leave
   * it alone.
   */
  public float refreshChipYCoordinate = -1f;
  public View refreshButton;
  public TextView refreshText;
  private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  private final Fragment fragment;

  public InterestPickerRefreshChipMixin(
      Lifecycle lifeCycle, Fragment fragment) {
    this.fragment = fragment;
    lifeCycle.addObserver$ar$ds(this);
  }

  /**
   * Returns an unstarted animator that fades the chip to alpha 0; the caller sets the delay and
   * starts it. The end action puts the chip back at its recorded Y while it is invisible, and
   * alpha stays at 0.
   */
  public ViewPropertyAnimator fadeOutAnimator() {
    return refreshButton
        .animate()
        .alpha(0f)
        .withEndAction(
            new Runnable() {
              @Override
              public void run() {
                refreshButton.setY(refreshChipYCoordinate);
              }
            });
  }

  @Override
  public void onDestroyView() {
    refreshButton.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    refreshButton = view.findViewById(R.id.InterestPickerRefresh_button);
    refreshText = (TextView) view.findViewById(R.id.InterestPickerRefresh_text);
    layoutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            if (refreshChipYCoordinate == -1f) {
              refreshChipYCoordinate = refreshButton.getY();
            }
          }
        };
    refreshButton.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    EventSender.addListener(
        fragment,
        InterestPickerDismissRefreshChipTreeEvent.class,
        new EventListener() {
          @Override
          public EventResult onEvent(Event event) {
            fadeOutAnimator().setStartDelay(0).start();
            // CONSUME keeps the dismiss event from reaching other listeners on the fragment.
            return EventResult.CONSUME;
          }
        });
  }
}
