package com.google.apps.dots.android.newsstand.widget.magazines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A magazine's native body wires its parts by event URIs: the body's own scheme and post id may
 * be left out, query and fragment reach the callback but play no part in matching, handlers fire
 * further events (loops are cut off), and a part's bindings go away together with its scope.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class EventDispatcherTest {
  private final EventDispatcher dispatcher = new EventDispatcher("nativebody", "post1");
  private final List<String> received = new ArrayList<>();
  private final List<String> unhandled = new ArrayList<>();

  private EventDispatcher.EventCallback record(String name) {
    return (Uri event) -> received.add(name + " " + event);
  }

  @Test
  public void eventsMatchTheirBindingInAnyOfItsForms() {
    dispatcher.setUnhandledEventCallback(event -> unhandled.add(event.toString()));
    EventDispatcher.EventScope scope = new EventDispatcher.EventScope();
    dispatcher.addCallback("nativebody://post1/scroll/onSnapTo", scope, record("a"));

    dispatcher.dispatch("scroll/onSnapTo?page=2#top");
    dispatcher.dispatch("nativebody:/scroll/onSnapTo");
    dispatcher.dispatch("nativebody://post1/scroll/onSnapTo");
    assertEquals(Arrays.asList("a scroll/onSnapTo?page=2#top", "a scroll/onSnapTo",
        "a scroll/onSnapTo"), received);
    assertTrue(dispatcher.hasListenerFor("/scroll/onSnapTo?page=3"));

    // Another post's or another scheme's event is not this binding's.
    dispatcher.dispatch("nativebody://post2/scroll/onSnapTo");
    dispatcher.dispatch("http://post1/scroll/onSnapTo");
    assertEquals(3, received.size());
    assertEquals(Arrays.asList("//post2/scroll/onSnapTo", "http://post1/scroll/onSnapTo"),
        unhandled);
  }

  @Test
  public void handlersChainLoopsStopAndScopesGoTogether() {
    EventDispatcher.EventScope page = new EventDispatcher.EventScope();
    EventDispatcher.EventScope part = new EventDispatcher.EventScope();
    dispatcher.addHandler("input/onTap", part, "flipper/doNext?step=1");
    dispatcher.addCallback("flipper/doNext", page, record("flip"));
    dispatcher.addCallback("input/onTap", page, record("tap"));

    dispatcher.dispatch("input/onTap#x");
    // The handler fires its own target; the tap's fragment does not travel on.
    assertEquals(Arrays.asList("flip flipper/doNext?step=1", "tap input/onTap#x"), received);

    // A handler loop is cut off, and the next event is dispatched as usual.
    dispatcher.addHandler("ping", part, "pong");
    dispatcher.addHandler("pong", part, "ping");
    dispatcher.addCallback("ping", page, record("ping"));
    received.clear();
    dispatcher.dispatch("ping");
    assertTrue(received.size() > 1 && received.size() < 16);
    received.clear();
    dispatcher.dispatch("flipper/doNext");
    assertEquals(Arrays.asList("flip flipper/doNext"), received);

    // Removing the part's scope leaves the page's bindings on the same events.
    assertEquals(6, dispatcher.getHandlerAndCallbackCount());
    dispatcher.removeHandlersAndCallbacks(part);
    assertEquals(3, dispatcher.getHandlerAndCallbackCount());
    assertTrue(dispatcher.hasListenerFor("input/onTap"));
    assertFalse(dispatcher.hasListenerFor("pong"));
    received.clear();
    dispatcher.dispatch("input/onTap");
    assertEquals(Arrays.asList("tap input/onTap"), received);

    // A stopped dispatcher fires nothing.
    dispatcher.stop();
    received.clear();
    dispatcher.dispatch("input/onTap");
    assertTrue(received.isEmpty());
  }

  @Test
  public void aPartThatUnbindsWhileAnEventIsDispatchedLeavesTheOthersTheirCall() {
    EventDispatcher.EventScope page = new EventDispatcher.EventScope();
    EventDispatcher.EventScope part = new EventDispatcher.EventScope();
    // A part that closes on a tap removes its own bindings while the tap is dispatched.
    dispatcher.addCallback("input/onTap", part, (Uri event) -> {
      received.add("close " + event);
      dispatcher.removeHandlersAndCallbacks(part);
    });
    dispatcher.addCallback("input/onTap", page, record("tap"));

    dispatcher.dispatch("input/onTap");
    assertEquals(Arrays.asList("close input/onTap", "tap input/onTap"), received);
    assertEquals(1, dispatcher.getHandlerAndCallbackCount());
  }
}
