/*
 * Writes a preload state to a parcel, reads it back through CREATOR, and checks that pager states
 * wrapping the restored and a fresh preload state are equal and have equal hash codes.
 */
package com.google.apps.dots.android.newsstand.edition;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import host.ProgramTestRunner;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A pager state whose preload state came back from a parcel equals one built fresh. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class EditionPagerFragmentStateTest {
  private static EditionPagerFragmentState state(EditionPreloadState preloadState) {
    // The subclass stubs writeToParcel; only the state's equals and hashCode are exercised, with
    // null as the first argument.
    return new EditionPagerFragmentState(null, preloadState) {
      @Override
      public void writeToParcel(Parcel parcel, int flags) {}
    };
  }

  private static EditionPreloadState preloadState() {
    return new EditionPreloadState(List.of("image1"),
        List.of(new EditionPreloadState.SectionPreloadState("Sports", "s1")));
  }

  @Test
  public void restoredPreloadStateEqualsAFreshOne() {
    Parcel parcel = Parcel.obtain();
    preloadState().writeToParcel(parcel, 0);
    // The read position must go back to 0 after writing; otherwise createFromParcel would start
    // reading at the end of the data.
    parcel.setDataPosition(0);
    EditionPreloadState restored = EditionPreloadState.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals(state(preloadState()), state(restored));
    assertEquals(state(preloadState()).hashCode(), state(restored).hashCode());
  }
}
