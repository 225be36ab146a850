/*
 * An edition for a single news app, identified by the app id stored in the proto's news info. It
 * is built either from an app id, which fills a NEWS-typed proto, or from an existing proto. Its
 * edition id is resolved per account through the inherited lookup, and the plain getEditionId is
 * unsupported. It turns on feed, search, refresh and tabs, and turns off customization and paid
 * status.
 */
package com.google.apps.dots.android.modules.collection.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$NewsEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$NewsEditionInfo$Builder;

import j$.util.Optional;

import java.util.List;

import unnamed.AccountState;
import unnamed.DeviceUtil;
import unnamed.FeatureFlags;
import unnamed.ListFactory;
import unnamed.Services;
import unnamed.StringValidator;
import unnamed.Validators;

public class NewsEdition extends NormalEdition {

  /**
   * The proto is built before validation runs, because super must come first; a null app id
   * already fails inside buildProto.
   */
  public NewsEdition(String appId) {
    super(buildProto(appId));
    Validators.validate(appId);
  }

  public NewsEdition(DotsClient$EditionProto editionProto) {
    super(editionProto);
  }

  private static DotsClient$EditionProto buildProto(String appId) {
    DotsClient$EditionProto$Builder edition = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType editionType = DotsClient$EditionProto$EditionType.NEWS;
    // Every direct write to the builder's instance is preceded by copyOnWrite.
    edition.copyOnWrite();
    DotsClient$EditionProto editionProto = edition.instance;
    editionProto.type_ = editionType.value;
    // Bit 1 marks type as set, and bit 2 below marks editionId. In the news info, bit 1 marks appId.
    editionProto.bitField0_ |= 1;
    DotsClient$EditionProto$NewsEditionInfo$Builder editionId = (DotsClient$EditionProto$NewsEditionInfo$Builder) DotsClient$EditionProto$NewsEditionInfo.DEFAULT_INSTANCE.createBuilder();
    editionId.copyOnWrite();
    DotsClient$EditionProto$NewsEditionInfo editionIdProto = (DotsClient$EditionProto$NewsEditionInfo) editionId.instance;
    // Throws NullPointerException on a null app id before it is stored.
    appId.getClass();
    editionIdProto.bitField0_ = 1 | editionIdProto.bitField0_;
    editionIdProto.appId_ = appId;
    edition.copyOnWrite();
    DotsClient$EditionProto editionProto2 = edition.instance;
    DotsClient$EditionProto$NewsEditionInfo editionId2 = (DotsClient$EditionProto$NewsEditionInfo) editionId.build();
    editionId2.getClass();
    editionProto2.news_ = editionId2;
    editionProto2.bitField0_ |= 2;
    return edition.build();
  }

  /**
   * Callers must go through getEditionIds, which resolves the id for the account.
   */
  @Override
  public String getEditionId(Account account) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final List getEditionIds(Account account) {
    return ListFactory.of(lookupEditionId(account));
  }

  /**
   * When the proto carries no news info, the app id of the default info instance is returned
   * instead of failing.
   */
  @Override
  public String getAppId() {
    DotsClient$EditionProto$NewsEditionInfo editionId = proto.news_;
    if (editionId == null) {
      editionId = DotsClient$EditionProto$NewsEditionInfo.DEFAULT_INSTANCE;
    }
    return editionId.appId_;
  }

  @Override
  public boolean isCustomizable() {
    return false;
  }

  @Override
  public final boolean showsFeed() {
    return true;
  }

  @Override
  protected String getScreenTitle(AccountState accountState) {
    return "";
  }

  /**
   * Callers on this path must use a section edition instead; the call always throws.
   */
  @Override
  protected String getDefaultScreen(AccountState accountState) {
    throw new IllegalStateException(
        "There are currently no screens that show just a News edition. Use the SectionEdition instead.");
  }

  @Override
  public boolean isPaid() {
    return false;
  }

  /**
   * Returns a new edition whose app id has the suffix appended, so its equality and hash differ
   * from this one's; this edition is left as is.
   */
  @Override
  public Edition withSuffix(String suffix) {
    return new NewsEdition(StringValidator.appendSuffix(getAppId(), suffix));
  }

  @Override
  public Optional getTrackingId() {
    return Optional.of(88583);
  }

  /**
   * Device types 2 and 4 get their own layouts; every other type picks between two layouts by the
   * feature flag.
   */
  @Override
  public int getLayoutResId(Context context) {
    switch (DeviceUtil.getDeviceType(context)) {
      case 2:
        return 2131559306;
      case 4:
        return 2131559307;
      default:
        return Services.get(FeatureFlags.class).isEnabled() ? 2131559308 : 2131559305;
    }
  }

  @Override
  public boolean supportsSearch() {
    return true;
  }

  @Override
  public boolean isRefreshable() {
    return true;
  }

  @Override
  public final boolean isTabbed() {
    return true;
  }
}
