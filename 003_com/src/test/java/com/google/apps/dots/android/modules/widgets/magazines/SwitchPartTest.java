/*
 * Builds a switch body part by writing fields of the proto builders directly, configures a
 * SwitchPart on an event dispatcher for post "post1", and drives it with skip-to and skip-by event
 * URIs. Events no handler takes reach the dispatcher's unhandled callback, which records them in
 * order. The recorded list therefore holds the off and on events of each move, and also any
 * command that no binding accepted. One test wraps a looping four-state switch around; the other
 * walks a plain three-state switch to both ends.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart$Builder;
import com.google.apps.dots.proto.DotsNativeBody$SwitchDetails;
import com.google.apps.dots.proto.DotsNativeBody$SwitchDetails$Builder;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A magazine's switch part moves between its states on skip-to and skip-by events, announcing the
 * state it leaves (off) and the one it enters (on): a looping switch wraps around, a plain one
 * stops at its ends.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SwitchPartTest {
  /**
   * Shared by configure and the tests: configure hooks the recording callback and the part's
   * handlers onto it, and the tests dispatch their commands through it.
   */
  private final EventDispatcher dispatcher = new EventDispatcher("post1");
  private final List<String> announced = new ArrayList<>();

  private SwitchPart configure(int initialState, int stateCount, boolean loopAround) {
    DotsNativeBody$SwitchDetails$Builder details = new DotsNativeBody$SwitchDetails$Builder();
    // copyOnWrite readies the builder's instance for the direct field writes that follow.
    details.copyOnWrite();
    ((DotsNativeBody$SwitchDetails) details.instance).initialState_ = initialState;
    ((DotsNativeBody$SwitchDetails) details.instance).stateCount_ = stateCount;
    ((DotsNativeBody$SwitchDetails) details.instance).loopAround_ = loopAround;
    DotsNativeBody$NativeBodyPart$Builder part = new DotsNativeBody$NativeBodyPart$Builder();
    part.copyOnWrite();
    part.instance.partId_ = "sw";
    part.instance.switchDetails_ =
        (DotsNativeBody$SwitchDetails) details.build();
    DotsNativeBody$NativeBodyPart bodyPart = part.build();

    // Installed before the part is configured; the part's own off and on announcements and any
    // command left unbound land here, as strings in dispatch order.
    dispatcher.unhandledEventCallback = uri -> announced.add(uri.toString());
    SwitchPart switchPart = new SwitchPart(bodyPart);
    // Of the context's members only getEventDispatcher returns something the part uses here; the
    // others return null or neutral values.
    switchPart.onConfigureEvents(new NativeBodyContext() {
      @Override public String getAppId() { return null; }
      @Override public AsyncToken getAsyncToken() { return null; }
      @Override public EventDispatcher getEventDispatcher() { return dispatcher; }
      @Override public float getLetterboxScale() { return 1f; }
      @Override public void onDestroyed(View nativeWidget) {}
    }, new EventDispatcher$EventScope(), bodyPart);
    return switchPart;
  }

  @Test
  public void loopingSwitchWrapsAndAnnouncesLeavingThenEntering() {
    // An initial state of 5 on four looping states starts at 1, matching 5 mod 4.
    SwitchPart switchPart = configure(5, 4, true);
    assertEquals(1, switchPart.switcher.state);

    // Skipping by -2 from 1 wraps around to 3, that is 1 - 2 + 4.
    dispatcher.dispatch("sw/switch/do_skip_by/-2");
    assertEquals(3, switchPart.switcher.state);
    // A full nativebody URI naming post1 is handled the same as the bare path; skipping by 3 from
    // 3 wraps to 2, that is 6 mod 4.
    dispatcher.dispatch("nativebody://post1/sw/switch/do_skip_by/3");
    assertEquals(2, switchPart.switcher.state);
    // Skip-to sets the state outright, here to 0, whatever the current state.
    dispatcher.dispatch("sw/switch/do_skip_to/0");
    assertEquals(Arrays.asList("sw/switch/off/1", "sw/switch/on/3", "sw/switch/off/3",
        "sw/switch/on/2", "sw/switch/off/2", "sw/switch/on/0"), announced);
  }

  @Test
  public void plainSwitchStopsAtItsEnds() {
    // An initial state of -3 on a plain three-state switch is held to the lower end, 0.
    SwitchPart switchPart = configure(-3, 3, false);
    assertEquals(0, switchPart.switcher.state);

    // The first skip by 2 goes from 0 to 2; the second would pass the top, so the switch stays at
    // 2.
    dispatcher.dispatch("sw/switch/do_skip_by/2");
    dispatcher.dispatch("sw/switch/do_skip_by/2");
    assertEquals(2, switchPart.switcher.state);
    // The first skip by -2 goes from 2 to 0; the second would pass the bottom, so the switch stays
    // at 0.
    dispatcher.dispatch("sw/switch/do_skip_by/-2");
    dispatcher.dispatch("sw/switch/do_skip_by/-2");
    assertEquals(0, switchPart.switcher.state);
    // Only skips shorter than the state count are bound.
    dispatcher.dispatch("sw/switch/do_skip_by/3");
    // With no binding for the command, the state is unchanged and the raw command falls through to
    // the unhandled callback, so it is the last string recorded.
    assertEquals(0, switchPart.switcher.state);
    assertEquals("sw/switch/do_skip_by/3", announced.get(announced.size() - 1));
  }
}
