package com.google.apps.dots.android.modules.articleblocking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.SettableFuture;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * An article's blocking inputs (meter state, purchase, read state) start unknown or known; each
 * change re-runs the listeners, an equal value does not, and a value that became known first is
 * not overwritten by a future that completes later.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class KnowableTest {

  @Test
  public void listenersRunOnChangesAndAFutureArrivingLateIsIgnored() {
    Knowable readState = Knowable.unknown$ar$ds();
    assertFalse(readState.knownEquals(null));
    try {
      readState.getKnown();
      fail();
    } catch (IllegalStateException expected) {
    }
    int[] runs = new int[1];
    readState.addListener(() -> runs[0]++);

    SettableFuture<Object> late = SettableFuture.create();
    readState.listenToFuture$ar$ds(late);
    readState.update$ar$ds$a77d3b0f_0(UserReadState.UNREAD);
    readState.update$ar$ds$a77d3b0f_0(UserReadState.UNREAD);
    assertEquals(1, runs[0]);
    late.set(UserReadState.READ);
    assertEquals(UserReadState.UNREAD, readState.getKnown());
    assertEquals(1, runs[0]);

    // A future on a value already known at the start still brings its result.
    Knowable purchase = Knowable.known(PurchaseState.NONE);
    purchase.addListener(() -> runs[0]++);
    SettableFuture<Object> snapshot = SettableFuture.create();
    purchase.listenToFuture$ar$ds(snapshot);
    snapshot.set(PurchaseState.PURCHASED);
    assertTrue(purchase.knownEquals(PurchaseState.PURCHASED));
    assertEquals(2, runs[0]);
  }
}
