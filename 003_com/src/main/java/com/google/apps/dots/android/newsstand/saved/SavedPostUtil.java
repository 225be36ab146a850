/*
 * Saves and unsaves posts, web pages and videos in a user's saved collection by turning each item
 * into a sync client action and submitting it as a store mutation. Each save or unsave entry point
 * first checks a sign-in upsell where it applies. It then builds the action through a
 * makeClientAction variant and buildClientAction, hands it to submitSave or submitUnsave, and for
 * posts and web pages logs an analytics event through the trackEvent overloads. A save action
 * carries a simulated node as a hint, while a remove action carries none. getCachedSavedPosts
 * reads back the store's simulated saved root to list the posts it holds.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.accounts.Account;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellDialog;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleBookmarkEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.VideoBookmarkEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleBookmarkEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;

import java.util.HashSet;
import java.util.Set;

public final class SavedPostUtil {
    public static final int SavedPostUtil$ar$NoOp = 0;
    /**
     * Logger used by the post save and unsave paths to record which post id is being changed.
     */
    private static final Logd LOGD = Logd.get(SavedPostUtil.class);

    /**
     * Maps the flag to an action, for example isAdd true gives BOOKMARK_ADD_ACTION, and asks the
     * injected A2Elements for the matching menu item path.
     */
    public static A2Path getBookmarkMenuExtendedPath(boolean isAdd) {
        final DotsConstants$ActionType action = isAdd
                ? DotsConstants$ActionType.BOOKMARK_ADD_ACTION : DotsConstants$ActionType.BOOKMARK_REMOVE_ACTION;
        return NSInject.get(A2Elements.class).menuActionItem$ar$ds(action);
    }

    /**
     * Blocks on the mutation store, so it must run off the main thread; the check below enforces
     * this. Returns an empty set when the store has no response or the response has no simulated
     * root. Because the result is a HashSet, posts that are equal collapse into one entry.
     */
    public static Set getCachedSavedPosts(AsyncToken token, Account account) {
        TraceCompat.beginSection("SavedPostUtil.getCachedSavedPosts()");
        AsyncUtil.checkNotMainThread();
        final Set savedPostSummaries = new HashSet<>();
        MutationStoreShim mutationStore = NSInject.get(MutationStoreShim.class);
        String savedUri = NSInject.get(ServerUris.class).getSaved(account);
        // Waits for the store's available data at the account's saved URI; a null result is
        // handled as "nothing cached".
        MutationResponse response = (MutationResponse) AsyncUtil.nullingGet$ar$ds(mutationStore.getAvailable(token, savedUri));
        if (response != null) {
            DotsSyncV3$Root simulatedRoot = response.simulatedRoot;
            if (simulatedRoot != null) {
                // Walks the simulated root node and gathers every non-null post summary that the
                // visitor reaches.
                ProtoTraverser.traverse$ar$objectUnboxing(new AbstractMutationVisitor() {
                    @Override
                    public byte[] onPost(String postId, DotsShared$PostSummary post) {
                        if (post != null) {
                            savedPostSummaries.add(post);
                        }
                        return null;
                    }
                }, simulatedRoot.rootNode_);
            }
        }
        // Closes the trace section opened at the top of the method, so the two calls stay paired
        // on the normal return path.
        TraceCompat.endSection();
        return savedPostSummaries;
    }

    /**
     * Builds a LIVE_POST object id from the UTF-8 bytes of the page's article identifier string.
     * The same page always gives the same id, so a save and a later unsave of one page target the
     * same URI path.
     */
    public static String getLivePostObjectId(DotsShared$WebPageSummary webPageSummary) {
        return new ObjectId(DotsObjectId$ObjectIdProto$Type.LIVE_POST,
                ArticleIdentifier.forWebPageSummary(webPageSummary).getIdentifierString().getBytes(StandardCharsets.UTF_8))
                .id;
    }

    /**
     * Builds a client action on the saved collection. Method 1 saves, method 2 removes.
     */
    private static DotsSyncV3$ClientAction buildClientAction(int method, Account account, String uriPath, byte[] actionBody, DotsSyncV3$Node simulationHint) {
        // Direct field writes on the builder's instance need a mutable copy, so the builder copies
        // on write first if its instance is not mutable.
        final DotsSyncV3$ClientAction$Builder actionBuilder = DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        DotsSyncV3$ClientAction action = actionBuilder.instance;

        // Stores the method shifted down by one, so method 1 (save) is stored as 0 and method 2
        // (remove) is stored as 1.
        action.method_ = method - 1;
        // Each bitField0_ OR in this method marks the matching protobuf field as present; without
        // it the value would be treated as unset.
        action.bitField0_ |= 2;

        ServerUris serverUris = NSInject.get(ServerUris.class);
        // Appends uriPath under the account's SAVED base path without encoding it again, so
        // callers must pass an id that is already safe to use as a path segment.
        String savedUri = ServerUris$BasePaths.SAVED.builder(serverUris.getUris(account)).appendEncodedPath(uriPath).toString();
        action.bitField0_ |= 1;
        action.uri_ = savedUri;

        action.bitField0_ |= 8;
        // Stamps the action with the server-adjusted current time, not the raw device clock.
        action.actionTimestamp_ = NSInject.get(ClientTimeUtil.class).serverNow();
        // Only the web page variant passes a body, so post and video actions carry no body field.
        if (actionBody != null) {
            action.bitField0_ |= 0x10;
            action.body_ = ByteString.copyFrom(actionBody);
        }
        // Remove actions pass no hint, so only save actions let the store simulate the new node
        // before the server answers.
        if (simulationHint != null) {
            action.simulationHint_ = simulationHint;
            action.bitField0_ |= 0x20;
        }
        return actionBuilder.build();
    }

    /**
     * Post actions use the post id as the URI path and send no body. The server-side identity
     * therefore comes entirely from the path.
     */
    private static DotsSyncV3$ClientAction makeClientAction(int method, Account account, DotsShared$PostSummary postSummary) {
        DotsSyncV3$Node simulationHint = null;
        // Only a save builds a POST_NODE that wraps the summary as the simulation hint. Bit 4
        // marks the node type and bit 0x10 marks the post summary as present.
        if (method == 1) {
            DotsSyncV3$Node$Builder nodeBuilder = DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
            if (!nodeBuilder.instance.isMutable()) {
                nodeBuilder.copyOnWriteInternal();
            }
            DotsSyncV3$Node node = nodeBuilder.instance;
            node.type_ = DotsSyncV3$Node$Type.POST_NODE.value;
            node.bitField0_ |= 4;
            node.postSummary_ = postSummary;
            node.bitField0_ |= 0x10;
            DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(node);
            simulationHint = nodeBuilder.build();
        }
        return buildClientAction(method, account, postSummary.postId_, null, simulationHint);
    }

    /**
     * Web page actions address the page by its LIVE_POST object id and send the serialized summary
     * as the body. Both save and unsave do this, while only save adds the WEB_PAGE_NODE hint.
     */
    private static DotsSyncV3$ClientAction makeClientAction(int method, Account account, DotsShared$WebPageSummary webPageSummary) {
        String postOid = getLivePostObjectId(webPageSummary);
        byte[] body = webPageSummary.toByteArray();
        DotsSyncV3$Node simulationHint = null;
        if (method == 1) {
            DotsSyncV3$Node$Builder nodeBuilder = DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
            if (!nodeBuilder.instance.isMutable()) {
                nodeBuilder.copyOnWriteInternal();
            }
            DotsSyncV3$Node node = nodeBuilder.instance;
            node.type_ = DotsSyncV3$Node$Type.WEB_PAGE_NODE.value;
            node.bitField0_ |= 4;
            node.webPageSummary_ = webPageSummary;
            // The web page summary's presence bit is 0x100 in bitField0_, unlike the post
            // summary's 0x10.
            node.bitField0_ |= 0x100;
            DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(node);
            simulationHint = nodeBuilder.build();
        }
        return buildClientAction(method, account, postOid, body, simulationHint);
    }

    /**
     * Video actions use the video's bookmarkId_ as the URI path and send no body. A save also
     * attaches a VIDEO_NODE hint.
     */
    public static DotsSyncV3$ClientAction makeClientAction$ar$edu$e62ebf8a_0(int method, Account account, DotsShared$VideoSummary videoSummary) {
        DotsSyncV3$Node simulationHint = null;
        if (method == 1) {
            DotsSyncV3$Node$Builder nodeBuilder = DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
            if (!nodeBuilder.instance.isMutable()) {
                nodeBuilder.copyOnWriteInternal();
            }
            DotsSyncV3$Node node = nodeBuilder.instance;
            node.type_ = DotsSyncV3$Node$Type.VIDEO_NODE.value;
            node.bitField0_ |= 4;
            node.videoSummary_ = videoSummary;
            // The video summary's presence bit lives in bitField2_ (0x400), not in bitField0_ like
            // the other summaries.
            node.bitField2_ |= 0x400;
            DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(node);
            simulationHint = nodeBuilder.build();
        }
        return buildClientAction(method, account, videoSummary.bookmarkId_, null, simulationHint);
    }

    /**
     * Show a sign-in upsell dialog if user is in the Zwieback state.
     *
     * @param callingView Value used to find the calling context -- The caller can pass null if no
     *                    show action is needed.
     * @return True if dialog is shown otherwise false.
     */
    public static boolean maybeShowSignInUpsellDialog$ar$edu(View callingView, Account account,
                                                      int signInPromptType) {
        if (callingView == null) {
            return false;
        }
        // The view's activity is cast to FragmentActivity, so any view passed here must belong to
        // one.
        if (SignedOutUtil.isZwiebackAccount(account)) {
            SignInUpsellDialog.show$ar$edu((FragmentActivity) WidgetUtil.getActivityFromView(callingView),
                    signInPromptType);
            return true;
        }
        return false;
    }

    /**
     * Looks up the post id in the list: a position of -1 (absent) gives 2, and any found position
     * gives 3.
     */
    public static int postSavedState$ar$edu$d44223de_0(String postId, DataList postList) {
        int savedPostIndex = postList.findPositionForId(postId);

        if (savedPostIndex == -1) {
            return 2;
        }
        return 3;
    }

    /**
     * Stops at the upsell when one is shown, so nothing is saved in that case. With a null
     * callingView the upsell is skipped and the save goes ahead.
     */
    public static void save(final Context appContext, final View callingView, final Account account, Edition edition, DotsShared$WebPageSummary webPageSummary, A2Path a2Path) {
        if (!maybeShowSignInUpsellDialog$ar$edu(callingView, account, 6)) {
            Preconditions.checkNotNull$ar$ds$ca384cd1_6(webPageSummary);
            // Submits before tracking, so the analytics event is logged whether or not the
            // mutation later succeeds.
            submitSave(appContext, account, makeClientAction(1, account, webPageSummary));
            trackEvent(callingView, edition, webPageSummary, true, a2Path);
        }
    }

    /**
     * Unsave skips the sign-in upsell and always submits a remove action followed by a tracking
     * event.
     */
    public static void unsave(final Context appContext, final View callingView, final Account account, Edition edition, DotsShared$WebPageSummary webPageSummary, A2Path a2Path) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(webPageSummary);
        submitUnsave(appContext, account, makeClientAction(2, account, webPageSummary));
        trackEvent(callingView, edition, webPageSummary, false, a2Path);
    }

    /** Saves a video: its bookmark action, submitted as the other saves are (no upsell without a view). */
    public static void save(final Context appContext, final View callingView, final Account account, Edition edition, DotsShared$VideoSummary videoSummary, A2Path a2Path) {
        if (!maybeShowSignInUpsellDialog$ar$edu(callingView, account, 6)) {
            Preconditions.checkNotNull$ar$ds$ca384cd1_6(videoSummary);
            submitSave(appContext, account, makeClientAction$ar$edu$e62ebf8a_0(1, account, videoSummary));
        }
    }

    /**
     * Submits a video remove action and logs no analytics event here.
     */
    public static void unsave(final Context appContext, final View callingView, final Account account, Edition edition, DotsShared$VideoSummary videoSummary, A2Path a2Path) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(videoSummary);
        submitUnsave(appContext, account, makeClientAction$ar$edu$e62ebf8a_0(2, account, videoSummary));
    }

    /**
     * Checks the summary before the upsell, so a null summary fails even when a dialog would have
     * been shown.
     */
    public static void save(final Context appContext, final View callingView, final Account account, DotsShared$PostSummary postSummary, A2Path a2Path) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(postSummary);
        if (!maybeShowSignInUpsellDialog$ar$edu(callingView, account, 6)) {
            LOGD.i("Saving post: %s", postSummary.postId_);
            submitSave(appContext, account, makeClientAction(1, account, postSummary));

            // Tracking needs a view, so saves without one, such as savePostNoView, go unrecorded.
            if (callingView != null) {
                trackEvent(callingView, postSummary, true, a2Path);
            }
        }
    }

    public static void unsave(final Context appContext, final View callingView, final Account account, DotsShared$PostSummary postSummary, A2Path a2Path) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(postSummary);
        LOGD.i("Unsaving post: %s", postSummary.postId_);
        submitUnsave(appContext, account, makeClientAction(2, account, postSummary));
        // The view check mirrors save: a remove with no view is still submitted but not tracked.
        if (callingView != null) {
            trackEvent(callingView, postSummary, false, a2Path);
        }
    }

    /**
     * Passes a null view and path, which skips both the upsell and the tracking event.
     */
    public static void savePostNoView(final Context appContext, final Account account, DotsShared$PostSummary postSummary) {
        save(appContext, /* callingView= */ null, account, postSummary, /* a2Path= */ null);
    }

    public static void saveWebPageNoView(final Context appContext, final Account account,
                                         DotsShared$WebPageSummary webPageSummary) {
        // Credits the save to the read-now edition, since no calling screen is available to supply
        // one.
        save(appContext, /* callingView= */ null, account, EditionUtil.READ_NOW_EDITION, webPageSummary, /* a2Path= */ null);
    }

    /**
     * Tracks a save or unsave.
     */
    private static void trackEvent(View view, DotsShared$PostSummary postSummary,
                                   boolean isAddEvent, A2Path extendedPath) {
        // Derives the source edition from the post itself rather than taking one from the caller.
        Edition sourceEdition = EditionUtil.getOriginalEditionFromPostSummary(postSummary);
        AnalyticsBase trackableEvent = new ArticleBookmarkEvent(sourceEdition, postSummary,
                isAddEvent);
        trackEvent(trackableEvent, view, extendedPath, /*validateBookmarkElementPath=*/ true);
    }

    /**
     * Public so callers can log video bookmark events themselves. It runs with path validation
     * turned off, unlike the post and web page overloads.
     */
    public static void trackEvent(
            View view, Edition sourceEdition, DotsShared$VideoSummary videoSummary, boolean isAddEvent, A2Path extendedPath) {
        AnalyticsBase trackableEvent = new VideoBookmarkEvent(sourceEdition, videoSummary, isAddEvent);
        trackEvent(trackableEvent, view, extendedPath, /*validateBookmarkElementPath=*/ false);
    }


    private static void trackEvent(View view, Edition sourceEdition, DotsShared$WebPageSummary webPageSummary, boolean isAddEvent, A2Path extendedPath) {
        // The AMP URL is passed only when the page is AMP, otherwise null. The share URL is always
        // passed.
        final AnalyticsBase trackableEvent = new WebArticleBookmarkEvent(
                sourceEdition,
                webPageSummary.publisher_,
                webPageSummary.title_,
                webPageSummary.shareUrl_,
                webPageSummary.isAmp_ ? webPageSummary.webPageUrl_ : null,
                webPageSummary.isAmp_,
                isAddEvent);
        trackEvent(trackableEvent, view, extendedPath, /*validateBookmarkElementPath=*/ true);
    }

    /**
     * With a path, the event's view path is extended by it; without one, only the view supplies
     * the context. Either way the validation flag is passed through to track.
     */
    private static void trackEvent(AnalyticsBase trackableEvent, View view, A2Path a2Path, boolean validateBookmarkElementPath) {
        if (a2Path != null) {
            trackableEvent
                    .fromViewExtendedByA2Path(view, a2Path)
                    .track$ar$ds$26e7d567_0(validateBookmarkElementPath);
        } else {
            trackableEvent.fromView(view).track$ar$ds$26e7d567_0(validateBookmarkElementPath);
        }
    }

    /**
     * Queues the action as a priority-1 mutation on the account's saved URI. On success it shows
     * the "added" message on the BIND_MAIN queue.
     */
    public static void submitSave(final Context appContext, final Account account, DotsSyncV3$ClientAction action) {
        StoreMutation mutation = new StoreMutation(NSInject.get(ServerUris.class).getSaved(account), action);
        mutation.priority$ar$edu$786dc727_0 = 1;
        ListenableFuture mutationFuture = NSInject.get(MutationStoreShim.class).mutate(account, mutation);
        Futures.addCallback(mutationFuture, new UncheckedCallback() {
            @Override
            public final void onSuccess(Object response) {
                String message = appContext.getResources().getString(R.string.added_to_read_later);
                // Shows a snackbar when the context is an NSActivity and falls back to a toast for
                // any other context, such as an application context.
                if (appContext instanceof NSActivity) {
                    NSInject.get(SnackbarUtil.class).showSnackbar((NSActivity) appContext, message, null);
                } else {
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                }
            }
        }, Queues.BIND_MAIN);
    }

    /**
     * Mirrors submitSave for removals. It uses the same URI and priority, and the only difference
     * is the "removed" message shown on success.
     */
    public static void submitUnsave(final Context appContext, final Account account, DotsSyncV3$ClientAction action) {
        StoreMutation mutation = new StoreMutation(NSInject.get(ServerUris.class).getSaved(account), action);
        mutation.priority$ar$edu$786dc727_0 = 1;
        ListenableFuture mutationFuture = NSInject.get(MutationStoreShim.class).mutate(account, mutation);
        Futures.addCallback(mutationFuture, new UncheckedCallback() {
            @Override
            public final void onSuccess(Object response) {
                String message = appContext.getResources().getString(R.string.removed_from_read_later);
                if (appContext instanceof NSActivity) {
                    NSInject.get(SnackbarUtil.class).showSnackbar((NSActivity) appContext, message, null);
                } else {
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                }
            }
        }, Queues.BIND_MAIN);
    }
}
