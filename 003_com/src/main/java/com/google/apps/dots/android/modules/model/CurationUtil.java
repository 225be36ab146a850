/*
 * Decides whether an application summary is a sports curation. It returns false for a null
 * summary, a type other than CURATION, or a cleared 0x2000000 bit in bitField0_, and true only
 * when the entity type is 3.
 */
package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$EntityData;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$Type;
import com.google.apps.dots.proto.DotsShared$EntityType;

public final class CurationUtil {
  public static boolean isSportsCuration(DotsShared$ApplicationSummary appSummary) {
    if (appSummary == null) {
      return false;
    }
    // A missing appType falls back to the default instance, so the later reads of type_ and
    // entityData_ never see a null appType.
    DotsShared$ApplicationSummary$AppType appType = appSummary.appType_ == null
        ? DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE : appSummary.appType_;
    DotsShared$ApplicationSummary$AppType$Type type =
        DotsShared$ApplicationSummary$AppType$Type.forNumber(appType.type_);
    // An unknown type number maps to null and is treated as NEWS, which then fails the CURATION
    // check.
    if ((type == null ? DotsShared$ApplicationSummary$AppType$Type.NEWS : type)
        != DotsShared$ApplicationSummary$AppType$Type.CURATION) {
      return false;
    }
    if ((appSummary.bitField0_ & 0x2000000) == 0) {
      return false;
    }
    DotsShared$ApplicationSummary$AppType$EntityData entityData = appType.entityData_ == null
        ? DotsShared$ApplicationSummary$AppType$EntityData.DEFAULT_INSTANCE : appType.entityData_;
    int entityType = DotsShared$EntityType.forNumber$ar$edu$17e0863b_0(entityData.entityType_);
    // The != 0 test is implied by == 3, so only entity type 3 gives true; for example, 3 returns
    // true while 0 or 5 returns false.
    if (entityType != 0 && entityType == 3) {
      return true;
    }
    return false;
  }
}
