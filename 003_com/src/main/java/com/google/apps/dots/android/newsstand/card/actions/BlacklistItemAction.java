/*
 * Blacklists or upvotes a source item picked from a card menu. onExecute asks the blacklist
 * utility to record the item; when that future succeeds on the activity's stop scope, it files the
 * returned referrer with the TuningManager and may show a snackbar offering undo or a "choose why"
 * prompt. Each read of the blacklist item goes through sourceBlacklistItem on the message action,
 * and the item's tuning type picks the analytics action names in getA2Path and whether the card is
 * also blacklisted locally. The undo paths call unblacklistItem with getA2Path(false), and
 * selectChooseWhy posts granular feedback and opens a dialog over that request.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.blacklist.BlacklistTreeEvent;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.newsstand.card.GranularFeedbackDialogFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inlinefeedback.util.InlineFeedbackUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.BlacklistableIdentifier;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.modules.widgets.tuning.TuningManager;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$TuningType;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

public class BlacklistItemAction extends BaseAction {
    /**
     * Rebuilds actions from a parcel; if the parcel constructor throws
     * InvalidProtocolBufferException, createFromParcel yields null instead of an action.
     */
    public static final Parcelable.Creator<BlacklistItemAction> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object[] newArray(int i) {
            return new BlacklistItemAction[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            try {
                return new BlacklistItemAction(parcel);
            } catch (InvalidProtocolBufferException e) {
                return null;
            }
        }
    };
    /**
     * A per-user scope rather than the activity's, so the feedback request sent in selectChooseWhy
     * runs on this scope's token while onExecute's callback is bound to the activity's stop scope.
     */
    public final AsyncScope lifetimeScope = NSAsyncScope.user();
    public final BlacklistableIdentifier identifier;
    /**
     * Null means no "choose why" prompt is offered; onExecute and selectChooseWhy both branch on
     * or read this value.
     */
    public DotsShared$SourceBlacklistItem$GranularFeedback granularFeedback;
    private BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo;
    public DotsSharedGroup$PostGroupSummary postGroupSummary;
    /**
     * Only consulted in onExecute, after the post group and granular feedback branches have been
     * ruled out.
     */
    public boolean showUndoToast;

    public BlacklistItemAction(Parcel parcel) throws InvalidProtocolBufferException {
        super(parcel);
        // The base constructor has already restored messageAction, which must hold a blacklist
        // item (or the default one) before the rest is read.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(sourceBlacklistItem(messageAction));
        // Reads must follow the order of writeToParcel: base fields, then identifier, then the
        // Base64 feedback string; articleDisplayInfo, postGroupSummary and showUndoToast are not
        // in the parcel, so they stay null or false here.
        this.identifier = (BlacklistableIdentifier) parcel.readParcelable(BlacklistableIdentifier.class.getClassLoader());
        String readString = parcel.readString();
        // writeToParcel writes an empty string when there was no feedback, so empty or null maps
        // back to a null granularFeedback.
        if (!Platform.stringIsNullOrEmpty(readString)) {
            try {
                // Message type 7 asks the proto for its parser.
                this.granularFeedback = (DotsShared$SourceBlacklistItem$GranularFeedback) ProtoUtil.decodeBase64(
                        readString,
                        (Parser) DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException("Could not parse proto", e);
            }
        } else {
            this.granularFeedback = null;
        }
    }

    public BlacklistItemAction(BlacklistableIdentifier identifier, DotsShared$MessageAction messageAction,
            String analyticsScreenName, BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo, DotsSharedGroup$PostGroupSummary postGroupSummary, boolean showUndoToast) {
        super(messageAction, analyticsScreenName);
        DotsShared$SourceBlacklistItem item = sourceBlacklistItem(messageAction);
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(item);
        this.allowPromotedDisplay = item.allowPromotedDisplay_;
        this.identifier = identifier;
        this.articleDisplayInfo = articleDisplayInfo;
        this.postGroupSummary = postGroupSummary;
        // When bit 2048 of the item's bitField0_ is set, granularFeedback becomes the stored
        // message or DEFAULT_INSTANCE if none is stored, so it is non-null whenever that bit is
        // set.
        if ((sourceBlacklistItem(messageAction).bitField0_ & 2048) != 0) {
            DotsShared$SourceBlacklistItem$GranularFeedback feedback = sourceBlacklistItem(messageAction).granularFeedback_;
            this.granularFeedback = feedback == null
                    ? DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE : feedback;
        } else {
            this.granularFeedback = null;
        }
        this.showUndoToast = showUndoToast;
    }

    /** The blacklist item carried by the action's target, or the default item if the target holds other details. */
    private static DotsShared$SourceBlacklistItem sourceBlacklistItem(DotsShared$MessageAction action) {
        DotsShared$MessageAction$Target target = action.target_ == null
                ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : action.target_;
        return target.detailsCase_ == 6
                ? (DotsShared$SourceBlacklistItem) target.details_ : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
    }

    /**
     * Builds the analytics path for adding (z true) or removing (z false) the item, choosing the
     * action type by tuning type and attaching the item's content id when bit 32 of its bitField0_
     * is set.
     */
    public final A2Path getA2Path(boolean z) {
        DotsConstants$ActionType actionType;
        PlayNewsstand$ContentId contentId = null;
        if ((sourceBlacklistItem(this.messageAction).bitField0_ & 32) != 0) {
            DotsAnalytics$AnalyticsNodeData analyticsNodeData = sourceBlacklistItem(this.messageAction).analyticsNodeData_;
            contentId = (analyticsNodeData == null
                    ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : analyticsNodeData).contentId_;
            if (contentId == null) {
                contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
            }
        }
        int tuningType = DotsShared$SourceBlacklistItem$TuningType.forNumber$ar$edu$f7e44cad_0(
                sourceBlacklistItem(this.messageAction).tuningType_);
        // A tuning type of 0 is treated as 1; only 2 selects the upvote actions. Example: type 2
        // with z true gives UPVOTE_ADD_ACTION, while type 0, 1 or 3 with z false gives
        // BLACKLIST_REMOVE_ACTION.
        if (tuningType == 0) {
            tuningType = 1;
        }
        switch (tuningType) {
            case 2:
                actionType = z ? DotsConstants$ActionType.UPVOTE_ADD_ACTION :
                        DotsConstants$ActionType.UPVOTE_REMOVE_ACTION;
                break;
            default:
                actionType = z ? DotsConstants$ActionType.BLACKLIST_ADD_ACTION :
                        DotsConstants$ActionType.BLACKLIST_REMOVE_ACTION;
                break;
        }
        A2Path a2Path = NSDepend.a2Elements().menuActionItem$ar$ds(actionType);
        PlayNewsstand$Element$Builder target = a2Path.target();
        // The element builder may already be built and shared, so it is copied before its instance
        // is edited in place.
        if (target.isBuilt) {
            target.copyOnWriteInternal();
            target.isBuilt = false;
        }
        PlayNewsstand$Element element = target.instance;
        // With no content id the field is cleared; -5 is ~4, so the AND drops just the bit that
        // the other branch sets with 4.
        if (contentId == null) {
            element.contentId_ = null;
            element.bitField0_ &= -5;
            return a2Path;
        }
        element.contentId_ = contentId;
        element.bitField0_ |= 4;
        return a2Path;
    }

    /**
     * Returns a Runnable that undoes the blacklist on the server, passing the given referrer, and,
     * for cards that dismiss after execute, also removes the local blacklist entry.
     */
    final Runnable getUndoAction(View view, String analyticsScreenName, Trackable$ContextualAnalyticsEvent referrer) {
        // The account is fetched when the Runnable is made, not when undo runs, so a later account
        // switch does not change which account is unblacklisted locally.
        Account account = NSDepend.prefs().getAccount();
        return new Runnable() {
            @Override
            public final void run() {
                BlacklistActionUtilImpl blacklistActionUtil = NSDepend.blacklistActionUtil();
                DotsShared$SourceBlacklistItem sourceBlacklistItem = sourceBlacklistItem(messageAction);
                View view2 = view;
                blacklistActionUtil.unblacklistItem(
                        sourceBlacklistItem, view2, identifier instanceof ArticleIdentifier ? (ArticleIdentifier) identifier : null, getA2Path(false), analyticsScreenName, referrer);
                if (shouldDismissCardAfterExecute()) {
                    BlacklistActionUtilImpl.unblacklistLocallyIfNecessary(account, identifier);
                }
            }
        };
    }

    @Override
    public final void onExecute(final NSActivity activity, final View view) {
        BlacklistActionUtilImpl blacklistActionUtil = NSDepend.blacklistActionUtil();
        DotsShared$SourceBlacklistItem sourceBlacklistItem = sourceBlacklistItem(messageAction);
        // The identifier is passed on only when it is an ArticleIdentifier, otherwise null, and
        // the referrer is null on this forward path.
        final ListenableFuture<Trackable$ContextualAnalyticsEvent> blacklistItem = blacklistActionUtil
                .blacklistItem(sourceBlacklistItem, view, identifier instanceof ArticleIdentifier ? (ArticleIdentifier) identifier : null, getA2Path(true), analyticsScreenName, null);
        AsyncScope stopAsyncScope = activity.stopAsyncScope();
        // The callback is tied to the activity's stop scope token, so the snackbar steps are
        // skipped if that scope ends before the blacklist future succeeds.
        Futures.addCallback(blacklistItem, new UncheckedCallback<Trackable$ContextualAnalyticsEvent>() {
            @Override
            public final void onSuccess(
                    Trackable$ContextualAnalyticsEvent event) {
                final Trackable$ContextualAnalyticsEvent contextualAnalyticsEvent = event;
                TuningManager tuningManager = NSInject.get(TuningManager.class);
                // The referrer map is shared, so writes lock on it; the entry is keyed by this
                // action's identifier.
                synchronized (tuningManager.blacklistReferrers) {
                    tuningManager.blacklistReferrers.put(identifier, contextualAnalyticsEvent);
                }
                // Branches are tried in order: a supported post group shows an undo snackbar only
                // for tuning type 2, then granular feedback shows a "choose why" snackbar, then
                // showUndoToast shows an undo snackbar.
                if (InlineFeedbackUtil.isPostGroupTypeSupported(
                        postGroupSummary)) {
                    switch (DotsShared$SourceBlacklistItem$TuningType.forNumber$ar$edu$f7e44cad_0(
                            sourceBlacklistItem(messageAction).tuningType_)) {
                        case 2:
                            showSnackbar(activity, analyticsScreenName, contextualAnalyticsEvent);
                            return;
                    }
                    return;
                } else if (granularFeedback != null) {
                    final NSActivity nSActivity = activity;
                    final String str = analyticsScreenName;
                    final Trackable$ContextualAnalyticsEvent event2 = contextualAnalyticsEvent;
                    String string = activity.getString(R.string.choose_why);
                    Account account = NSDepend.prefs().getAccount();
                    // Clicking the snackbar opens the feedback dialog with undoVisible set to
                    // true.
                    showSnackbar(nSActivity, new SnackbarOperation(nSActivity, account, string) {
                        @Override
                        public final void onClick(View view) {
                            selectChooseWhy(nSActivity, view, str, event2, true);
                        }
                    });
                } else if (showUndoToast) {
                    showSnackbar(activity, analyticsScreenName, contextualAnalyticsEvent);
                }
            }
        }, stopAsyncScope.token());
        // Runs right after the callback is registered, without waiting for the server result;
        // tuning types 0, 1 and 3 blacklist the card locally and send a BlacklistTreeEvent up from
        // the view, and type 2 does neither.
        int tuningType = DotsShared$SourceBlacklistItem$TuningType.forNumber$ar$edu$f7e44cad_0(
                sourceBlacklistItem(messageAction).tuningType_);
        if (tuningType == 0) {
            tuningType = 1;
        }
        switch (tuningType) {
            case 3:
            case 1:
                BlacklistActionUtilImpl.blacklistLocallyIfNecessary(stopAsyncScope.account(), identifier);
                EventSender.sendEvent(new BlacklistTreeEvent(messageAction), view);
                return;
        }
    }

    /**
     * Posts granularFeedback to the server and shows a GranularFeedbackDialogFragment that gets
     * the pending response and an undo action; granularFeedback must be non-null, since its bytes
     * become the post body.
     */
    public final void selectChooseWhy(NSActivity activity,
            View view,
            String analyticsScreenName,
            Trackable$ContextualAnalyticsEvent event,
            boolean undoVisible) {
        final Account account = NSDepend.prefs().getAccount();
        // Same steps as getUndoAction, with the given event as the referrer.
        Runnable undoAction = () -> {
            BlacklistActionUtilImpl blacklistActionUtil = NSDepend.blacklistActionUtil();
            DotsShared$SourceBlacklistItem sourceBlacklistItem = sourceBlacklistItem(messageAction);
            blacklistActionUtil.unblacklistItem(
                    sourceBlacklistItem, view, identifier instanceof ArticleIdentifier ? (ArticleIdentifier) identifier : null, getA2Path(false), analyticsScreenName, event);
            if (shouldDismissCardAfterExecute()) {
                BlacklistActionUtilImpl.unblacklistLocallyIfNecessary(account, identifier);
            }
        };
        Account requestAccount = NSDepend.prefs().getAccount();
        // The request URI is the account's denylist directory URI with "granular-feedback"
        // appended as an encoded path segment.
        StoreRequest request = NSDepend.storeRequestFactory().make(
                Uri.parse(NSDepend.serverUris().getDenylistDirectoryUri(requestAccount)).buildUpon().appendEncodedPath("granular-feedback").toString(), ProtoEnum$LinkType.COLLECTION_ROOT);
        request = request.setPostData(granularFeedback.toByteArray());
        request = request.setPriority(RequestPriority.ASAP);
        // Sent on lifetimeScope so the request is not tied to the activity's stop scope; the
        // dialog receives the resulting future.
        ListenableFuture<MutationResponse> future = NSDepend.mutationStore().get(lifetimeScope.token(), request);
        GranularFeedbackDialogFragment instance = new GranularFeedbackDialogFragment(
                undoAction, future, activity, articleDisplayInfo, event, undoVisible);
        instance.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * The message is the item's toastTextAdd_ when bit 16 of its bitField0_ is set, otherwise the
     * built-in downvote string.
     */
    public final void showSnackbar(NSActivity activity, SnackbarOperation operation) {
        String toastText;
        if ((sourceBlacklistItem(messageAction).bitField0_ & 16) != 0) {
            toastText = sourceBlacklistItem(messageAction).toastTextAdd_;
        } else {
            toastText = activity.getString(R.string.article_action_downvote_toast);
        }
        NSDepend.snackbarUtil().showSnackbar(activity, toastText, operation);
    }

    /**
     * Shows the toast with an "undo" button whose click runs getUndoAction with the given screen
     * name and referrer.
     */
    public final void showSnackbar(NSActivity activity, String analyticsScreenName, Trackable$ContextualAnalyticsEvent event) {
        Account account = NSDepend.prefs().getAccount();
        showSnackbar(activity, new SnackbarOperation(activity, account, activity.getString(R.string.undo)) {
            @Override
            public final void onClick(View view) {
                getUndoAction(view, analyticsScreenName, event).run();
            }
        });
    }

    /**
     * Writes in the order the parcel constructor reads; a null granularFeedback is written as an
     * empty string.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(identifier, i);
        parcel.writeString(granularFeedback != null ? ProtoUtil.encodeBase64(granularFeedback) : "");
    }
}
