/*
 * Builds a search state with a query, one entity id, a result type and three flags, then writes it
 * to a Parcel and reads it back through the generated CREATOR. The copy must equal the original.
 */
package com.google.apps.dots.android.newsstand.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The search screen's state travels in an intent: what is written to a parcel reads back equal. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchFragmentStateTest {

  @Test
  public void stateReadsBackFromAParcel() {
    SearchFragmentState$Builder builder = SearchFragmentState.builder();
    (($AutoValue_SearchFragmentState$Builder) builder).optQuery = "storm";
    (($AutoValue_SearchFragmentState$Builder) builder).optEntityMids = new ArrayList<>(Arrays.asList("/m/1"));
    builder.setResultType$ar$ds$ab7db2ee_0(DotsShared$ClientLink$SearchOptions$ResultType.POSTS);
    builder.setUseFavoriteZeroState$ar$ds(true);
    builder.setSearchType$ar$ds(2);
    builder.setAllowNavigationToLandingPage$ar$ds(false);
    SearchFragmentState state = builder.build();

    Parcel parcel = Parcel.obtain();
    state.writeToParcel(parcel, 0);
    // Writing leaves the position at the end, so it is rewound to zero, or the read would find no
    // data.
    parcel.setDataPosition(0);
    SearchFragmentState read = AutoValue_SearchFragmentState.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals(state, read);
    // The hint and originating client were never set on the builder, and they read back as the
    // empty string and null.
    assertEquals("", read.hint());
    assertNull(read.originatingClient());
  }
}
