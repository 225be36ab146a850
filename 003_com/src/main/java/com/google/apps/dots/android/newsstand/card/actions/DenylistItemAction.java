/*
 * A card action that denylists the item described by its message's SourceBlacklistItem target.
 * onExecute asks DenylistActionUtil to store the denylist and hands the result to DenylistCallback
 * under the host's async scope. For tuning types 1 and 3 it also denylists locally and sends a
 * BlacklistTreeEvent from the clicked view. The granular feedback read in the constructor feeds
 * selectChooseWhy, which may post it and opens the feedback dialog; showConfirmation and
 * showSnackbar present the result with an undo operation. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.blacklist.BlacklistTreeEvent;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.denylist.DenylistActionUtil;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.granularfeedback.GranularFeedbackDialogFragment;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$TuningType;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.android.newsstand.R;
import com.google.common.base.Platform;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import j$.util.Collection$_EL;

import com.google.common.util.concurrent.Futures;
import unnamed.Checks;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.DenylistCallback;
import unnamed.GranularMapper2;
import unnamed.GranularPredicate2;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;

import java.util.List;

public class DenylistItemAction extends BaseAction {
  public final DenylistIdentifier denylistIdentifier;
  private BaseActionBuilder$ArticleDisplayInfo listener;
  /**
   * The user async scope; selectChooseWhy uses its token for the store request, while onExecute
   * uses the host's scope instead.
   */
  public final AsyncScope actionContext;
  public DotsSharedGroup$PostGroupSummary undoCallback;
  public DotsShared$SourceBlacklistItem$GranularFeedback granularFeedback;
  public boolean isDenylisted;

  public DenylistItemAction(DenylistIdentifier denylistIdentifier, DotsShared$MessageAction actionData,
                            String overrideLabel, BaseActionBuilder$ArticleDisplayInfo listener, DotsSharedGroup$PostGroupSummary undoCallback,
                            boolean isDenylisted) {
    super(actionData, overrideLabel);
    actionContext = NSAsyncScope.user();
    // A missing target becomes the default instance, and any details case other than 6 yields the
    // default SourceBlacklistItem, so every read below sees default field values rather than null.
    DotsShared$MessageAction$Target feedbackProto = actionData.target_;
    feedbackProto = feedbackProto == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto;
    DotsShared$SourceBlacklistItem feedback = feedbackProto.detailsCase_ == 6
        ? (DotsShared$SourceBlacklistItem) feedbackProto.details_ : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
    Checks.checkNotNull(feedback);
    this.denylistIdentifier = denylistIdentifier;
    this.listener = listener;
    this.undoCallback = undoCallback;
    DotsShared$MessageAction$Target feedbackProto2 = actionData.target_;
    feedbackProto2 = feedbackProto2 == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto2;
    DotsShared$SourceBlacklistItem feedback2 = feedbackProto2.detailsCase_ == 6
        ? (DotsShared$SourceBlacklistItem) feedbackProto2.details_ : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
    // Granular feedback is kept only when bit 2048 marks it present; otherwise it stays null,
    // which writeToParcel encodes as an empty string.
    if ((feedback2.bitField0_ & 2048) != 0) {
      DotsShared$SourceBlacklistItem$GranularFeedback details = feedback2.granularFeedback_;
      granularFeedback = details != null ? details : DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE;
    } else {
      granularFeedback = null;
    }
    this.isDenylisted = isDenylisted;
  }

  @Override
  public final void onExecute(NSActivity actionHost, View view) {
    DenylistActionUtil helper = NSInject.get(DenylistActionUtil.class);
    DotsShared$MessageAction$Target feedbackProto = messageAction.target_;
    feedbackProto = feedbackProto == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto;
    DotsShared$SourceBlacklistItem feedback = feedbackProto.detailsCase_ == 6
        ? (DotsShared$SourceBlacklistItem) feedbackProto.details_ : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
    // Reads the target again from messageAction, the same way the constructor does, and asks for
    // it to be denylisted.
    ListenableFuture storedDenylistFuture =
        helper.denylistItem(feedback);
    // The host's scope returned by stopAsyncScope, not the field, supplies the callback token and
    // the account for local denylisting.
    final AsyncScope actionContext = actionHost.stopAsyncScope();
    Futures.addCallback(
            storedDenylistFuture,
        new DenylistCallback(this, actionHost),
        actionContext.token());

    DotsShared$MessageAction$Target feedbackProto2 = messageAction.target_;
    feedbackProto2 = feedbackProto2 == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto2;
    int feedbackKindInternalEnumValue =
        DotsShared$SourceBlacklistItem$TuningType
            .forNumber$ar$edu$f7e44cad_0((feedbackProto2.detailsCase_ == 6
            ? (DotsShared$SourceBlacklistItem) feedbackProto2.details_
            : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE).tuningType_);
    // A tuning type of 0 counts as 1, so a target without one takes the local path: 0 becomes 1,
    // which passes the test below. Types other than 1 and 3 only get the stored denylist above.
    if (feedbackKindInternalEnumValue == 0) {
      feedbackKindInternalEnumValue = 1;
    }
    // Local denylisting uses the host scope's account, and the event travels up from the clicked
    // view.
    if (feedbackKindInternalEnumValue == 3
        || feedbackKindInternalEnumValue == 1) {
      DenylistActionUtilImpl.denylistLocallyIfNecessary(actionContext.account(), this.denylistIdentifier);
      EventSender.sendEvent(new BlacklistTreeEvent(messageAction), view);
    }
  }

  /**
   * The account is read when the undo action is built, not when it runs.
   */
  public final Runnable getUndoAction() {
    Account account = NSInject.get(Preferences.class)
        .global().getCurrentAccount();
    return new RemoveRunnable(this, account);
  }

  /**
   * Builds a RemoveRunnable for the current account as the dialog's undo, filters the feedback's
   * entities into a list of editions, and shows GranularFeedbackDialogFragment on the host. Needs
   * granularFeedback, which is set only when the target carried bit 2048.
   */
  public final void selectChooseWhy(NSActivity actionHost, boolean isDenylisted) {
    Account account = NSInject.get(Preferences.class)
        .global().getCurrentAccount();
    RemoveRunnable optionalDenylistCallback =
        new RemoveRunnable(this, account);

    Account account2 = NSInject.get(Preferences.class)
        .global().getCurrentAccount();
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(
        NSInject.get(ServerUris.class).getGranularFeedbackUri(account2));
    ProtoEnum$LinkType editionType = ProtoEnum$LinkType.COLLECTION_ROOT;
    builder.setLinkType$ar$ds(editionType);

    byte[] denylistProto = granularFeedback.toByteArray();
    AutoValue_StoreRequest$Builder requestBuilderImpl = (AutoValue_StoreRequest$Builder) builder;
    requestBuilderImpl.postData = denylistProto;
    requestBuilderImpl.priority$ar$edu$50586750_0 = 1;
    // Entities are kept by GranularPredicate2 and turned into editions by GranularMapper2, then
    // collected into an immutable list.
    List ignoredFeedbackEditions =
        (List) Collection$_EL.stream(granularFeedback.feedbackEntity_)
            .filter(new GranularPredicate2())
            .map(new GranularMapper2())
            .collect(ImmutableList.toImmutableList());
    ListenableFuture ignoredFeedbackEditionsFuture;
    // With no matching entity, the feedback is posted now as a priority-1 store request to the
    // account's granular feedback URI, with link type COLLECTION_ROOT and the user scope's token,
    // and the dialog gets that future. With one or more matching entities, nothing is posted here
    // and the future passed is null.
    if (ignoredFeedbackEditions.isEmpty()) {
      StoreRequest$Builder builder3 = StoreRequest.builder();
      builder3.setId$ar$ds$a16d38d9_0(
              NSInject.get(ServerUris.class)
                      .getGranularFeedbackUri(account2));
      builder3.setLinkType$ar$ds(editionType);

      byte[] denylistProto3 = granularFeedback.toByteArray();
      AutoValue_StoreRequest$Builder requestBuilderImpl3 = (AutoValue_StoreRequest$Builder) builder3;
      requestBuilderImpl3.postData = denylistProto3;
      requestBuilderImpl3.priority$ar$edu$50586750_0 = 1;
      StoreRequest editionRequest = builder3.build();
      ignoredFeedbackEditionsFuture =
              NSInject.get(MutationStoreShim.class)
                      .get(actionContext.token(), editionRequest);
    } else {
      ignoredFeedbackEditionsFuture = null;
    }
    (new GranularFeedbackDialogFragment(optionalDenylistCallback,
            null, ignoredFeedbackEditionsFuture,
            ignoredFeedbackEditions, listener, isDenylisted))
            .show(actionHost.getSupportFragmentManager(), null);
  }

  /**
   * The snackbar's operation is a ConfirmationCallback holding the host, the current account and
   * the localized undo label.
   */
  public final void showConfirmation(NSActivity actionHost) {
    Account account = NSInject.get(Preferences.class)
        .global().getCurrentAccount();
    showSnackbar(actionHost, new ConfirmationCallback(this,
        actionHost, account, actionHost.getString(R.string.undo)));
  }

  public final void showSnackbar(NSActivity actionHost, SnackbarOperation undoCallback) {
    String text;
    DotsShared$MessageAction$Target feedbackProto = messageAction.target_;
    feedbackProto = feedbackProto == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto;
    DotsShared$SourceBlacklistItem feedback = feedbackProto.detailsCase_ == 6
        ? (DotsShared$SourceBlacklistItem) feedbackProto.details_ : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
    // Bit 16 marks toastTextAdd_ as set; without it the generic source_denylisted string is shown.
    if ((feedback.bitField0_ & 16) != 0) {
      DotsShared$MessageAction$Target feedbackProto2 = messageAction.target_;
      feedbackProto2 = feedbackProto2 == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto2;
      DotsShared$SourceBlacklistItem feedback2 = feedbackProto2.detailsCase_ == 6
          ? (DotsShared$SourceBlacklistItem) feedbackProto2.details_ : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
      text = feedback2.toastTextAdd_;
    } else {
      text = actionHost.getString(R.string.source_denylisted);
    }
    SnackbarUtil presenter = NSInject.get(SnackbarUtil.class);
    // Shown with a duration value of 3500.
    presenter.showSnackbar(actionHost, text, undoCallback, 3500);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Writes the base fields, then the identifier, then the feedback as base64 or an empty string
    // for null; the Parcel constructor reads in exactly this order.
    super.writeToParcel(out, flags);
    out.writeParcelable(denylistIdentifier, flags);
    DotsShared$SourceBlacklistItem$GranularFeedback feedback = granularFeedback;
    String feedbackParsed = feedback != null ? ProtoUtil.encodeBase64(feedback) : "";
    out.writeString(feedbackParsed);
  }

  /**
   * Rebuilds instances from parcels written by writeToParcel.
   */
  public static final Parcelable.Creator<DenylistItemAction> CREATOR =
      new DenylistItemActionCreator();

  public DenylistItemAction(Parcel in) throws InvalidProtocolBufferException {
    // Restores only the base fields, identifier and feedback: listener and undoCallback come back
    // null and isDenylisted comes back false.
    super(in);
    actionContext = NSAsyncScope.user();
    DotsShared$MessageAction$Target feedbackProto = this.messageAction.target_;
    feedbackProto = feedbackProto == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto;
    DotsShared$SourceBlacklistItem feedback = feedbackProto.detailsCase_ == 6
        ? (DotsShared$SourceBlacklistItem) feedbackProto.details_ : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
    Checks.checkNotNull(feedback);
    denylistIdentifier = in.readParcelable(DenylistIdentifier.class.getClassLoader());
    String denylistJson = in.readString();
    // A null or empty string means no feedback; a string that does not parse as the message
    // becomes a RuntimeException wrapping the parse error.
    if (!Platform.stringIsNullOrEmpty(denylistJson)) {
      try {
        granularFeedback = (DotsShared$SourceBlacklistItem$GranularFeedback) ProtoUtil
            .decodeBase64(
                denylistJson,
                (Parser) DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
      } catch (InvalidProtocolBufferException e) {
        throw new RuntimeException("Could not parse proto", e);
      }
    } else {
      granularFeedback = null;
    }
  }
}
