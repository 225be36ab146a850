/*
 * Listens for chip events from the holder's AutocompleteTextView; the holder constructor installs
 * it. When a chip is added or removed, it can update the SelectionModel with the entry's
 * destination key, refreshes the holder, and passes the event through SendKitView$3 to the
 * fragment listener. On removal with the minViewSend flag set and the view not maximized, it also
 * updates the matching face-row avatar and expands the view once the selection is empty.
 * onEntriesChanged refreshes the holder and, while the chip wrapper is not visible, schedules a
 * rebuild of the text-only summary.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.android.libraries.social.sendkit.ui.SelectionKey;
import com.google.android.libraries.social.sendkit.ui.SelectionModel;
import com.google.android.libraries.social.sendkit.ui.SendKitFragment;
import com.google.android.libraries.social.sendkit.ui.SendKitFragment$3;
import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.SendKitView$3;
import com.google.android.libraries.social.sendkit.ui.ShareUiUtil;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

final class AutocompleteView$AutocompleteViewHolder$3 {
    /**
     * Holder whose view, selection model and listeners all three callbacks read; it is never
     * reassigned.
     */
    final AutocompleteView$AutocompleteViewHolder holder;

    public AutocompleteView$AutocompleteViewHolder$3(AutocompleteView$AutocompleteViewHolder autocompleteViewHolder) {
        this.holder = autocompleteViewHolder;
    }

    /**
     * Order matters: the selection model is updated first, then the holder UI is refreshed, then
     * the fragment is told about the new chip.
     */
    public final void onChipAdded(AutocompleteEntry autocompleteEntry, boolean notifySelection) {
        AutocompleteView autocompleteView = this.holder.autocompleteView;
        SelectionModel selectionModel = autocompleteView.selectionModel;
        // The selection model changes only when notifySelection is true. Chips added with false leave the
        // selection as it is.
        if (selectionModel != null && notifySelection) {
            // The selection key is built from the entry using the autocomplete view's context, the
            // same way onChipRemoved builds it for deselect.
            selectionModel.select(autocompleteEntry.getDestinationSelectionKey(autocompleteView.getContext()));
        }
        // Runs whether or not the selection changed, so the "To" prefix, "see names" link and
        // content description always match the chips now in the field.
        this.holder.updateBasedOnSelectedAutocompleteEntries();
        // Notification goes from the view's listener to its outer SendKitView and then to that
        // view's fragment listener; a null at any link silently ends the chain.
        SendKitView$3 sendKitView$3 = this.holder.autocompleteView.autocompleteListener$ar$class_merging;
        if (sendKitView$3 != null) {
            SendKitView sendKitView = sendKitView$3.this$0;
            SendKitFragment$3 sendKitFragment$3 = sendKitView.onSelectionChangedListener$ar$class_merging;
            if (sendKitFragment$3 != null) {
                sendKitFragment$3.onChipAdded(autocompleteEntry);
            }
        }
    }

    /**
     * Called when the field's entries change without a specific add or remove callback.
     */
    public final void onEntriesChanged() {
        this.holder.updateBasedOnSelectedAutocompleteEntries();
        // When the chip wrapper is VISIBLE the text-only summary is not rebuilt; it is only kept
        // current while the wrapper is INVISIBLE or GONE.
        if (this.holder.autocompleteWrapper.getVisibility() != View.VISIBLE) {
            View view = this.holder.autocompleteView;
            Runnable runnable = new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    AutocompleteView$AutocompleteViewHolder$3.this.holder.updateTextOnlyText();
                }
            };
            // The rebuild is posted to the view's message queue to run 150 ms later rather than
            // inline.
            view.postDelayed(runnable, 150L);
        }
    }

    /**
     * Mirrors onChipAdded with deselect; unlike the add path, the fragment's listener is only
     * notified under extra conditions, and removal can also update the face row.
     */
    public final void onChipRemoved(AutocompleteEntry autocompleteEntry, boolean notifySelection) {
        AutocompleteView autocompleteView = this.holder.autocompleteView;
        SelectionModel selectionModel = autocompleteView.selectionModel;
        if (selectionModel != null && notifySelection) {
            selectionModel.deselect$ar$ds$7d509498_0(autocompleteEntry.getDestinationSelectionKey(autocompleteView.getContext()));
        }
        this.holder.updateBasedOnSelectedAutocompleteEntries();
        SendKitView$3 sendKitView$3 = this.holder.autocompleteView.autocompleteListener$ar$class_merging;
        if (sendKitView$3 != null) {
            SendKitFragment$3 sendKitFragment$3 = sendKitView$3.this$0.onSelectionChangedListener$ar$class_merging;
            if (sendKitFragment$3 != null) {
                SendKitFragment sendKitFragment = sendKitFragment$3.this$0;
                // The fragment listener is told only if a listener is set, the fragment is
                // listening, and ShareUiUtil can build a send target for the removed entry.
                if (sendKitFragment.listener != null && sendKitFragment$3.listening && ShareUiUtil.createSendTarget(sendKitFragment.getContext(), autocompleteEntry) != null) {
                    sendKitFragment$3.this$0.listener.onSelectionChanged$ar$ds();
                }
            }
            // An unset experiment flags message falls back to DEFAULT_INSTANCE, so the minViewSend
            // check never sees null.
            Data$ExperimentFlagsConfig data$ExperimentFlagsConfig = sendKitView$3.val$config.experimentFlagsConfig_;
            if ((data$ExperimentFlagsConfig == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : data$ExperimentFlagsConfig).minViewSend_) {
                SendKitView sendKitView = sendKitView$3.this$0;
                // Face row updates and auto-expansion only happen while the SendKit view is
                // minimized.
                if (!sendKitView.isMaximized) {
                    SelectionKey destinationSelectionKey = autocompleteEntry.getDestinationSelectionKey(sendKitView.getContext());
                    SendKitView sendKitView2 = sendKitView$3.this$0;
                    int size = sendKitView2.topSuggestions.size();
                    boolean found = false;
                    int i = 0;
                    while (true) {
                        if (i < size) {
                            // Finds the removed entry's position among topSuggestions by
                            // destination key. If it is not found, no face row avatar is updated;
                            // faceRowItems is indexed like topSuggestions.
                            if (destinationSelectionKey.equals(sendKitView2.topSuggestions.get(i).getDestinationSelectionKey(sendKitView2.getContext()))) {
                                found = true;
                                break;
                            } else {
                                i++;
                            }
                        } else {
                            break;
                        }
                    }
                    // faceRowIndex is used only when found is true; the 0 fallback is never read.
                    int faceRowIndex = found ? i : 0;
                    if (found) {
                        SendKitView sendKitView3 = sendKitView$3.this$0;
                        View findViewById = sendKitView3.faceRowItems.get(faceRowIndex).findViewById(R.id.sendkit_avatar_view);
                        // Looks up the avatar views inside that face row item's
                        // sendkit_avatar_view and passes them to ShareUiUtil.updateSelectedAvatar
                        // with 0 as its fourth argument.
                        ShareUiUtil.updateSelectedAvatar(sendKitView$3.val$config, (RelativeLayout) findViewById.findViewById(R.id.selected_avatar), (ImageView) findViewById.findViewById(R.id.selected_avatar_image), 0, (AvatarView) findViewById.findViewById(R.id.avatar));
                    }
                    // Removing the last selected recipient while minimized expands the minimized
                    // view.
                    if (sendKitView$3.val$selectionModel.isEmpty()) {
                        sendKitView$3.this$0.shouldMaximizeListener$ar$class_merging.expandMinimizedView();
                    }
                }
            }
        }
    }
}
