package com.google.apps.dots.android.newsstand.card.actions;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.newsstand.R;

import j$.util.Collection$_EL;

import unnamed.AccountIdResolver;
import unnamed.AccountManagerProvider;
import unnamed.ActionContext;
import unnamed.ActionDataProto;
import unnamed.ActionEvent;
import unnamed.ActionHost;
import unnamed.Analytics;
import unnamed.AppComponent;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import unnamed.Checks;
import unnamed.CollectionType;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.ConfirmationCallback;
import unnamed.DenylistCallback;
import unnamed.DenylistDetailsProto;
import unnamed.DenylistHelper;
import unnamed.DenylistItemActionCreator;
import unnamed.DenylistedPredicate;
import unnamed.EditionRequest;
import unnamed.FeedbackCallback;
import unnamed.FeedbackDetailsProto;
import unnamed.FeedbackKindUtil;
import unnamed.FeedbackProto;
import unnamed.FeedbackService;
import unnamed.FeedbackSubmitter;
import unnamed.IdMapper;
import com.google.common.collect.ImmutableList;
import unnamed.ItemList;
import unnamed.ParseException;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.ProtoParser;
import unnamed.ProtoTypes;
import unnamed.RemoveRunnable;
import unnamed.RequestBuilder;
import unnamed.RequestBuilderImpl;
import unnamed.SnackbarCallback;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import unnamed.StringUtil;
import unnamed.SubmitListener;
import unnamed.UndoCallback;

/**
 * Action that denylists an item, offers undo through a snackbar and can submit feedback. When
 * parcelled, feedbackDetails travels as an encoded string.
 */
public class DenylistItemAction extends BaseAction {
  public final DenylistIdentifier denylistIdentifier;
  private SubmitListener listener;
  public final ActionContext actionContext;
  public UndoCallback undoCallback;
  public FeedbackDetailsProto feedbackDetails;
  public boolean isDenylisted;

  public DenylistItemAction(DenylistIdentifier denylistIdentifier, ActionDataProto actionData,
                            String overrideLabel, SubmitListener listener, UndoCallback undoCallback,
                            boolean isDenylisted) {
    super(actionData, overrideLabel);
    actionContext = AccountManagerProvider.getInstance().createActionContext();
    FeedbackProto feedbackProto = actionData.feedback;
    feedbackProto = feedbackProto == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto;
    // feedbackCase 6 holds denylist details. Any other case uses the default instance, so this
    // never yields null.
    DenylistDetailsProto feedback = feedbackProto.feedbackCase == 6
        ? (DenylistDetailsProto) feedbackProto.details : DenylistDetailsProto.DEFAULT_INSTANCE;
    Checks.checkNotNull(feedback);
    this.denylistIdentifier = denylistIdentifier;
    this.listener = listener;
    this.undoCallback = undoCallback;
    FeedbackProto feedbackProto2 = actionData.feedback;
    feedbackProto2 = feedbackProto2 == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto2;
    DenylistDetailsProto feedback2 = feedbackProto2.feedbackCase == 6
        ? (DenylistDetailsProto) feedbackProto2.details : DenylistDetailsProto.DEFAULT_INSTANCE;
    // Bit 2048 marks feedback details. Without it, feedbackDetails stays null and is parcelled as
    // an empty string.
    if ((feedback2.bitField0_ & 2048) != 0) {
      FeedbackDetailsProto details = feedback2.feedbackDetails;
      feedbackDetails = details != null ? details : FeedbackDetailsProto.DEFAULT_INSTANCE;
    } else {
      feedbackDetails = null;
    }
    this.isDenylisted = isDenylisted;
  }

