package com.google.android.libraries.logging.logger;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The dispatcher the app's log events go through (the semantic events of its notifications,
 * NotificationEventSender, and its visual elements), as its Dagger factories build it: each event
 * goes to the handlers named for its class and to the catch-all ones, a failing handler stops no
 * other, and each event is logged under the one auth spec its providers give.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class EventDispatcherTest {
  private static final LogAuthSpec READER = LogAuthSpec.gaiaName("reader@example.com");
  private static final LogAuthSpec WRITER = LogAuthSpec.gaiaName("writer@example.com");

  private static final class Tap implements LogEvent {}

  private static final class Impression implements LogEvent {}

  private final List<String> handled = new ArrayList<>();
  private final List<LogRequest> requests = new ArrayList<>();

  private EventHandler handler(String name, Set types, boolean fails) {
    return new EventHandler() {
      @Override
      public Set getRestrictedTypes() {
        return types;
      }

      @Override
      public ListenableFuture handle(LogRequest request) {
        handled.add(name + ":" + request.event.getClass().getSimpleName());
        requests.add(request);
        if (fails) {
          throw new IllegalStateException("broken handler");
        }
        return Futures.immediateFuture(null);
      }
    };
  }

  private EventDispatcher dispatcher(List<EventAuthProvider> authProviders, Optional override) {
    Factory executor = InstanceFactory.create(MoreExecutors.newDirectExecutorService());
    List<Factory> providers = new ArrayList<>();
    for (EventAuthProvider provider : authProviders) {
      providers.add(InstanceFactory.create(provider));
    }
    LoggerDaggerModule_EventAuthProviderFactory auth = new LoggerDaggerModule_EventAuthProviderFactory(executor,
        new SetFactory(providers, ImmutableList.of()), InstanceFactory.create(override));
    SetFactory handlers = new SetFactory(Arrays.asList(
        InstanceFactory.create(handler("taps", ImmutableSet.of(Tap.class), false)),
        InstanceFactory.create(handler("broken", ImmutableSet.of(), true)),
        InstanceFactory.create(handler("all", ImmutableSet.of(), false))), ImmutableList.of());
    SetFactory resultHandlers = new SetFactory(
        ImmutableList.of(FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder.INSTANCE), ImmutableList.of());
    return (EventDispatcher) new LoggerDaggerModule_ProvideEventDispatcherFactory(auth, executor, handlers,
        resultHandlers, InstanceFactory.create(new SystemClockImpl())).get();
  }

  private static Object auth(LogRequest request) throws InterruptedException {
    try {
      return request.auth.get();
    } catch (ExecutionException e) {
      return e.getCause().getClass().getSimpleName();
    }
  }

  @Test
  public void eventsReachTheirHandlersInOrderAndAFailingHandlerStopsNoOther() throws Exception {
    EventDispatcher dispatcher = dispatcher(
        Collections.singletonList(event -> Futures.immediateFuture(READER)), Optional.absent());

    dispatcher.log(() -> Arrays.asList(new Tap(), new Impression()));
    // The tap handler sees only taps; the catch-all ones see both, event by event.
    assertEquals(Arrays.asList("taps:Tap", "broken:Tap", "all:Tap", "broken:Impression", "all:Impression"), handled);
    for (LogRequest request : requests) {
      assertEquals(READER, request.auth.get());
    }

    // An operation that fails to make its events, or makes none, dispatches nothing.
    handled.clear();
    dispatcher.log(() -> {
      throw new IllegalStateException("no events");
    });
    dispatcher.log(() -> null);
    dispatcher.log(Collections::emptyList);
    assertEquals(Collections.emptyList(), handled);
  }

  @Test
  public void anEventIsLoggedUnderTheOneSpecItsProvidersGive() throws Exception {
    // One provider knows taps, the other impressions; both claim nothing else.
    EventAuthProvider tapsProvider = event -> Futures.immediateFuture(event instanceof Tap ? READER : null);
    EventAuthProvider impressionsProvider = event -> Futures.immediateFuture(event instanceof Impression ? WRITER : null);
    dispatcher(Arrays.asList(tapsProvider, impressionsProvider), Optional.absent())
        .log(() -> Arrays.asList(new Tap(), new Impression(), new LogEvent() {}));
    assertEquals(READER, auth(requests.get(1)));
    assertEquals(WRITER, auth(requests.get(3)));
    // No provider claims it: its auth fails (the event still reaches the handlers).
    assertEquals("UnsupportedOperationException", auth(requests.get(5)));

    // Two providers claiming one event: its auth fails.
    requests.clear();
    dispatcher(Arrays.asList(tapsProvider, event -> Futures.immediateFuture(WRITER)), Optional.absent())
        .log(() -> Collections.singletonList(new Tap()));
    assertEquals("IllegalStateException", auth(requests.get(0)));

    // An override (type 4) replaces every event's spec; another kind of override is refused.
    requests.clear();
    LogAuthSpec dropped = new LogAuthSpec(4, null);
    dispatcher(Collections.singletonList(tapsProvider),
        Optional.of((EventAuthOverride) () -> Futures.immediateFuture(dropped)))
        .log(() -> Collections.singletonList(new Tap()));
    assertEquals(dropped, auth(requests.get(0)));
    requests.clear();
    dispatcher(Collections.singletonList(tapsProvider),
        Optional.of((EventAuthOverride) () -> Futures.immediateFuture(WRITER)))
        .log(() -> Collections.singletonList(new Tap()));
    assertEquals("UnsupportedOperationException", auth(requests.get(0)));
  }
}
