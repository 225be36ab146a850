/*
 * Shows a bottom-sheet dialog of checkable chips, one per source item, and denylists the sources
 * of the chips that are checked when Done is pressed. The constructor stores the callbacks, items
 * and article info. onCreateDialog starts lifetimeScope, onViewCreated binds the views and fills
 * the chips, and onDestroyView stops the scope. The chips come from the given item list when it
 * has entries, otherwise from the result of sourceDenylistFuture, and either path goes through
 * addChips, which rebuilds the chip group and the shared chips list. The Done handler runs the
 * denylist calls, shows a snackbar, runs doneAction, posts a GranularFeedbackDoneTreeEvent and
 * dismisses.
 */
package com.google.apps.dots.android.modules.granularfeedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.card.actions.AutoValue_BaseActionBuilder_ArticleDisplayInfo;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.denylist.DenylistActionUtil;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.style.ChipStyleUtil;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bottomsheet.MaterialBottomSheetDialogFragment;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GranularFeedbackDialogFragment extends MaterialBottomSheetDialogFragment {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/granularfeedback/GranularFeedbackDialogFragment");
    public ChipGroup chipGroup;
    private LinearLayout articleDetails;
    /**
     * Set only by the full constructor and left null by the no-arg one; doneAction is null-checked
     * before it runs.
     */
    public Runnable undoAction;
    public Runnable doneAction;
    private ListenableFuture sourceDenylistFuture;
    private List granularFeedbackBlockItems;
    private BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo;
    private boolean shouldShowUndo;
    private View loadingView;
    /**
     * Started in onCreateDialog and stopped in onDestroyView; the token taken from it in
     * onViewCreated ties the future's callback to this lifetime.
     */
    public final AsyncScope lifetimeScope;

    /**
     * granularFeedbackBlockItems must be non-null: onViewCreated takes null for a fragment built
     * without these fields and dismisses it. When it is empty, the chips come from
     * sourceDenylistFuture instead.
     */
    public GranularFeedbackDialogFragment(Runnable undoAction, Runnable doneAction, ListenableFuture sourceDenylistFuture, List<DotsShared$SourceBlacklistItem> granularFeedbackBlockItems, BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo, boolean shouldShowUndo) {
        super();
        this.lifetimeScope = NSAsyncScope.user();
        // A retained fragment keeps this same instance across configuration changes, so the
        // constructor fields survive a rotation instead of being lost to framework recreation.
        this.setRetainInstance(true);
        this.undoAction = undoAction;
        this.doneAction = doneAction;
        this.sourceDenylistFuture = sourceDenylistFuture;
        this.granularFeedbackBlockItems = granularFeedbackBlockItems;
        this.articleDisplayInfo = articleDisplayInfo;
        this.shouldShowUndo = shouldShowUndo;
    }

    /**
     * Used when the framework recreates the fragment; it leaves granularFeedbackBlockItems null,
     * which makes onViewCreated dismiss the dialog.
     */
    public GranularFeedbackDialogFragment() {
        super();
        this.lifetimeScope = NSAsyncScope.user();
        this.setRetainInstance(true);
    }

    protected final Integer getDialogTitleStringResForAccessibility() {
        return R.string.choose_why;
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.granular_feedback_dialog, container, false);
    }

    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The scope has to be running before onViewCreated, which runs after this and takes a
        // token from it for the future's callback.
        this.lifetimeScope.start$ar$ds$1b592bc9_0();
        return new NSBottomSheetDialog(this.getContext());
    }

    public final void onDestroyView() {
        super.onDestroyView();
        this.lifetimeScope.stop$ar$ds();
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.granularFeedbackBlockItems == null) {
            // Built by the no-arg constructor, so the constructor fields are missing.
            this.dismiss();
            return;
        }
        this.chipGroup = (ChipGroup)view.findViewById(R.id.customize_chip_group);
        this.loadingView = view.findViewById(R.id.granular_loading);
        this.articleDetails = (LinearLayout)view.findViewById(R.id.granular_article_details);
        final Button undoButton = (Button)view.findViewById(R.id.undo_button);
        final View doneButton = view.findViewById(R.id.done_button);
        // Shared between the checked-change listener and addChips, which clears and refills it
        // each time the chips are rebuilt.
        final ArrayList chips = new ArrayList();
        // With shouldShowUndo the left button reads Undo; otherwise it reads Cancel, and each
        // label gets its own click listener.
        if (this.shouldShowUndo) {
            undoButton.setText(this.getContext().getString(R.string.undo));
            undoButton.setOnClickListener(new GranularFeedbackDialogFragment$$ExternalSyntheticLambda1(this));
        } else {
            undoButton.setText(this.getContext().getString(R.string.cancel));
            undoButton.setOnClickListener(new GranularFeedbackDialogFragment$$ExternalSyntheticLambda2(this));
        }
        // Built once here and attached to every chip that addChips creates.
        final GranularFeedbackDialogFragment$$ExternalSyntheticLambda3 checkedChangeListener = new GranularFeedbackDialogFragment$$ExternalSyntheticLambda3(doneButton, chips);
        doneButton.setOnClickListener(v -> {

            // Denylists the source of every checked chip.
            for (int i = 0; i < chipGroup.getChildCount(); i++) {
                // The cast relies on chipGroup holding only views added by addChips, which are all
                // chips.
                Chip chip = (Chip) chipGroup.getChildAt(i);
                if (chip.isChecked()) {
                    Object tag = chip.getTag(R.id.granular_feedback_dialog);
                    DotsShared$SourceBlacklistItem sourceBlacklistItem = null;
                    // A missing tag is null and fails instanceof, so such a chip is skipped rather
                    // than throwing.
                    if (tag instanceof DotsShared$SourceBlacklistItem) {
                        sourceBlacklistItem = (DotsShared$SourceBlacklistItem) tag;
                    }
                    if (sourceBlacklistItem != null){
                        NSInject.get(DenylistActionUtil.class).denylistItem(sourceBlacklistItem);
                    }
                }
            }

            // Show snackbar to designate completion.
            String labelText = getContext().getString(R.string.article_action_downvote_toast);
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // before any snackbar or callback runs.
            Activity activity = this.requireActivity();
            try {
                NSActivity nsActivity = (NSActivity) activity;
                SnackbarUtil snackbarUtil = NSInject.get(SnackbarUtil.class);
                snackbarUtil.showSnackbar(nsActivity, labelText, null);
            } catch (ClassCastException e) {
                logger.atSevere().withCause(e).log("Host Activity was not a valid type.");
            }

            if (this.doneAction != null) {
                this.doneAction.run();
            }

            GranularFeedbackDoneTreeEvent event = new GranularFeedbackDoneTreeEvent();
            View rootView = activity.findViewById(android.R.id.content);
            // Throws NullPointerException here if the activity has no content view, before the
            // event is sent.
            rootView.getClass();
            EventSender.sendEventInternal(R.id.tiktok_event_activity_listeners, event, rootView);
            this.dismiss();
        });
        // When the details layout exists, articleDisplayInfo must be non-null and of the AutoValue
        // type, or these casts throw.
        if (this.articleDetails != null) {
            final CacheableAttachmentView imageView = (CacheableAttachmentView) this.articleDetails.findViewById(R.id.primary_image);
            imageView.setAttachmentId(((AutoValue_BaseActionBuilder_ArticleDisplayInfo) articleDisplayInfo).primaryImageAttachmentId);
            final TextView sourceText = this.articleDetails.findViewById(R.id.article_source);
            sourceText.setText(((AutoValue_BaseActionBuilder_ArticleDisplayInfo) articleDisplayInfo).sourceName);
            final TextView titleText = this.articleDetails.findViewById(R.id.article_title);
            titleText.setText(((AutoValue_BaseActionBuilder_ArticleDisplayInfo) articleDisplayInfo).title);
        }
        // A non-empty list always wins over the future; if the list is empty and the future is
        // null, addChips is never called and the loading view stays visible.
        if (!granularFeedbackBlockItems.isEmpty()) {
            this.addChips(this.granularFeedbackBlockItems, chips, checkedChangeListener);
        } else if (this.sourceDenylistFuture != null) {
            AsyncToken token = this.lifetimeScope.token();
            Futures.addCallback(this.sourceDenylistFuture, new UncheckedCallback() {

                // Failure prints the trace and calls addChips with an empty list, leaving no chips
                // while still fading out the loading view.
                public final void onFailure(Throwable t) {
                    // Failure prints the trace and leaves the chip group empty, but still fades
                    // out the loading view.
                    t.printStackTrace();
                    GranularFeedbackDialogFragment.this.addChips(new ArrayList(), chips, checkedChangeListener);
                }

                public final void onSuccess(Object r) {
                    MutationResponse response = (MutationResponse) r;
                    // Presized to the node count; each node adds exactly one item, so three nodes
                    // with one lacking an item give three chips, one built from DEFAULT_INSTANCE.
                    ArrayList blacklistItems = new ArrayList(response.simulatedRoot.rootNode_.size());
                    Iterator iterator = response.simulatedRoot.rootNode_.iterator();
                    while (iterator.hasNext()) {
                        DotsSyncV3$Node node = (DotsSyncV3$Node)iterator.next();
                        DotsShared$SourceBlacklistItem blacklistItem = node.sourceBlacklistItem_;
                        if (blacklistItem == null) {
                            blacklistItem = DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
                        }
                        blacklistItems.add(blacklistItem);
                    }
                    GranularFeedbackDialogFragment.this.addChips(blacklistItems, chips, checkedChangeListener);
                }
            }, token);
        }
    }

    public final void addChips(List<DotsShared$SourceBlacklistItem> items, List<Chip> chips, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        // Clearing both the views and the list first keeps repeated calls from stacking duplicate
        // chips.
        this.chipGroup.removeAllViews();
        chips.clear();
        Context context = this.getContext();
        // A detached fragment has no context, so no chips are built, but the fades below still
        // run.
        if (context != null) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                DotsShared$SourceBlacklistItem item = (DotsShared$SourceBlacklistItem)iterator.next();
                String label = item.title_;
                Chip chip = ChipStyleUtil.checkableChip(context);
                chip.setText(label);
                // Tagged under R.id.granular_feedback_dialog, the same key the Done handler reads
                // to find the item to denylist.
                chip.setTag(R.id.granular_feedback_dialog, item);
                chip.setEllipsize(TextUtils.TruncateAt.END);
                // Assigns the listener field directly instead of calling the setter.
                chip.onCheckedChangeListener = checkedChangeListener;
                chips.add(chip);
                this.chipGroup.addView(chip);
            }
        }
        // Only the alpha changes: the chip group fades in and the loading view fades out, but both
        // stay in the layout.
        this.chipGroup.animate().alpha(1.0f);
        this.loadingView.animate().alpha(0.0f);
    }
}
