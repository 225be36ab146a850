/*
 * Follows or unfollows an edition described by the action's toggle-subscription details. The
 * edition is built once from those details and kept with a library snapshot, which decides the
 * icon, tint and label shown for the current follow state. Running the action rebuilds the edition
 * summary from the details and asks FollowingUtil to toggle it with a fresh snapshot and the
 * current account. Only the edition is written to a parcel; a restored action fetches its snapshot
 * again.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;

import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$ToggleSubscriptionDetails;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.apps.dots.android.newsstand.card.actions.ToggleFollowActionCreator;

/**
 * An action that toggles following for a given edition.
 */
public class ToggleFollowAction extends BaseAction {

  public static final Parcelable.Creator<ToggleFollowAction> CREATOR =
      new ToggleFollowActionCreator();

  /**
   * Built from the toggle details and parceled, so both constructors end with the same edition.
   */
  private final Edition edition;
  /**
   * Snapshot queried by isFollowing; it is not parceled.
   */
  private final LibrarySnapshot followManager;

  /**
   * @param proto ClusterProto representing an action.
   * @param followManager The follow manager used to check whether the edition is followed.
   */
  public ToggleFollowAction(DotsShared$MessageAction proto, LibrarySnapshot followManager, String referringCardId) {
    super(proto, referringCardId);
    // Missing summaries are replaced by their default instances before the edition is built; the
    // three trailing arguments are passed as null.
    DotsShared$ApplicationSummary editionProto = getActionProto().applicationSummary_;
    DotsShared$ApplicationSummary editionOrDefault = editionProto == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : editionProto;
    DotsShared$AppFamilySummary articleInfo = getActionProto().appFamilySummary_;
    edition = EditionUtil.fromSummariesWithExtraData(editionOrDefault,
        articleInfo == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : articleInfo, null, null, null);
    this.followManager = followManager;
  }

  public ToggleFollowAction(Parcel in) throws InvalidProtocolBufferException {
    super(in);
    // Reads the edition after the superclass data, mirroring the order in writeToParcel.
    edition = (Edition) in.readParcelable(Edition.class.getClassLoader());
    // The snapshot is not in the parcel, so the current one is taken from FollowingUtil.
    followManager = NSInject.get(FollowingUtil.class).getLibrarySnapshot();
  }

  private final DotsShared$MessageAction$Target$ToggleSubscriptionDetails getActionProto() {
    DotsShared$MessageAction$Target clusterValue = messageAction.target_;
    if (clusterValue == null) {
      clusterValue = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    // Details hold toggle-subscription data only when their case is 10; otherwise the default
    // instance is returned.
    DotsShared$MessageAction$Target$ToggleSubscriptionDetails followValue = clusterValue.detailsCase_ == 10
        ? (DotsShared$MessageAction$Target$ToggleSubscriptionDetails) clusterValue.details_
        : DotsShared$MessageAction$Target$ToggleSubscriptionDetails.DEFAULT_INSTANCE;
    return followValue;
  }

  private final boolean isFollowing() {
    return followManager.isFollowing(edition);
  }

  @Override
  public final int getIconDrawableResId() {
    // Follow state is asked of the snapshot on every call rather than cached.
    if (isFollowing()) {
      return 2131231166;
    } else {
      return 2131231167;
    }
  }

  @Override
  public final int getIconTintColorResId() {
    if (isFollowing()) {
      return 2131099694;
    } else {
      return 2131099942;
    }
  }

  @Override
  public final String getLabelText() {
    DotsShared$MessageAction$Target$ToggleSubscriptionDetails followValue = getActionProto();
    if (isFollowing()) {
      // A followed edition shows the unsubscribe label, an unfollowed one the subscribe label.
      return followValue.unsubscribeLabel_;
    }
    return followValue.subscribeLabel_;
  }

  @Override
  public final void onExecute(NSActivity actionContext, View view) {
    final DotsShared$MessageAction$Target$ToggleSubscriptionDetails followValue = getActionProto();
    // Returns without toggling unless both presence bits 1 and 2 of the details are set.
    if ((followValue.bitField0_ & 2) == 0 ||
        (followValue.bitField0_ & 1) == 0) {
      return;
    }
    DotsShared$ApplicationSummary editionProto = followValue.applicationSummary_ != null
        ? followValue.applicationSummary_
        : DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
    DotsShared$AppFamilySummary articleInfo = followValue.appFamilySummary_ != null
        ? followValue.appFamilySummary_
        : DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
    // The edition is rebuilt here from the details rather than taken from the field.
    Edition edition = EditionUtil.fromSummariesWithExtraData(editionProto, articleInfo, null, null, null);
    EditionSummary editionSummary =
        new EditionSummary(edition, editionProto, articleInfo);
    final FollowingUtil followingStateProvider =
        NSInject.get(FollowingUtil.class);
    FollowingOptions$Builder optionsBuilder = FollowingOptions.builder();
    optionsBuilder.setAccount$ar$ds$d4f51d7c_0(NSInject.get(Preferences.class).global().getCurrentAccount());
    ((AutoValue_FollowingOptions$Builder) optionsBuilder).editionSummary = editionSummary;
    // The follow snackbar is always shown; whether it gets a Read Now button follows
    // showNavigationOnSubscribe_.
    optionsBuilder.setShowFollowingSnackbar$ar$ds(true);
    optionsBuilder.setAddReadNowButtonOnSnackbar$ar$ds(getActionProto().showNavigationOnSubscribe_);
    // A snapshot fetched now is passed, not the followManager field.
    optionsBuilder.setLibrarySnapshot$ar$ds(NSInject.get(FollowingUtil.class).getLibrarySnapshot());
    followingStateProvider.toggleFollow(optionsBuilder.build(), actionContext);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Superclass data comes first, then the edition, the order in which the Parcel constructor
    // reads them back.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(edition, flags);
  }
}
