package com.google.android.gms.inappreach.internal;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The account messages fan-out: only the first app listener registers with the service, a later one
 * gets the last update at once, and the service registration ends only when the last listener leaves.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class ClientListenersAggregatorTest {
  @Test
  public void registersOnceAndFansUpdatesOut() {
    ClientListenersAggregator aggregator =
        new ClientListenersAggregator((listener, data) -> ((List<Object>) listener).add(data));
    List<String> service = new ArrayList<>();
    List<Object> first = new ArrayList<>();
    List<Object> second = new ArrayList<>();

    aggregator.registerListener(first, listener -> service.add("register"));
    aggregator.notifyListeners("update 1");
    aggregator.registerListener(second, listener -> service.add("register"));
    aggregator.notifyListeners("update 2");
    aggregator.unregisterListener(first, result -> service.add("unregister"));
    aggregator.unregisterListener(second, result -> service.add("unregister"));

    assertEquals(Arrays.asList("register", "unregister"), service);
    assertEquals(Arrays.asList("update 1", "update 2"), first);
    assertEquals(Arrays.asList("update 1", "update 2"), second);
  }
}
