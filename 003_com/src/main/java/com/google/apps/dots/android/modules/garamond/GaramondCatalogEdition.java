package com.google.apps.dots.android.modules.garamond;

import android.accounts.Account;

import com.google.apps.dots.android.modules.collection.edition.NewsEdition;

import unnamed.CatalogInfo;
import unnamed.CatalogInfoBuilder;
import unnamed.Checks;
import unnamed.EditionProto;
import unnamed.EditionProtoBuilder;
import unnamed.EditionType;
import unnamed.FeedUtil;
import unnamed.Injector;
import unnamed.RequestContext;
import unnamed.StringUtil;

/**
 * Edition for the Garamond catalog, identified by an app id.
 *
 */
public class GaramondCatalogEdition extends NewsEdition {

  public GaramondCatalogEdition(String appId) {
    super(buildEditionProto(appId));
    // A null appId already fails inside buildEditionProto; this check adds rejection of an empty
    // one, after the proto is built.
    Checks.checkArgument(!StringUtil.isNullOrEmpty(appId));
  }

  public GaramondCatalogEdition(EditionProto edition) {
    super(edition);
  }

  @Override
  public final boolean isCustomizable() {
    return true;
  }

  @Override
  protected final String getScreenTitle(RequestContext screen) {
    return "News Showcase";
  }

  @Override
  protected final String getDefaultScreen(RequestContext screen) {
    return "News Showcase";
  }

  @Override
  public final String getEditionId(Account account) {
    return ((FeedUtil) Injector.get(FeedUtil.class)).getAppFeedId(account, getAppId());
  }

  /**
   * Builds the edition proto of a Garamond catalog for the given app id.
   */
  public static EditionProto buildEditionProto(String appId) {
    String realAppId = appId;
    EditionProtoBuilder garamondEditionBuilder = (EditionProtoBuilder) EditionProto.DEFAULT_INSTANCE.createBuilder();
    EditionType garamondCatalogType = EditionType.GARAMOND_CATALOG;
    garamondEditionBuilder.copyOnWrite();
    EditionProto garamondEditionBuilt = (EditionProto) garamondEditionBuilder.instance;
    // Each field write also sets its presence bit: 1 marks the type here, 2 marks catalogInfo
    // further down.
    garamondEditionBuilt.type = garamondCatalogType.value;
    garamondEditionBuilt.bitField |= 1;
    CatalogInfoBuilder garamondIdBuilder = (CatalogInfoBuilder) CatalogInfo.DEFAULT_INSTANCE.createBuilder();
    garamondIdBuilder.copyOnWrite();
    CatalogInfo garamondId = (CatalogInfo) garamondIdBuilder.instance;
    // Throws NullPointerException for a null appId before it is stored in the catalog info.
    realAppId.getClass();
    garamondId.bitField |= 1;
    garamondId.appId = realAppId;
    CatalogInfo garamondIdBuilt = (CatalogInfo) garamondIdBuilder.build();
    garamondEditionBuilder.copyOnWrite();
    EditionProto garamondEdition = (EditionProto) garamondEditionBuilder.instance;
    // Same null guard for the built catalog info before it is attached to the edition.
    garamondIdBuilt.getClass();
    garamondEdition.catalogInfo = garamondIdBuilt;
    garamondEdition.bitField |= 2;
    return (EditionProto) garamondEditionBuilder.build();
  }
}
