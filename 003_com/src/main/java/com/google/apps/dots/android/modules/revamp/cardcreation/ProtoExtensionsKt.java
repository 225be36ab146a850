package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/** Extension reads of the card creators' protos. */
public final class ProtoExtensionsKt {
  private ProtoExtensionsKt() {}

  /**
   * The client link of a post group's group info, or null when the group has no group info or
   * the group info has no client link (as the spotlight group visitor reads a group's link).
   */
  public static DotsShared$ClientLink getGroupClientLink(DotsSharedGroup$PostGroupSummary summary) {
    if (!summary.hasGroupInfo() || !summary.getGroupInfo().hasClientLink()) {
      return null;
    }
    return summary.getGroupInfo().getClientLink();
  }
}
