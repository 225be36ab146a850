/*
 * A card action for a message whose target carries granular feedback in details case 15. Its
 * subtitle joins the titles of entities chosen by one filter. Executing it opens
 * GranularFeedbackDialogFragment with entities from a second filter and a GranularFeedbackListener
 * bound to this action and the host. Both constructors check for details case 15, and the
 * identifier and feedback travel through a parcel as a parcelable and a base64 string.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.icu.text.ListFormatter;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.granularfeedback.GranularFeedbackDialogFragment;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback;
import com.google.common.base.Platform;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import j$.util.Collection$_EL;

import unnamed.Checks;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.GranularFeedbackListener;
import unnamed.GranularMapper;
import unnamed.GranularMapper2;
import unnamed.GranularPredicate;
import unnamed.GranularPredicate2;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class GranularFeedbackAction extends BaseAction {
  public static final Parcelable.Creator<GranularFeedbackAction> CREATOR =
      new GranularFeedbackActionCreator();
  public final DenylistIdentifier denylistIdentifier;
  private DotsShared$SourceBlacklistItem$GranularFeedback feedbackDetails;
  private BaseActionBuilder$ArticleDisplayInfo listener;

  public GranularFeedbackAction(DenylistIdentifier denylistIdentifier, DotsShared$MessageAction actionData, String overrideLabel,
                                BaseActionBuilder$ArticleDisplayInfo listener) {
    super(actionData, overrideLabel);

    DotsShared$MessageAction$Target feedbackProto = actionData.target_;
    feedbackProto = feedbackProto == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto;
    // Checks that the target's details case is 15; a null target is checked as the default
    // instance.
    Checks.checkArgument(feedbackProto.detailsCase_ == 15, true);

    this.denylistIdentifier = denylistIdentifier;
    this.listener = listener;
    DotsShared$MessageAction$Target feedbackProto2 = actionData.target_;
    feedbackProto2 = feedbackProto2 == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto2;
    // Takes details_ as the feedback when the case is 15, else the default feedback.
    this.feedbackDetails = feedbackProto2.detailsCase_ == 15
        ? (DotsShared$SourceBlacklistItem$GranularFeedback) feedbackProto2.details_ : DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE;
  }

  public GranularFeedbackAction(Parcel in) throws InvalidProtocolBufferException {
    // Same case check on the restored message; the listener is not parcelled and is null
    // afterwards.
    super(in);
    DotsShared$MessageAction$Target feedbackProto = this.messageAction.target_;
    feedbackProto = feedbackProto == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : feedbackProto;
    Checks.checkArgument(feedbackProto.detailsCase_ == 15, true);
    denylistIdentifier = in.readParcelable(DenylistIdentifier.class.getClassLoader());
    String feedbackJson = in.readString();
    // A null or empty string restores null feedback, matching what writeToParcel writes for null;
    // a bad encoding becomes a RuntimeException.
    if (Platform.stringIsNullOrEmpty(feedbackJson)) {
      this.feedbackDetails = null;
    } else {
      try {
        this.feedbackDetails = (DotsShared$SourceBlacklistItem$GranularFeedback) ProtoUtil
            .decodeBase64(
                feedbackJson,
                (Parser) DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
      } catch (InvalidProtocolBufferException e) {
        throw new RuntimeException("Could not parse proto", e);
      }
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must match the Parcel constructor's read order: base fields, identifier, then base64
    // feedback or an empty string.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(denylistIdentifier, flags);
    dest.writeString(feedbackDetails == null ? "" : ProtoUtil.encodeBase64(feedbackDetails));
  }

  @Override
  public final String getSubtitle() {
    // Entities are kept by GranularPredicate and mapped by GranularMapper; this needs
    // feedbackDetails to be set.
    List selectedGranularFeedbackEditions =
        (List) Collection$_EL.stream(feedbackDetails.feedbackEntity_)
            .filter(new GranularPredicate())
            .map(new GranularMapper())
            .collect(ImmutableList.toImmutableList());
    String joinedTitles;
    // From API 26, titles are joined by ICU ListFormatter in the current account's app locale;
    // earlier releases join with a comma and a space, so titles A, B and C give "A, B, C". An
    // empty list gives an empty string.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      joinedTitles = ListFormatter.getInstance(
              NSInject.get(Preferences.class).forCurrentAccount().getAppLocale())
          .format(selectedGranularFeedbackEditions);
    } else {
      joinedTitles = TextUtils.join(", ", selectedGranularFeedbackEditions);
    }
    return joinedTitles;
  }

  @Override
  public final String getLabelText() {
    return messageAction.title_;
  }

  @Override
  public final void onExecute(NSActivity actionHost, View view) {
    // The listener binds this action and the host, and it is the dialog's only callback: the undo
    // runnable and the future are null.
    GranularFeedbackListener granularFeedbackListener = new GranularFeedbackListener(this, actionHost);

    // Uses GranularPredicate2 and GranularMapper2, not the pair getSubtitle uses, so the dialog's
    // list may differ from the subtitle's.
    List selectedGranularFeedbackEditions =
        (List) Collection$_EL.stream(feedbackDetails.feedbackEntity_)
            .filter(new GranularPredicate2())
            .map(new GranularMapper2())
            .collect(ImmutableList.toImmutableList());

    // The last argument is true here, where DenylistItemAction passes its own flag instead.
    GranularFeedbackDialogFragment feedbackSubmitter = new GranularFeedbackDialogFragment(
        null, granularFeedbackListener, null, selectedGranularFeedbackEditions, listener, true);
    feedbackSubmitter.show(actionHost.getSupportFragmentManager(), null);
  }
}
