package com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers;

import android.content.Context;

import java.util.List;

/** Builder of a {@link DynamicThirdPartyAppsQuery}: the context and the app entries to offer. */
public final class DynamicThirdPartyAppsQuery$Builder {
  public Context context;
  public List intentEntries;

  public final DynamicThirdPartyAppsQuery build() {
    return new DynamicThirdPartyAppsQuery(this);
  }
}
