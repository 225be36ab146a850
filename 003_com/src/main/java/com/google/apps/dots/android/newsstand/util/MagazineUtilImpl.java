/*
 * Magazine helpers: Lite mode defaults and switching, content descriptions, card detection, the
 * latest-issue request and the choice of the legacy layout web view. Switched and original
 * editions are built anew from the app id with EditionUtil; these methods only call getters on the
 * passed edition. The library snapshot, connectivity manager and preferences are read at call
 * time, so results can differ between calls.
 */
package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.sync.ImageSyncType$SyncPolicy;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.util.concurrent.ListenableFuture;

public final class MagazineUtilImpl implements MagazineUtil {
  private final NSConnectivityManager connectivityManager;
  private final Preferences preferences;

  public MagazineUtilImpl(NSConnectivityManager connectivityManager, Preferences preferences) {
    this.connectivityManager = connectivityManager;
    this.preferences = preferences;
  }

  /**
   * Returns content description for magazines in the form of "family_name edition_title".
   */
  public final CharSequence getContentDescription(DotsShared$AppFamilySummary familySummary, DotsShared$ApplicationSummary applicationSummary) {
    // For example, family "Daily" and title "May issue" give "Daily May issue", joined by a single
    // space.
    return familySummary.name_ + " " + applicationSummary.title_;
  }

  /** Lite is the default on phones or when touch exploration is on. */
  @Override
  public final boolean getDefaultToLiteMode(Context context) {
    // Every phone defaults to Lite; on other device categories only touch exploration turns it on.
    return AndroidUtil.getDeviceCategory(context) == DeviceCategory.PHONE || A11yUtil.isTouchExplorationEnabled(context);
  }

  /**
   * Returns whether the given edition in Lite mode should be enabled by default.
   */
  public final boolean getDefaultToLiteModeForEdition(Context context, MagazineEdition edition) {
    FollowingUtil followingUtil = NSInject.get(FollowingUtil.class);
    LibrarySnapshot librarySnapshot = followingUtil.getLibrarySnapshot();
    // An unpurchased edition in a valid snapshot always defaults to Lite on any device; an invalid
    // snapshot falls through to the checks below.
    if (librarySnapshot.isValid && !librarySnapshot.isPurchased(edition)) return true;

    if (connectivityManager.isConnected) {
      ImageSyncType$SyncPolicy syncPolicy = connectivityManager.getCurrentForegroundSyncPolicy$ar$ds();
      if ((edition.getType() != DotsClient$EditionProto$EditionType.MAGAZINE || !syncPolicy.allowsMagazines())
          && (edition.getType() == DotsClient$EditionProto$EditionType.MAGAZINE || (!syncPolicy.hasFlag(1) && !syncPolicy.hasFlag(2) && !syncPolicy.hasFlag(8)))) {
        preferences.global().getCurrentAccount();
      }
    } else {
      preferences.global().getCurrentAccount();
    }
    // Otherwise the same phone-or-touch-exploration test as getDefaultToLiteMode decides.
    return AndroidUtil.getDeviceCategory(context) == DeviceCategory.PHONE || A11yUtil.isTouchExplorationEnabled(context);
  }

  /**
   * Returns a new edition that is the opposite of the current Lite mode preference.
   */
  public final MagazineEdition getEditionWithLiteModeSwitched(MagazineEdition edition) {
    // Keeps the app id and flips only the Lite flag, so a Lite edition gives the standard one and
    // the reverse.
    return EditionUtil.magazineEdition(edition.getAppId(), !edition.getInLiteMode());
  }

  /**
   * Returns a future of the latest issue summary under the given path segment.
   */
  public final ListenableFuture getLatestIssueSummary(AsyncToken token, String region) {
    ServerUris serverUris = NSInject.get(ServerUris.class);
    Account account = preferences.global().getCurrentAccount();
    // The region is appended with appendEncodedPath, which does not encode it, so callers must
    // pass an already-encoded segment.
    String uri = ServerUris$BasePaths.LATEST_ISSUE.builder(serverUris.getUris(account)).appendEncodedPath(region).toString();
    StoreRequest$Builder builder = StoreRequest.builder();
    // The request id is the full latest-issue URI, looked up as a COLLECTION_ROOT.
    builder.setId$ar$ds$a16d38d9_0(uri);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    // The builder returned by freshVersion is the one given priority 1 and built, so any later
    // settings must go on freshBuilder.
    StoreRequest$Builder freshBuilder = builder.freshVersion();
    ((AutoValue_StoreRequest$Builder) freshBuilder).priority$ar$edu$50586750_0 = 1;
    return Async.transform(NSInject.get(NSStore.class).submit(token, freshBuilder.build()), new MagazineUtilImpl$$ExternalSyntheticLambda0());
  }

  /**
   * Returns the given edition's original (standard, non-Lite mode) edition.
   */
  public final MagazineEdition getOriginalEdition(MagazineEdition edition) {
    return EditionUtil.magazineEdition(edition.getAppId());
  }

  @Override
  public final boolean isMagazinePostCard(Data data) {
    // True only when both the post summary and the section summary keys are present; either key
    // alone does not count as a card.
    return data.containsKey(ArticleFragmentKeys.DK_POST_SUMMARY) && data.containsKey(ArticleFragmentKeys.DK_SECTION_SUMMARY);
  }

  /**
   * Returns whether the given edition is not a Lite mode edition.
   */
  public final boolean isStandardMagazineEdition(MagazineEdition edition) {
    return !edition.getInLiteMode();
  }

  @Override
  public final boolean useLegacyLayoutWebView(DotsShared$PostSummary magazineSummary, DotsShared$SectionSummary sectionSummary) {
    int layoutEngineVersion = magazineSummary.layoutEngineVersionOverride_;
    // A non-null section replaces the post's override outright, even when the section's value is
    // 0.
    if (sectionSummary != null) layoutEngineVersion = sectionSummary.layoutEngineVersionOverride_;

    // Returns true only when flag 0x400 of bitField1_ is clear and the effective version is 2. For
    // example, post 3 and section 2 with the flag clear gives true, while post 2 with no section
    // and the flag set gives false.
    return (magazineSummary.bitField1_ & 0x400) == 0 && layoutEngineVersion == 2;
  }
}
