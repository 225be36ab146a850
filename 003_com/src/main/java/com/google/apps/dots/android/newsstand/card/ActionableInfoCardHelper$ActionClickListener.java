/*
 * Handles a tap on an info card action button in a fixed order: analytics logging, the tap itself,
 * a server ping, then an optional dismiss. When the action has an analytics ID, it tracks a
 * button-press event and logs a semantic event for the current account. That event object is later
 * passed to ActionableInfoCardHelper.onTargetClick, so navigation can be tied to it. A supplied
 * listener replaces the default target navigation, but the ping and the dismissal run whichever
 * click path was taken.
 */
package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.ActionInfoCardButtonPressEvent;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;

import java.util.Locale;

/** Click listener for an info card action: logs analytics, runs the given listener if there is one
    or else opens the action's target, pings the action's analytics URL and optionally dismisses the card. */
public final class ActionableInfoCardHelper$ActionClickListener implements SafeOnClickListener$OnClickSafelyListener {
    /**
     * Proto action behind the button; its analyticsId_ and analyticsUrl_ decide whether logging
     * and the server ping happen, and both must be non-null strings since isEmpty is called on
     * them.
     */
    public final DotsShared$MessageAction action;
    public final String trackingLabel;
    /**
     * When non-null, this replaces navigation to target; analytics, ping and dismiss still run
     * around it.
     */
    public final SafeOnClickListener listener;
    /**
     * baseAction, target and edition are read only on the default path, where they go to
     * onTargetClick.
     */
    public final BaseAction baseAction;
    public final DotsShared$MessageAction$Target target;
    public final Edition edition;
    /**
     * When true, the card is dismissed through WarmWelcomeBuilder with dismissKey as the last step
     * of a tap.
     */
    public final boolean dismissOnTap;
    public final String dismissKey;

    public ActionableInfoCardHelper$ActionClickListener(DotsShared$MessageAction action,
                                     String trackingLabel,
                                     SafeOnClickListener listener,
                                     BaseAction baseAction,
                                     DotsShared$MessageAction$Target target,
                                     Edition edition,
                                     boolean dismissOnTap,
                                     String dismissKey) {
        this.action = action;
        this.trackingLabel = trackingLabel;
        this.listener = listener;
        this.baseAction = baseAction;
        this.target = target;
        this.edition = edition;
        this.dismissOnTap = dismissOnTap;
        this.dismissKey = dismissKey;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        // The analytics here.
        AnalyticsBase$ContextualAnalyticsEventImpl analyticsBase$ContextualAnalyticsEventImpl = null;
        // An empty analyticsId_ skips all logging and leaves the event null, so onTargetClick then
        // receives null.
        if(!action.analyticsId_.isEmpty()) {
            String analyticsId = action.analyticsId_;
            analyticsBase$ContextualAnalyticsEventImpl
                    = new ActionInfoCardButtonPressEvent(analyticsId, trackingLabel)
                    .fromView(view);
            analyticsBase$ContextualAnalyticsEventImpl.track(false);
            SemanticLogger semanticLogger = SemanticEventUtil.getSemanticLogger();
            Preferences preferences = NSInject.get(Preferences.class);
            Account currentAccount = preferences.global().getCurrentAccount();
            // The builder starts from a fixed event ID; the auth side channel binds it to the
            // current account and the metadata carries the same analytics ID as the tracked event.
            SemanticEvent$Builder builder = SemanticEvent.builder(117964);
            builder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(currentAccount));
            builder.addMetadata$ar$ds(SemanticEventUtil.buildGotItCardInteractionInteractionInfo(action.analyticsId_));
            semanticLogger.logSemanticEvent(builder.build());
        }

        // The click handling here.
        if (listener != null) {
            listener.onClickSafely(view, activity);
        } else {
            // Default path: navigate to the action target, handing over the tracked event or null.
            ActionableInfoCardHelper.onTargetClick$ar$class_merging(activity, view, baseAction, target, analyticsBase$ContextualAnalyticsEventImpl, edition);
        }

        // Communicating with the backend.
        if(!action.analyticsUrl_.isEmpty()) {
            // Sends a ping to the action's analytics URL.
            Preferences preferences = NSInject.get(Preferences.class);
            Account currentAccount = preferences.global().getCurrentAccount();
            ServerUris uris = NSInject.get(ServerUris.class);
            String path = action.analyticsUrl_;
            // Strips one leading slash so appending does not produce a doubled separator:
            // "/ping/x" becomes "ping/x", while "//x" becomes "/x".
            String truncatedPath = path.startsWith("/") ? path.substring(1) : path;
            Uri normalUri = uris.getUris(currentAccount).baseUri;
            // appendEncodedPath keeps the path as given, so any percent-escapes already in
            // analyticsUrl_ are sent unchanged.
            Uri.Builder nsUriBuilder = normalUri.buildUpon().appendEncodedPath(truncatedPath);
            NSClient$ClientRequest request = new NSClient$ClientRequest(nsUriBuilder.build().toString(), (byte[]) null, 2, (Locale) null);
            NSClient client = NSInject.get(NSClient.class);
            // Issued under the user-write async token; the result is not examined here.
            client.requestAndCloseStream(NSAsyncScope.userWriteToken(), request);
        }

        // Log the tap and dismiss the card if requested.
        DotsVisualElements.logTapOnFirstAncestor(view);
        // Dismissal comes after the tap has been logged on the first ancestor view.
        if (dismissOnTap){
            WarmWelcomeBuilder.doDismissAction$ar$ds(view, this.dismissKey);
        }
    }
}