  @Override
  public final void performAction(ActionHost actionHost, View view) {
    DenylistHelper helper = (DenylistHelper) NSInject.get(DenylistHelper.class);
    FeedbackProto feedbackProto = proto.feedback;
    feedbackProto = feedbackProto == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto;
    DenylistDetailsProto feedback = feedbackProto.feedbackCase == 6
        ? (DenylistDetailsProto) feedbackProto.details : DenylistDetailsProto.DEFAULT_INSTANCE;
    // The result is handled by DenylistCallback on the host's executor. The local actionContext
    // here is the host's context, not the field.
    ListenableFuture storedDenylistFuture =
        DenylistHelper.applyDenylist(feedback, true);
    final ActionContext actionContext = actionHost.getActionContext();
    AsyncUtil.addCallback(
            storedDenylistFuture,
        new DenylistCallback(this, actionHost),
        actionContext.getExecutor());

    FeedbackProto feedbackProto2 = proto.feedback;
    feedbackProto2 = feedbackProto2 == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto2;
    int feedbackKindInternalEnumValue =
        FeedbackKindUtil
            .fromNumber((feedbackProto2.feedbackCase == 6
            ? (DenylistDetailsProto) feedbackProto2.details
            : DenylistDetailsProto.DEFAULT_INSTANCE).feedbackKind);
    // A kind of 0 is treated as 1. Only kinds 1 and 3 record the denylist in the feed session and
    // log an event.
    if (feedbackKindInternalEnumValue == 0) {
      feedbackKindInternalEnumValue = 1;
    }
    if (feedbackKindInternalEnumValue == 3
        || feedbackKindInternalEnumValue == 1) {
      DenylistHelper.recordDenylist(actionContext.getFeedSession(), this.denylistIdentifier);
      Analytics.trackEvent(new ActionEvent(proto), view);
    }
  }

  /**
   * The account is read when the runnable is built, not when it runs.
   */
  public final Runnable getRemoveRunnable() {
    Account account = ((AppComponent) NSInject.get(AppComponent.class))
        .preferences().getAccount();
    return new RemoveRunnable(this, account);
  }

  /**
   * Requires feedbackDetails to be set, meaning bit 2048 was present in the action data.
   */
  public final void submitFeedback(ActionHost actionHost, boolean isDenylisted) {
    Account account = ((AppComponent) NSInject.get(AppComponent.class))
        .preferences().getAccount();
    FeedbackCallback optionalDenylistCallback =
        new FeedbackCallback(this, account);

    Account account2 = ((AppComponent) NSInject.get(AppComponent.class))
        .preferences().getAccount();
    RequestBuilder builder = EditionRequest.newBuilder();
    builder.setAccountId(
        ((AccountIdResolver) NSInject.get(AccountIdResolver.class)).getAccountId(account2));
    CollectionType editionType = CollectionType.COLLECTION_ROOT;
    builder.setCollectionType(editionType);

    byte[] denylistProto = feedbackDetails.toByteArray();
    RequestBuilderImpl requestBuilderImpl = (RequestBuilderImpl) builder;
    requestBuilderImpl.payload = denylistProto;
    requestBuilderImpl.mode = 1;
    // Collects the ids of the items the predicate keeps. The edition request below is issued only
    // when this list is empty; otherwise a null future is passed on.
    ItemList ignoredFeedbackEditions =
        (ItemList) Collection$_EL.stream(feedbackDetails.items)
            .filter(new DenylistedPredicate())
            .map(new IdMapper())
            .collect(ImmutableList.toImmutableList());
    ListenableFuture ignoredFeedbackEditionsFuture;
    if (ignoredFeedbackEditions.isEmpty()) {
      RequestBuilder builder3 = EditionRequest.newBuilder();
      builder3.setAccountId(
              ((AccountIdResolver) NSInject.get(AccountIdResolver.class))
                      .getAccountId(account2));
      builder3.setCollectionType(editionType);

      byte[] denylistProto3 = feedbackDetails.toByteArray();
      RequestBuilderImpl requestBuilderImpl3 = (RequestBuilderImpl) builder3;
      requestBuilderImpl3.payload = denylistProto3;
      requestBuilderImpl3.mode = 1;
      EditionRequest editionRequest = builder3.build();
      // Runs on the executor of the field actionContext, which was created at construction or
      // parcel restore.
      ignoredFeedbackEditionsFuture =
              ((FeedbackService) NSInject.get(FeedbackService.class))
                      .load(actionContext.getExecutor(), editionRequest);
    } else {
      ignoredFeedbackEditionsFuture = null;
    }
    (new FeedbackSubmitter(optionalDenylistCallback,
            null, ignoredFeedbackEditionsFuture,
            ignoredFeedbackEditions, listener, isDenylisted))
            .show(actionHost.getHostFragmentManager(), null);
  }

