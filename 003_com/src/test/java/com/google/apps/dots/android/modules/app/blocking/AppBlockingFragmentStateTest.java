/*
 * Checks that AppBlockingFragmentState survives a Parcel round trip: a set block comes back
 * non-null and an unset one comes back null.
 */
package com.google.apps.dots.android.modules.app.blocking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.apps.dots.proto.DotsShared$AppBlockedConfig;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The blocking screen's state travels in its intent: the config's block reads back, none stays none. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AppBlockingFragmentStateTest {

  /**
   * Writes the state and rewinds the parcel to position 0 so the CREATOR reads from the start;
   * without the rewind the read would begin past the written data. The parcel is recycled only
   * after the copy is read.
   */
  private static AppBlockingFragmentState roundTrip(AppBlockingFragmentState state) {
    Parcel parcel = Parcel.obtain();
    state.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AppBlockingFragmentState read =
        AppBlockingFragmentState.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return read;
  }

  @Test
  public void blockReadsBackAndAbsentBlockStaysAbsent() {
    AppBlockingFragmentState state = new AppBlockingFragmentState();
    state.block = DotsShared$AppBlockedConfig.DEFAULT_INSTANCE;
    assertNotNull(roundTrip(state).block);

    assertNull(roundTrip(new AppBlockingFragmentState()).block);
  }
}
