package com.google.android.libraries.notifications.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.common.flogger.android.AndroidFluentLogger;
import java.util.Arrays;
import java.util.Collections;
import kotlin.ResultKt;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The outcome of a sync over all accounts (which decides whether the job is retried): any
 * permanent failure wins over transient ones, the first of the winning kind in account order is
 * kept with its exception and type, and only all-successes give success. Single results: a value
 * is mapped only on success, a caught exception becomes a permanent failure of the given type.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class GnpResultKtTest {

  private final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpResultKtTest");

  @Test
  public void combine_permanentBeatsTransient_firstOfKindKept() {
    Exception offline = new Exception("offline");
    Exception timeout = new Exception("timeout");
    Exception unauthorized = new Exception("unauthorized");
    Exception gone = new Exception("gone");

    GnpResult both = GnpResultKt.combineToGnpResultAndLogFailures(Arrays.asList(
        new Success(1), new GenericTransientFailure(offline, 3),
        new GenericPermanentFailure(unauthorized, 5), new GenericPermanentFailure(gone, 7)), logger);
    assertTrue(both instanceof PermanentFailure);
    assertSame(unauthorized, ((Failure) both).getException());
    assertEquals(5, ((Failure) both).getFailureType$ar$edu());

    GnpResult transientOnly = GnpResultKt.combineToGnpResultAndLogFailures(Arrays.asList(
        new GenericTransientFailure(timeout, 4), new Success(2),
        new GenericTransientFailure(offline, 3)), logger);
    assertTrue(transientOnly instanceof TransientFailure);
    assertSame(timeout, ((Failure) transientOnly).getException());
    assertEquals(4, ((Failure) transientOnly).getFailureType$ar$edu());

    assertEquals(new Success(Unit.INSTANCE), GnpResultKt.combineToGnpResultAndLogFailures(
        Arrays.asList(new Success(1), new Success(2)), logger));
    assertEquals(new Success(Unit.INSTANCE),
        GnpResultKt.combineToGnpResultAndLogFailures(Collections.emptyList(), logger));
  }

  @Test
  public void singleResults_mapOnlySuccess_andCaughtExceptionIsPermanent() {
    assertEquals(new Success(20), GnpResultKt.transformResult(new Success(2), x -> (Integer) x * 10));
    GnpResult failure = new GenericTransientFailure(new Exception("offline"), 3);
    assertSame(failure, GnpResultKt.transformResult(failure, x -> {
      throw new AssertionError("mapped a failure");
    }));
    assertEquals(new Success(Unit.INSTANCE), GnpResultKt.toUnit(new Success("ok")));

    Exception thrown = new IllegalStateException("bad response");
    GnpResult caught = GnpResultKt.toGnpResult$ar$edu(ResultKt.createFailure(thrown), 6);
    assertTrue(caught instanceof PermanentFailure);
    assertSame(thrown, ((Failure) caught).getException());
    assertEquals(6, ((Failure) caught).getFailureType$ar$edu());
    assertEquals(new Success("value"), GnpResultKt.toGnpResult$ar$edu("value", 6));
  }
}
