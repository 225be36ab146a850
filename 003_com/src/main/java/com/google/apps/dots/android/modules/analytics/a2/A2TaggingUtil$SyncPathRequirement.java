package com.google.apps.dots.android.modules.analytics.a2;

/** Whether a card's A2 tag takes the sync path that its data holds (see A2TaggingUtil.updateCardA2Tag). */
public enum A2TaggingUtil$SyncPathRequirement {
  UNUSED,
  IF_PRESENT,
  REQUIRED
}
