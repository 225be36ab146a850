/*
 * Represents a Garamond catalog edition keyed by an app id. The string constructor builds its
 * proto through buildEditionProto, which sets the GARAMOND_CATALOG type and a news info carrying
 * the app id; the proto constructor wraps an existing proto. The screen title and default screen
 * are a fixed string, and the edition id is the feed helper's app feed id for the account.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;

import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$NewsEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$NewsEditionInfo$Builder;

import unnamed.Checks;
import unnamed.FeedUtil;
import unnamed.AccountState;
import unnamed.StringUtil;

/**
 * Edition for the Garamond catalog, identified by an app id.
 *
 */
public class GaramondCatalogEdition extends NewsEdition {

  public GaramondCatalogEdition(String appId) {
    super(buildEditionProto(appId));
    // Runs after the proto is built, so a null appId fails inside buildEditionProto first, while
    // an empty one reaches this check.
    Checks.checkArgument(!StringUtil.isNullOrEmpty(appId));
  }

  public GaramondCatalogEdition(DotsClient$EditionProto edition) {
    super(edition);
  }

  @Override
  public final boolean isCustomizable() {
    return true;
  }

  @Override
  protected final String getScreenTitle(AccountState screen) {
    return "News Showcase";
  }

  @Override
  protected final String getDefaultScreen(AccountState screen) {
    return "News Showcase";
  }

  @Override
  public final String getEditionId(Account account) {
    return NSInject.get(FeedUtil.class).getAppFeedId(account, getAppId());
  }

  /**
   * Builds the edition proto of a Garamond catalog for the given app id.
   */
  public static DotsClient$EditionProto buildEditionProto(String appId) {
    String realAppId = appId;
    DotsClient$EditionProto$Builder garamondEditionBuilder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType garamondCatalogType = DotsClient$EditionProto$EditionType.GARAMOND_CATALOG;
    // copyOnWrite is called before each direct write to the builder's instance, so the writes land
    // on the builder's own copy rather than the shared default instance.
    garamondEditionBuilder.copyOnWrite();
    DotsClient$EditionProto garamondEditionBuilt = garamondEditionBuilder.instance;
    // Each field write also sets its presence bit: 1 marks the type here, 2 marks the news info
    // (the app id) further down.
    garamondEditionBuilt.type_ = garamondCatalogType.value;
    garamondEditionBuilt.bitField0_ |= 1;
    DotsClient$EditionProto$NewsEditionInfo$Builder garamondIdBuilder = (DotsClient$EditionProto$NewsEditionInfo$Builder) DotsClient$EditionProto$NewsEditionInfo.DEFAULT_INSTANCE.createBuilder();
    garamondIdBuilder.copyOnWrite();
    DotsClient$EditionProto$NewsEditionInfo garamondId = (DotsClient$EditionProto$NewsEditionInfo) garamondIdBuilder.instance;
    // getClass() on a null appId throws NullPointerException, so the news info is never built with
    // a null app id.
    realAppId.getClass();
    garamondId.bitField0_ |= 1;
    garamondId.appId_ = realAppId;
    DotsClient$EditionProto$NewsEditionInfo garamondIdBuilt = (DotsClient$EditionProto$NewsEditionInfo) garamondIdBuilder.build();
    garamondEditionBuilder.copyOnWrite();
    DotsClient$EditionProto garamondEdition = garamondEditionBuilder.instance;
    garamondIdBuilt.getClass();
    garamondEdition.news_ = garamondIdBuilt;
    garamondEdition.bitField0_ |= 2;
    return garamondEditionBuilder.build();
  }
}
