/*
 * Checks that legacy verification data survives a round trip through an Android Parcel. Two cases
 * are tested, one with a start proto and one with none. Both check that the app family id and a
 * null edition come back, and the first also checks the start URL. roundTrip writes the object,
 * rewinds the parcel, reads through the class's CREATOR, and always recycles the parcel.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.apps.dots.proto.DotsShared$PsvStart$Builder;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The subscription-verification dialog's data survives its trip through a Parcel: the legacy
 * backend's start proto (or none, when the paywall card opens the dialog) and app family id.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PsvDataParcelTest {

  /**
   * Writing leaves the parcel's position at the end, so without the rewind to 0 the read would
   * find no data. The finally block recycles the parcel even if reading throws.
   */
  private static PsvData$LegacyPsvData roundTrip(PsvData$LegacyPsvData data) {
    Parcel parcel = Parcel.obtain();
    try {
      data.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return PsvData$LegacyPsvData.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void legacyDataKeepsItsStartProtoOrNone() {
    // The proto is filled by writing startUrl_ and a bit of bitField0_ directly on the builder's
    // instance. copyOnWrite comes first so the builder has its own instance to change.
    DotsShared$PsvStart$Builder builder =
        (DotsShared$PsvStart$Builder) DotsShared$PsvStart.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$PsvStart start = (DotsShared$PsvStart) builder.instance;
    start.startUrl_ = "https://publisher.example/verify";
    start.bitField0_ |= 0x80;
    DotsShared$PsvStart psvStart = (DotsShared$PsvStart) builder.build();

    PsvData$LegacyPsvData read = roundTrip(new PsvData$LegacyPsvData(null, psvStart, "family-1"));
    assertEquals("family-1", read.appFamilyId);
    assertEquals("https://publisher.example/verify", read.psvStart.startUrl_);
    assertNull(read.edition);

    // With no start proto the field must come back null rather than as some default proto, while
    // the family id still round-trips.
    PsvData$LegacyPsvData none = roundTrip(new PsvData$LegacyPsvData(null, null, "family-2"));
    assertEquals("family-2", none.appFamilyId);
    assertNull(none.psvStart);
    assertNull(none.edition);
  }
}
