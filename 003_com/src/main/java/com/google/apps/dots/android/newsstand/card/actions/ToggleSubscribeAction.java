/*
 * Builds a card action that shows and toggles whether one edition is subscribed. The edition comes
 * from the application and app family summaries inside the message action's toggle-subscription
 * details. A library snapshot decides the icon, tint and label; it is supplied to the constructor,
 * or fetched from the subscription utility when the action is unparcelled. Executing hands the
 * edition summary, the current subscribed flag and an analytics event provider to the subscription
 * utility, which performs the toggle. Only the base state and the edition travel through a Parcel.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardAnalyticsUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$ToggleSubscriptionDetails;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Define an action that toggle an Edition's subscription status.
 */
public class ToggleSubscribeAction extends BaseAction {
  private static final Logd LOGD = Logd.get(ToggleSubscribeAction.class);
  /**
   * Recreates the action from a Parcel. When the base state fails to parse as a protocol buffer,
   * the creator yields null instead of passing on the exception.
   */
  public static final Parcelable.Creator<ToggleSubscribeAction> CREATOR = new Parcelable.Creator<ToggleSubscribeAction>() {
    @Override
    public final ToggleSubscribeAction createFromParcel(Parcel source) {
      try {
        return new ToggleSubscribeAction(source);
      } catch (InvalidProtocolBufferException e) {
        return null;
      }
    }

    @Override
    public final ToggleSubscribeAction[] newArray(int size) {
      return new ToggleSubscribeAction[size];
    }
  };
  private final Edition edition;
  private final LibrarySnapshot librarySnapshot;

  /**
   * Reads fields in the same order that writeToParcel writes them: base state first, then the
   * edition. The snapshot is not parcelled, so it is taken afresh from the subscription utility.
   */
  public ToggleSubscribeAction(Parcel source) throws InvalidProtocolBufferException {
    super(source);
    edition = source.readParcelable(Edition.class.getClassLoader());
    librarySnapshot = NSDepend.subscriptionUtil().getLibrarySnapshot();
  }

  /**
   * Returns the toggle-subscription details only when the target's details case is 10. For a
   * missing target or any other case it falls back to the default instance, so callers never get
   * null.
   */
  private DotsShared$MessageAction$Target$ToggleSubscriptionDetails getToggleSubscriptionDetails() {
    DotsShared$MessageAction copyMessageAction = messageAction;
    DotsShared$MessageAction$Target target = copyMessageAction.target_ == null ?
                           DotsShared$MessageAction$Target.DEFAULT_INSTANCE : copyMessageAction.target_;
    return target.detailsCase_ == 10 ?
        (DotsShared$MessageAction$Target$ToggleSubscriptionDetails) target.details_ :
        DotsShared$MessageAction$Target$ToggleSubscriptionDetails.DEFAULT_INSTANCE;
  }

  /**
   * Answers from the snapshot held by this action, so the icon, tint and label follow that
   * snapshot rather than any later change to the library.
   */
  private boolean isSubscribed() {
    return librarySnapshot.isSubscribed(edition);
  }

  @Override
  public final int getIconDrawableResId() {
    return isSubscribed() ? R.drawable.subscribe_icon_subscribed_state
        : R.drawable.subscribe_icon_unsubscribed_state;
  }

  @Override
  public final int getIconTintColorResId() {
    // The base's default tint in the unsubscribed state.
    return isSubscribed() ? R.color.follow_button_content_blue : super.getIconTintColorResId();
  }

  @Override
  public final String getLabelText() {
    // The label offers the opposite of the current state: a subscribed edition shows the
    // unsubscribe label, and an unsubscribed one shows the subscribe label.
    return isSubscribed() ? getToggleSubscriptionDetails().unsubscribeLabel_
        : getToggleSubscriptionDetails().subscribeLabel_;
  }

  @Override
  public final void onExecute(final NSActivity activity, View view) {
    DotsShared$MessageAction$Target$ToggleSubscriptionDetails details =
        getToggleSubscriptionDetails();

    // Does nothing unless both bits 1 and 2 of the details' bit field are set. Even then, missing
    // summaries fall back to default instances below.
    if ((details.bitField0_ & 2) != 0 && (details.bitField0_ & 1) != 0) {
      DotsShared$ApplicationSummary appSummary = details.applicationSummary_ == null ?
          DotsShared$ApplicationSummary.DEFAULT_INSTANCE : details.applicationSummary_;
      DotsShared$AppFamilySummary familySummary = details.appFamilySummary_ == null ?
          DotsShared$AppFamilySummary.DEFAULT_INSTANCE : details.appFamilySummary_;

      Edition targetEdition = EditionUtil.fromSummaries(appSummary, familySummary);
      EditionSummary editionSummary = new EditionSummary(targetEdition, appSummary, familySummary);
      ParameterizedAnalyticsEventProvider eventProvider =
          CardAnalyticsUtil.getSubscribeActionAnalyticsEventProvider(targetEdition, null,
              analyticsScreenName);

      // The cast requires the registered subscription utility to be this implementation; any other
      // implementation throws ClassCastException here.
      SubscriptionUtilImpl subscriptionUtil = (SubscriptionUtilImpl) NSDepend.subscriptionUtil();
      Account account = NSDepend.prefs().getAccount();
      // The state before toggling is passed along so the utility knows which way to switch.
      boolean subscribed = isSubscribed();
      NSDepend.subscriptionUtil().getLibrarySnapshot().isPurchased(targetEdition);
      boolean showNavigationOnSubscribe = getToggleSubscriptionDetails().showNavigationOnSubscribe_;
      subscriptionUtil.toggleSubscription$ar$ds$ad3478b1_0(activity, account, editionSummary, subscribed,
          showNavigationOnSubscribe, eventProvider, view, true);
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(edition, flags);
  }

  /**
   * The super call must come first, because getToggleSubscriptionDetails reads the message action
   * that the base class stores.
   */
  public ToggleSubscribeAction(
      DotsShared$MessageAction messageAction, LibrarySnapshot librarySnapshot,
      String analyticsScreenName) {
    super(messageAction, analyticsScreenName);

    DotsShared$ApplicationSummary applicationSummary = getToggleSubscriptionDetails().applicationSummary_;
    if (applicationSummary == null) {
      applicationSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
    }
    DotsShared$AppFamilySummary appFamilySummary = getToggleSubscriptionDetails().appFamilySummary_;
    if (appFamilySummary == null) {
      appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
    }
    // The edition is fixed here, built from the same summaries that onExecute later turns into an
    // edition summary.
    edition = EditionUtil.fromSummaries(applicationSummary, appFamilySummary);
    this.librarySnapshot = librarySnapshot;
  }
}
