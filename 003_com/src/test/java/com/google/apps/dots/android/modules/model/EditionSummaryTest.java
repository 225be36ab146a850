/*
 * Checks EditionSummary parceling, equality and kind queries using ProtoEdition, a minimal Edition
 * whose id comes from its proto type and whose equality is byte-wise over the serialized proto.
 * Tests that build editions from protos set the static Edition.editionFactory first, because
 * Edition.fromProto and parcel reading create editions through it. The helpers fill proto fields
 * directly after copyOnWrite and set the matching presence bits so the values count as set.
 */
package com.google.apps.dots.android.modules.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary$Builder;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$Builder;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An edition summary: its parts survive a parcel, its kind comes from the app family. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class EditionSummaryTest {

  /** An edition known by its proto alone, as the program's editions are. */
  static final class ProtoEdition extends Edition {
    ProtoEdition(DotsClient$EditionProto proto) {
      super(proto);
    }

    /**
     * The id is the proto's type number as text; for example, type 3 gives "3".
     */
    @Override public String getEditionId() { return String.valueOf(proto.type_); }
    /**
     * The load and fetch hooks return null, because the tests only read fields and kinds.
     */
    @Override protected String loadTitle(AsyncToken params) { return null; }
    @Override protected String loadSubtitle(AsyncToken params) { return null; }
    @Override public boolean isAvailable() { return true; }
    @Override public boolean isReadOnly() { return false; }
    @Override public boolean isCurrent() { return true; }
    @Override public ListenableFuture fetchImage(AsyncToken params) { return null; }
    @Override protected EditionSummary buildSummary(AsyncToken params) { return null; }
    @Override public boolean isPrimary() { return false; }

    /**
     * Equal only when both serialized protos match byte for byte, so two editions built from the
     * same type number are equal.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof ProtoEdition
          && Arrays.equals(proto.toByteArray(), ((ProtoEdition) o).proto.toByteArray());
    }

    /**
     * Hashes the same bytes that equals compares, which keeps hashCode consistent with equals for
     * hash sets.
     */
    @Override
    public int hashCode() {
      return Arrays.hashCode(proto.toByteArray());
    }
  }

  private static Edition edition(int type) {
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsClient$EditionProto proto = builder.instance;
    proto.type_ = type;
    proto.bitField0_ |= 1;
    return Edition.fromProto(builder.build());
  }

  /**
   * Builds an application summary with the app id and title marked as set.
   */
  private static DotsShared$ApplicationSummary app(String appId, String title) {
    DotsShared$ApplicationSummary$Builder builder =
        DotsShared$ApplicationSummary.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$ApplicationSummary app = builder.instance;
    app.appId_ = appId;
    app.title_ = title;
    app.bitField0_ |= 0x2 | 0x4;
    return builder.build();
  }

  /**
   * Builds an app family summary whose edition type is stored as the enum's number.
   */
  private static DotsShared$AppFamilySummary family(String id, DotsEditionType$EditionType kind) {
    DotsShared$AppFamilySummary$Builder builder =
        DotsShared$AppFamilySummary.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$AppFamilySummary family = builder.instance;
    family.appFamilyId_ = id;
    family.editionType_ = kind.value;
    family.bitField0_ |= 0x1 | 0x2000;
    return builder.build();
  }

  @Test
  public void summarySurvivesAParcelWithItsEditionRebuiltFromTheProto() {
    Edition.editionFactory = ProtoEdition::new;
    EditionSummary summary = new EditionSummary(edition(3), app("app-1", "The Paper"),
        family("family-1", DotsEditionType$EditionType.NEWS_EDITION));

    // Write, rewind to position 0, then read: without setDataPosition the reader would start at
    // the end of the written data.
    Parcel parcel = Parcel.obtain();
    summary.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    EditionSummary copy = EditionSummary.CREATOR.createFromParcel(parcel);
    // Returns the parcel to the pool once it has been read.
    parcel.recycle();

    // Equality and hash must survive the round trip, with the edition rebuilt from its proto
    // through the factory.
    assertEquals(summary, copy);
    assertEquals(summary.hashCode(), copy.hashCode());
    assertEquals(DotsClient$EditionProto$EditionType.NEWS, copy.edition.getType());
    assertEquals("The Paper", copy.appSummary.title_);
    assertTrue(copy.isNewsEdition());
  }

  @Test
  public void kindComesFromTheAppFamilyAndLocationEditionsAreLocal() {
    Edition.editionFactory = ProtoEdition::new;
    EditionSummary location = new EditionSummary(edition(7), null,
        family("f", DotsEditionType$EditionType.LOCATION_EDITION));
    // Same edition as above but no family, so only the family differs between the two summaries.
    EditionSummary noFamily = new EditionSummary(edition(7), null, null);

    assertTrue(location.isLocalEdition());
    assertTrue(location.isLocationEdition());
    // With no family the kind falls back to UNKNOWN, which is not a local kind.
    assertEquals(DotsEditionType$EditionType.UNKNOWN, noFamily.getEditionType());
    assertFalse(noFamily.isLocalEdition());
    // The summaries differ only in family, so the family takes part in equality.
    assertNotEquals(location, noFamily);
  }

  @Test
  public void aSectionLeavesItsEditionsNameAlone() {
    Edition paper = new NewsEdition("app-1");
    paper.name = "The Paper";

    // Making a section edition must not rename the edition it was made from.
    assertEquals("The Paper", SectionEditionUtil.sectionEdition(paper, "section-1").getName());
    assertEquals("The Paper", paper.getName());
  }

  @Test
  public void unknownEditionTypeNumbersReadAsUnknown() {
    Edition.editionFactory = ProtoEdition::new;
    // 999 matches no enum number, so the type reads as UNKNOWN instead of throwing.
    assertEquals(DotsClient$EditionProto$EditionType.UNKNOWN, edition(999).getType());
  }
}
