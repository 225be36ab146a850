/*
 * Holds a switch part's current state and ties its skip events to it. The constructor builds a
 * StateSwitcher from the part's switch details, and onConfigureEvents registers per-part callbacks
 * that move that switcher. Each callback dispatches an off event for the old state, changes the
 * state, then dispatches an on event for the new one.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import static com.google.apps.dots.shared.EventCode.SWITCH_DO_SKIP_BY;
import static com.google.apps.dots.shared.EventCode.SWITCH_DO_SKIP_TO;
import static com.google.apps.dots.shared.EventCode.SWITCH_OFF;
import static com.google.apps.dots.shared.EventCode.SWITCH_ON;

import android.net.Uri;

import com.google.apps.dots.android.newsstand.widget.magazines.EventDispatcher.EventCallback;
import com.google.apps.dots.android.newsstand.widget.magazines.EventDispatcher.EventScope;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsNativeBody$SwitchDetails;
import com.google.apps.dots.android.modules.widgets.magazines.PartModel;

/**
 * The model for a switch part.
 */
public class SwitchPart extends PartModel {

  private final StateSwitcher switcher;

  public SwitchPart(DotsNativeBody$NativeBodyPart switchPart) {
    // When the part has no switch details, the default instance's values are used instead of
    // failing on null.
    DotsNativeBody$SwitchDetails details = (switchPart.switchDetails_ == null ? DotsNativeBody$SwitchDetails.DEFAULT_INSTANCE : switchPart.switchDetails_);
    switcher = new StateSwitcher(details.initialState_, details.stateCount_,
        details.getLoopAround());
  }

  @Override
  public void onConfigureEvents(NativeBodyContext nbContext, EventScope eventScope,
      DotsNativeBody$NativeBodyPart switchPart) {
    final String partId = switchPart.getPartId();
    final EventDispatcher eventDispatcher = nbContext.getEventDispatcher();
    // do_skip event listeners.
    for (int i = 0; i < switcher.stateCount; ++i) {
      final int index = i;
      // One skip-to callback is registered per state index; with a stateCount of 0 none are
      // registered and the state stays STATE_NONE.
      eventDispatcher.addCallback(SWITCH_DO_SKIP_TO.forPart(partId, i), eventScope,
          new EventCallback() {
            @Override
            public void onEvent(Uri eventUri) {
              // switch current state off
              eventDispatcher.dispatch(SWITCH_OFF.forPart(partId, switcher.state));
              switcher.skipTo(index);
              // switch new state on
              eventDispatcher.dispatch(SWITCH_ON.forPart(partId, switcher.state));
            }
          });
    }
    // Offsets run from -(n-1) to n-1, giving 2n-1 callbacks; for n=3 that is -2..2, and skipBy(2)
    // from state 2 lands on 1 when looping (mod(4,3)) or stays at 2 when clamped.
    for (int i = -(switcher.stateCount - 1); i < switcher.stateCount; ++i) {
      final int c = i;
      eventDispatcher.addCallback(SWITCH_DO_SKIP_BY.forPart(partId, i), eventScope,
          new EventCallback() {
            @Override
            public void onEvent(Uri eventUri) {
              // If the state does not move, for example when clamped at an end, off and on are
              // both dispatched for the same state.
              eventDispatcher.dispatch(SWITCH_OFF.forPart(partId, switcher.state));
              switcher.skipBy(c);
              eventDispatcher.dispatch(SWITCH_ON.forPart(partId, switcher.state));
            }
          });
    }
  }
}
