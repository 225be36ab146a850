/*
 * Card list for a section edition. It takes compact mode and the attribution icon from the
 * SectionEdition given to the constructor, casting the inherited edition back to that type, and
 * reports a fixed analytics screen name.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.proto.DotsShared$ClientIcon;

public final class SectionEditionList extends EditionCardListImpl {

  public SectionEditionList(Context context, Account account, SectionEdition edition) {
    super(context, account, edition);
  }

  @Override
  protected boolean forceCompactMode() {
    return ((SectionEdition) edition).isForceCompactMode();
  }

  @Override
  protected DotsShared$ClientIcon getAttributionIconOverride() {
    return ((SectionEdition) edition).getClientIconForAttribution();
  }

  @Override
  protected String getAnalyticsScreenName() {
    return "[Section]";
  }
}
