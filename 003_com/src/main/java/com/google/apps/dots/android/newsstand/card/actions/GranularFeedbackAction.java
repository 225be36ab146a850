package com.google.apps.dots.android.newsstand.card.actions;

import android.icu.text.ListFormatter;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;

import j$.util.Collection$_EL;

import unnamed.ActionContext;
import unnamed.ActionDataProto;
import unnamed.ActionHost;
import unnamed.AppComponent;
import unnamed.Checks;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.FeedbackDetailsProto;
import unnamed.FeedbackProto;
import unnamed.FeedbackSubmitter;
import unnamed.GranularFeedbackActionCreator;
import unnamed.GranularFeedbackListener;
import unnamed.GranularMapper;
import unnamed.GranularMapper2;
import unnamed.GranularPredicate;
import unnamed.GranularPredicate2;
import com.google.common.collect.ImmutableList;
import unnamed.ItemList;
import unnamed.ParseException;
import unnamed.ProtoParser;
import unnamed.ProtoTypes;
import unnamed.StringUtil;
import unnamed.SubmitListener;

public class GranularFeedbackAction extends BaseAction {
  public static final Parcelable.Creator<GranularFeedbackAction> CREATOR =
      new GranularFeedbackActionCreator();
  public final DenylistIdentifier denylistIdentifier;
  private FeedbackDetailsProto feedbackDetails;
  private SubmitListener listener;

  public GranularFeedbackAction(DenylistIdentifier denylistIdentifier, ActionDataProto actionData, String overrideLabel,
                                SubmitListener listener) {
    super(actionData, overrideLabel);

    FeedbackProto feedbackProto = actionData.feedback;
    feedbackProto = feedbackProto == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto;
    // Requires feedbackCase 15, checked through Checks.checkArgument. The same check runs on
    // parcel restore.
    Checks.checkArgument(feedbackProto.feedbackCase == 15, true);

    this.denylistIdentifier = denylistIdentifier;
    this.listener = listener;
    FeedbackProto feedbackProto2 = actionData.feedback;
    feedbackProto2 = feedbackProto2 == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto2;
    // feedbackDetails comes from the case-15 details. The default instance is only a fallback.
    this.feedbackDetails = feedbackProto2.feedbackCase == 15
        ? (FeedbackDetailsProto) feedbackProto2.details : FeedbackDetailsProto.DEFAULT_INSTANCE;
  }

  public GranularFeedbackAction(Parcel in) {
    super(in);
    FeedbackProto feedbackProto = this.proto.feedback;
    feedbackProto = feedbackProto == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto;
    Checks.checkArgument(feedbackProto.feedbackCase == 15, true);
    // Reads the identifier, then the encoded details, after the base fields. A null or empty
    // string restores null details.
    denylistIdentifier = in.readParcelable(DenylistIdentifier.class.getClassLoader());
    String feedbackJson = in.readString();
    if (StringUtil.isNullOrEmpty(feedbackJson)) {
      this.feedbackDetails = null;
    } else {
      try {
        this.feedbackDetails = (FeedbackDetailsProto) ProtoParser
            .decode(
                feedbackJson,
                ProtoTypes.defaultInstance(FeedbackDetailsProto.class));
      } catch (ParseException e) {
        throw new RuntimeException("Could not parse proto", e);
      }
    }
  }

  @Override
  public final String getSubtitle() {
    // Reads feedbackDetails.items, so this requires the details to be non-null. performAction has
    // the same requirement.
    ItemList selectedGranularFeedbackEditions =
        (ItemList) Collection$_EL.stream(feedbackDetails.items)
            .filter(new GranularPredicate())
            .map(new GranularMapper())
            .collect(ImmutableList.toImmutableList());
    String joinedTitles;
    // ListFormatter needs API 26. Older devices join with a plain ", ", giving for example "A, B,
    // C" where a formatter might give "A, B, and C".
    if (Build.VERSION.SDK_INT >= 26) {
      joinedTitles = ListFormatter.getInstance(
              ((AppComponent) NSInject.get(AppComponent.class)).settings().getLocale())
          .format(selectedGranularFeedbackEditions);
    } else {
      joinedTitles = TextUtils.join(", ", selectedGranularFeedbackEditions);
    }
    return joinedTitles;
  }

  @Override
  public final String getLabel() {
    return proto.label;
  }

  @Override
  public final void performAction(ActionHost actionHost, View view) {
    ActionContext actionContext = actionHost.getActionContext();
    GranularFeedbackListener granularFeedbackListener = new GranularFeedbackListener(this, actionContext);

    // Uses a different predicate and mapper than getSubtitle. The selection goes to
    // FeedbackSubmitter with isDenylisted set to true.
    ItemList selectedGranularFeedbackEditions =
        (ItemList) Collection$_EL.stream(feedbackDetails.items)
            .filter(new GranularPredicate2())
            .map(new GranularMapper2())
            .collect(ImmutableList.toImmutableList());

    FeedbackSubmitter feedbackSubmitter = new FeedbackSubmitter(
        null, granularFeedbackListener, null, selectedGranularFeedbackEditions, listener, true);
    feedbackSubmitter.show(actionHost.getHostFragmentManager(), null);
  }
}
