/*
 * Builds an ad format settings message by hand and checks the exact JSON string the serializer
 * produces for it. Proto fields are set directly on mutable instances rather than through
 * builders. The expected string fixes the key order, the defaults written for the unset seller,
 * and which unit fields appear, so any change to field order or omission rules fails here.
 */
package com.google.apps.dots.android.modules.model;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.proto.DotsShared$AdContent;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings;
import com.google.apps.dots.proto.DotsShared$AdUnit;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An ad format's settings become the JSON the article's ad code reads. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AdSettingsJsonSerializerTest {

  @Test
  public void bothSellersAreWrittenWithOnlyTheFieldsSet() {
    // newMutableInstance gives a fresh message whose fields can be assigned directly.
    DotsShared$AdUnit unit =
        (DotsShared$AdUnit) DotsShared$AdUnit.DEFAULT_INSTANCE.newMutableInstance();
    // Presence bits decide which unit fields are serialized, so name_ below has a value but no bit
    // and stays out of the output.
    unit.bitField0_ = 4 | 32;
    unit.code_ = "/1/news";
    unit.width_ = 320;
    unit.name_ = "not written: its bit is not set";
    DotsShared$AdContent pubSold =
        (DotsShared$AdContent) DotsShared$AdContent.DEFAULT_INSTANCE.newMutableInstance();
    pubSold.bitField0_ = 2;
    pubSold.publisherId_ = "pub-7";
    pubSold.isReady_ = true;
    pubSold.adSystem_ = 99;
    // The default list is immutable, so a mutable copy is made before the unit is added.
    pubSold.phoneUnits_ = pubSold.phoneUnits_.mutableCopyWithCapacity(1);
    pubSold.phoneUnits_.add(unit);
    DotsShared$AdFormatSettings settings = (DotsShared$AdFormatSettings)
        DotsShared$AdFormatSettings.DEFAULT_INSTANCE.newMutableInstance();
    settings.pubSold_ = pubSold;

    // The unset google-sold content is written from the defaults; an unknown ad system as NONE (0).
    assertEquals("{\"googleSold\":{\"adSystem\":0,\"phoneUnits\":[],\"tabletUnits\":[],"
            + "\"isReady\":false,\"houseAdsEnabled\":false},"
            + "\"pubSold\":{\"adSystem\":0,\"phoneUnits\":[{\"location\":1,\"code\":\"/1/news\","
            + "\"width\":320}],\"tabletUnits\":[],\"isReady\":true,\"houseAdsEnabled\":false,"
            + "\"publisherId\":\"pub-7\"}}",
        AdSettingsJsonSerializer.encode$ar$objectUnboxing$24ca174d_0(settings).toString());
  }
}
