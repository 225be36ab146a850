/*
 * Drives a StateSwitcher from a part's switch details through the event dispatcher.
 * onConfigureEvents registers, under the given scope, one callback per absolute target and one per
 * relative step. Each callback announces the state being left before the change and the state
 * entered after it.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;

import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsNativeBody$SwitchDetails;
import com.google.apps.dots.shared.EventCode;

/**
 * Implements a state-switcher part.
 */
public final class SwitchPart extends PartModel {

  public final StateSwitcher switcher;

  public SwitchPart(DotsNativeBody$NativeBodyPart bodyPart) {
    // Missing details fall back to the default instance, so a switcher is still built.
    DotsNativeBody$SwitchDetails details = bodyPart.switchDetails_;
    if (details == null) {
      details = DotsNativeBody$SwitchDetails.DEFAULT_INSTANCE;
    }
    switcher = new StateSwitcher(details.initialState_, details.stateCount_, details.loopAround_);
  }

  @Override
  public final void onConfigureEvents(final NativeBodyContext context,
      EventDispatcher$EventScope scope, final DotsNativeBody$NativeBodyPart bodyPart) {
    final String partId = bodyPart.partId_;

    final EventDispatcher eventDispatcher = context.getEventDispatcher();

    // Skip directly to states.
    for (int i = 0; i < switcher.stateCount; i++) {
      final int index = i;
      eventDispatcher.addCallback(EventCode.SWITCH_DO_SKIP_TO.forPart(partId, index), scope,
          new EventDispatcher$EventCallback() {
            @Override
            public void onEvent(Uri dataUri) {
              // SWITCH_OFF is sent before the change so it names the old state. When the target is
              // already current, OFF and ON fire for the same state.
              eventDispatcher.dispatch(EventCode.SWITCH_OFF.forPart(partId, switcher.state));
              switcher.skipTo(index);
              eventDispatcher.dispatch(EventCode.SWITCH_ON.forPart(partId, switcher.state));
            }
          });
    }

    // Skip relative forward & backwards.
    for (int i = -(switcher.stateCount - 1); i < switcher.stateCount; i++) {
      final int delta = i;
      eventDispatcher.addCallback(EventCode.SWITCH_DO_SKIP_BY.forPart(partId, delta), scope,
          new EventDispatcher$EventCallback() {
            @Override
            public void onEvent(Uri dataUri) {
              eventDispatcher.dispatch(EventCode.SWITCH_OFF.forPart(partId, switcher.state));
              switcher.skipBy(delta);
              eventDispatcher.dispatch(EventCode.SWITCH_ON.forPart(partId, switcher.state));
            }
          });
    }
  }
}