  public final void showConfirmation(ActionHost actionHost) {
    Account account = ((AppComponent) NSInject.get(AppComponent.class))
        .preferences().getAccount();
    showSnackbar(actionHost, new ConfirmationCallback(this,
        actionHost, account, actionHost.getString(R.string.undo)));
  }

  public final void showSnackbar(ActionHost actionHost, SnackbarCallback undoCallback) {
    String text;
    FeedbackProto feedbackProto = proto.feedback;
    feedbackProto = feedbackProto == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto;
    DenylistDetailsProto feedback = feedbackProto.feedbackCase == 6
        ? (DenylistDetailsProto) feedbackProto.details : DenylistDetailsProto.DEFAULT_INSTANCE;
    // Bit 16 marks custom snackbar text. Otherwise the stock source_denylisted string is shown.
    // Either text is shown for 3500 ms.
    if ((feedback.bitField0_ & 16) != 0) {
      FeedbackProto feedbackProto2 = proto.feedback;
      feedbackProto2 = feedbackProto2 == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto2;
      DenylistDetailsProto feedback2 = feedbackProto2.feedbackCase == 6
          ? (DenylistDetailsProto) feedbackProto2.details : DenylistDetailsProto.DEFAULT_INSTANCE;
      text = feedback2.snackbarText;
    } else {
      text = actionHost.getString(R.string.source_denylisted);
    }
    SnackbarUtil presenter = (SnackbarUtil) NSInject.get(SnackbarUtil.class);
    presenter.show(actionHost, text, undoCallback, 3500);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeParcelable(denylistIdentifier, flags);
    FeedbackDetailsProto feedback = feedbackDetails;
    // Null details are written as "". The parcel constructor maps null or empty back to null, so
    // absent details survive the round trip.
    String feedbackParsed = feedback != null ? ProtoParser.encode(feedback) : "";
    out.writeString(feedbackParsed);
  }

  public static final Parcelable.Creator<DenylistItemAction> CREATOR =
      new DenylistItemActionCreator();

  /**
   * Fields are read in the order writeToParcel writes them: base fields, then the identifier, then
   * the encoded details.
   */
  public DenylistItemAction(Parcel in) {
    super(in);
    // A parcelled action takes its context from getParcelInstance, not createActionContext.
    actionContext = AccountManagerProvider.getParcelInstance();
    FeedbackProto feedbackProto = this.proto.feedback;
    feedbackProto = feedbackProto == null ? FeedbackProto.DEFAULT_INSTANCE : feedbackProto;
    DenylistDetailsProto feedback = feedbackProto.feedbackCase == 6
        ? (DenylistDetailsProto) feedbackProto.details : DenylistDetailsProto.DEFAULT_INSTANCE;
    Checks.checkNotNull(feedback);
    denylistIdentifier = in.readParcelable(DenylistIdentifier.class.getClassLoader());
    String denylistJson = in.readString();
    if (!StringUtil.isNullOrEmpty(denylistJson)) {
      try {
        feedbackDetails = (FeedbackDetailsProto) ProtoParser
            .decode(
                denylistJson,
                ProtoTypes.defaultInstance(FeedbackDetailsProto.class));
      } catch (ParseException e) {
        // A malformed string makes restoration throw instead of leaving the details null.
        throw new RuntimeException("Could not parse proto", e);
      }
    } else {
      feedbackDetails = null;
    }
  }
}
