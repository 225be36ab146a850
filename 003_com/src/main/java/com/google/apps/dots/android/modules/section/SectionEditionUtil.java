package com.google.apps.dots.android.modules.section;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$SectionEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$SectionEditionInfo$Builder;
import com.google.apps.dots.proto.DotsShared$ClientIcon;

/**
 * Makes the edition of one section of an edition: a SECTION edition proto whose section info
 * holds the parent edition's proto, the section id and, when given, the facet, the compact mode
 * and the icon the section is attributed with.
 */
public final class SectionEditionUtil {
  private SectionEditionUtil() {
  }

  public static SectionEdition sectionEdition(Edition edition, String sectionId) {
    return sectionEdition(edition, sectionId, null, false, null);
  }

  /**
   * The call with defaults: bit 2 of the mask leaves the facet out, bit 3 the compact mode (off)
   * and bit 4 the icon (none), as the callers that give only some of them pass it.
   */
  public static SectionEdition sectionEdition$default$ar$ds(
      Edition edition, String sectionId, String facetId, int defaultsMask) {
    return sectionEdition(
        edition, sectionId, (defaultsMask & 4) != 0 ? null : facetId, false, null);
  }

  public static SectionEdition sectionEdition(Edition edition, String sectionId, String facetId,
      boolean forceCompactMode, DotsShared$ClientIcon clientIconForAttribution) {
    DotsClient$EditionProto$SectionEditionInfo$Builder sectionBuilder =
        (DotsClient$EditionProto$SectionEditionInfo$Builder)
            DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE.createBuilder();
    sectionBuilder.copyOnWrite();
    DotsClient$EditionProto$SectionEditionInfo section =
        (DotsClient$EditionProto$SectionEditionInfo) sectionBuilder.instance;
    section.edition_ = edition.proto;
    section.bitField0_ |= 1;
    section.sectionId_ = sectionId;
    section.bitField0_ |= 2;
    if (forceCompactMode) {
      section.forceCompactMode_ = true;
      section.bitField0_ |= 4;
    }
    if (clientIconForAttribution != null) {
      section.clientIconForAttribution_ = clientIconForAttribution;
      section.bitField0_ |= 8;
    }
    if (facetId != null) {
      section.facetId_ = facetId;
      section.bitField0_ |= 16;
    }
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsClient$EditionProto proto = builder.instance;
    proto.type_ = DotsClient$EditionProto$EditionType.SECTION.value;
    proto.bitField0_ |= 1;
    proto.section_ = (DotsClient$EditionProto$SectionEditionInfo) sectionBuilder.build();
    proto.bitField0_ |= 4;
    return new SectionEdition(builder.build(), edition);
  }
}
