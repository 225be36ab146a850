package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import unnamed.AccountProvider;
import unnamed.ActionContext;
import unnamed.ArticleInfo;
import unnamed.ClusterProto;
import unnamed.ClusterValue;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import unnamed.FollowManager;
import unnamed.FollowValue;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import unnamed.FollowingOptionsBuilder;
import unnamed.FollowingOptionsBuilderImpl;
import unnamed.FollowingStateProvider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.card.actions.ToggleFollowActionCreator;

/**
 * An action that toggles following for a given edition.
 */
public class ToggleFollowAction extends BaseAction {

  public static final Parcelable.Creator<ToggleFollowAction> CREATOR =
      new ToggleFollowActionCreator();

  /**
   * This drives the icon, text color and label from the live follow state. It is parceled, unlike
   * followManager.
   */
  private final Edition edition;
  private final FollowManager followManager;

  /**
   * @param proto ClusterProto representing an action.
   * @param followManager The follow manager used to check whether the edition is followed.
   */
  public ToggleFollowAction(ClusterProto proto, FollowManager followManager, String referringCardId) {
    super(proto, referringCardId);
    DotsClient$EditionProto editionProto = getActionProto().edition;
    DotsClient$EditionProto editionOrDefault = editionProto == null ? DotsClient$EditionProto.DEFAULT_INSTANCE : editionProto;
    ArticleInfo articleInfo = getActionProto().articleInfo;
    edition = EditionUtil.createEdition(editionOrDefault,
        articleInfo == null ? ArticleInfo.DEFAULT_INSTANCE : articleInfo, null, null, null);
    this.followManager = followManager;
  }

  public ToggleFollowAction(Parcel in) {
    super(in);
    // Read right after the base data, in the same order writeToParcel writes it.
    edition = (Edition) in.readParcelable(Edition.class.getClassLoader());
    // The follow manager is not parceled, so a restored action takes the current one from the
    // service locator.
    followManager = ((FollowingStateProvider) NSInject.get(FollowingStateProvider.class)).getFollowManager();
  }

  /**
   * Case 10 holds the FollowValue. Any other case yields the default instance, whose labels and
   * flags are defaults.
   */
  private final FollowValue getActionProto() {
    ClusterValue clusterValue = proto.clusterValue;
    if (clusterValue == null) {
      clusterValue = ClusterValue.DEFAULT_INSTANCE;
    }
    FollowValue followValue = clusterValue.valueCase == 10
        ? (FollowValue) clusterValue.value
        : FollowValue.DEFAULT_INSTANCE;
    return followValue;
  }

  /**
   * Queried on every call, so the icon, color and label follow changes in follow state without
   * rebuilding the action.
   */
  private final boolean isFollowing() {
    return followManager.isFollowing(edition);
  }

  @Override
  public final int getIconValue() {
    if (isFollowing()) {
      return 2131231166;
    } else {
      return 2131231167;
    }
  }

  @Override
  public final int getTextColor() {
    if (isFollowing()) {
      return 2131099694;
    } else {
      return 2131099942;
    }
  }

  @Override
  public final String getLabel() {
    FollowValue followValue = getActionProto();
    if (isFollowing()) {
      return followValue.unfollowLabel;
    }
    return followValue.followLabel;
  }

  @Override
  public final void performAction(ActionContext actionContext, View view) {
    final FollowValue followValue = getActionProto();
    // Does nothing unless both bit 1 and bit 2 of the flags are set.
    if ((followValue.flags & 2) == 0 ||
        (followValue.flags & 1) == 0) {
      return;
    }
    DotsClient$EditionProto editionProto = followValue.edition != null
        ? followValue.edition
        : DotsClient$EditionProto.DEFAULT_INSTANCE;
    ArticleInfo articleInfo = followValue.articleInfo != null
        ? followValue.articleInfo
        : ArticleInfo.DEFAULT_INSTANCE;
    // Built from the proto on each click rather than taken from the edition field, which for a
    // parceled action comes from the parcel.
    Edition edition = EditionUtil.createEdition(editionProto, articleInfo, null, null, null);
    EditionSummary editionSummary =
        new EditionSummary(edition, editionProto, articleInfo);
    final FollowingStateProvider followingStateProvider =
        (FollowingStateProvider) NSInject.get(FollowingStateProvider.class);
    FollowingOptionsBuilder optionsBuilder = FollowingOptions.builder();
    optionsBuilder.setAccountName(((AccountProvider) NSInject.get(AccountProvider.class)).getAccountStore().getAccountName());
    ((FollowingOptionsBuilderImpl) optionsBuilder).editionSummary = editionSummary;
    optionsBuilder.setIsFollowing(true);
    optionsBuilder.setFollowSource(getActionProto().sourceType);
    optionsBuilder.setFollowManager(((FollowingStateProvider) NSInject.get(FollowingStateProvider.class)).getFollowManager());
    followingStateProvider.toggleFollowing(optionsBuilder.build(), actionContext);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The edition must be written after the base data, because the parcel constructor reads it
    // back in that order.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(edition, flags);
  }
}
