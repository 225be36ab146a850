package com.google.apps.dots.android.modules.collection.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.model.Edition;

import j$.util.Optional;

import java.util.List;

import unnamed.AccountState;
import unnamed.DeviceUtil;
import unnamed.EditionId;
import unnamed.EditionIdBuilder;
import unnamed.EditionProto;
import unnamed.EditionProtoBuilder;
import unnamed.EditionType;
import unnamed.FeatureFlags;
import unnamed.ListFactory;
import unnamed.Services;
import unnamed.StringValidator;
import unnamed.Validators;

public class NewsEdition extends NormalEdition {

  /**
   * super() must run first, so the proto is built before validation. A null appId fails inside
   * buildProto, and other bad ids are rejected only afterward.
   */
  public NewsEdition(String appId) {
    super(buildProto(appId));
    Validators.validate(appId);
  }

  /**
   * This path does not validate the app id.
   */
  public NewsEdition(EditionProto editionProto) {
    super(editionProto);
  }

  private static EditionProto buildProto(String appId) {
    EditionProtoBuilder edition = (EditionProtoBuilder) EditionProto.defaultInstance.newBuilder();
    EditionType editionType = EditionType.NEWS;
    // Every direct write to the builder's instance is preceded by ensureMutable.
    edition.ensureMutable();
    EditionProto editionProto = (EditionProto) edition.instance;
    editionProto.type = editionType.number;
    // Bit 1 marks type as set, and bit 2 below marks editionId. In EditionId, bit 1 marks appId.
    editionProto.presenceBits |= 1;
    EditionIdBuilder editionId = (EditionIdBuilder) EditionId.defaultInstance.newBuilder();
    editionId.ensureMutable();
    EditionId editionIdProto = (EditionId) editionId.instance;
    // Throws NullPointerException for a null appId before anything is stored.
    appId.getClass();
    editionIdProto.presenceBits = 1 | editionIdProto.presenceBits;
    editionIdProto.appId = appId;
    edition.ensureMutable();
    EditionProto editionProto2 = (EditionProto) edition.instance;
    EditionId editionId2 = (EditionId) editionId.build();
    editionId2.getClass();
    editionProto2.editionId = editionId2;
    editionProto2.presenceBits |= 2;
    return (EditionProto) edition.build();
  }

  @Override
  public String getEditionId(Account account) {
    // Always throws. getEditionIds is overridden here so it does not call this method.
    throw new UnsupportedOperationException();
  }

  @Override
  public final List getEditionIds(Account account) {
    return ListFactory.of(lookupEditionId(account));
  }

  @Override
  public String getAppId() {
    EditionId editionId = editionProto.editionId;
    // A missing editionId falls back to the default instance, so reading appId never dereferences
    // null.
    if (editionId == null) {
      editionId = EditionId.defaultInstance;
    }
    return editionId.appId;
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

  @Override
  protected String getDefaultScreen(AccountState accountState) {
    // Always throws. No screen shows only this edition type.
    throw new IllegalStateException(
        "There are currently no screens that show just a News edition. Use the SectionEdition instead.");
  }

  @Override
  public boolean isPaid() {
    return false;
  }

  @Override
  public Edition withSuffix(String suffix) {
    // Goes through the appId constructor, so the suffixed id is validated.
    return new NewsEdition(StringValidator.appendSuffix(getAppId(), suffix));
  }

  @Override
  public Optional getTrackingId() {
    return Optional.of(88583);
  }

  @Override
  public int getLayoutResId(Context context) {
    // Device types 2 and 4 get their own layouts. All others pick between two layouts by feature
    // flag.
    switch (DeviceUtil.getDeviceType(context)) {
      case 2:
        return 2131559306;
      case 4:
        return 2131559307;
      default:
        return ((FeatureFlags) Services.get(FeatureFlags.class)).isEnabled() ? 2131559308 : 2131559305;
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
