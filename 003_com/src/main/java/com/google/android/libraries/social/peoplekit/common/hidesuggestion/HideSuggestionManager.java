/*
 * Runs the hide flow for one picker. showHideSuggestionDialog shows the confirmation. Its positive
 * button calls hideSuggestion, which runs the data layer's hide on the executor service and
 * delivers the outcome through callbacks on the main executor. Every collaborator comes from the
 * builder and stays fixed for the manager's lifetime.
 */
package com.google.android.libraries.social.peoplekit.common.hidesuggestion;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

/**
 * Hides a suggested contact at the user's request: a long-pressed suggestion asks first, then the
 * data layer hides it off the main thread and the listener hears of it on the main thread.
 */
public final class HideSuggestionManager {
    public final ColorConfig colorConfig;
    public final Context context;
    public final ExecutorService executorService;
    public final PeopleKitDataLayer dataLayer;
    public final PeopleKitLogger peopleKitLogger;
    public final PeopleKitVisualElementPath parentVisualElementPath;
    public final HideSuggestionListener listener;

    /**
     * The fields are copied once, so later changes to the builder don't reach this manager.
     */
    HideSuggestionManager(HideSuggestionManager$Builder builder) {
        this.colorConfig = builder.colorConfig;
        this.context = builder.context;
        this.executorService = builder.executorService;
        this.dataLayer = builder.dataLayer;
        this.peopleKitLogger = builder.peopleKitLogger;
        this.parentVisualElementPath = builder.parentVisualElementPath;
        this.listener = builder.listener;
    }

    public static HideSuggestionManager$Builder newBuilder() {
        return new HideSuggestionManager$Builder();
    }

    /** Asks whether to hide the suggestion shown as name and contact method. */
    public final void showHideSuggestionDialog(Channel channel, String name, String contactMethod) {
        // The channel argument is not read here; only the name, or the contact method when the
        // name is empty, titles the dialog. The cancel button has no listener and just closes the
        // dialog.
        new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(name) ? contactMethod : name)
                .setMessage(R.string.peoplekit_hide_suggestion_message)
                .setPositiveButton(R.string.peoplekit_hide_suggestion_button,
                        (dialog, which) -> hideSuggestion())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Hides the suggestion; a failure is told to the user and the list stays as it is. */
    final ListenableFuture hideSuggestion() {
        // submitAsync calls the data layer on the executor service, and the returned future
        // follows the future that call returns.
        ListenableFuture future = Futures.submitAsync(dataLayer::hideSuggestions$ar$ds, executorService);
        // Callbacks run on the main executor because they show a Toast and notify the listener,
        // and both touch the UI.
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // The listener is optional; without it a success has no visible effect here.
                if (listener != null) {
                    listener.onHideSuggestionSuccess();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context, R.string.peoplekit_hide_suggestion_failed, Toast.LENGTH_SHORT)
                        .show();
            }
        }, ContextCompat.getMainExecutor(context));
        // The future is returned for callers that want to chain on it; the dialog's button ignores
        // it.
        return future;
    }
}
