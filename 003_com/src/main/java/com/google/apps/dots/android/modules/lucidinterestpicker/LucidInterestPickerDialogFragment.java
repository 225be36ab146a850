/*
 * Shows suggested topics as chips in a bottom-sheet dialog and reads all its content from a view
 * model scoped to the hosting activity. onCreateView fetches that view model and inflates the
 * layout. onViewCreated rebuilds the chip group from the view model's suggest nodes, marks a chip
 * selected when its item is in the selected set, and then sets the title and subtitle. onStart
 * labels the done button and wires it to dismiss the dialog. Both onViewCreated and fillVE read
 * topicsDialogViewModel, so they depend on onCreateView having run first.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlOptions;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnViewCreated;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

public final class LucidInterestPickerDialogFragment extends Hilt_LucidInterestPickerDialogFragment
    implements LifecycleObserver,
    FragmentInterfaces$OnViewCreated {

    /**
     * Set in onCreateView and read by fillVE, onStart and onViewCreated.
     */
    public LucidInterestPickerDialogViewModel topicsDialogViewModel;
    /**
     * Holds one card per suggest node; it is reassigned each time the view is created.
     */
    public ChipGroup chips;

    @Override
    protected final Dialog createDialog$ar$ds() {
        return new NSBottomSheetDialog(getContext(), null);
    }

    @Override
    protected final int getDismissBottomBarLayoutResId() {
        return R.layout.lucid_interest_picker_topics_dialog_dismiss_bar;
    }

    @Override
    protected final int getScrollingViewGroupResId() {
        return R.id.LucidInterestPicker_scrollView;
    }

    @Override
    protected final int getPeekHeight() {
        // Peeks at 70% of the window height, truncated to an int; for example, a 2000 px window
        // gives 1400.
        return (int) (AndroidUtil.getWindowHeight(getContext()) * 0.7f);
    }

    @Override
    protected final Optional<Integer> getVEId() {
        return Optional.of(176302);
    }

    @Override
    protected final ClientVisualElement$Builder fillVE(ClientVisualElement$Builder builder) {
        // Uses the title's hash code as the dedupe value, so dialogs with equal titles produce the
        // same metadata.
        return (ClientVisualElement$Builder) builder.addMetadata(NvlOptions.dedupe(topicsDialogViewModel.title.hashCode()));
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity rather than this fragment, so every caller using the same
        // activity gets the same instance.
        topicsDialogViewModel = new ViewModelProvider(requireActivity()).get(LucidInterestPickerDialogViewModel.class);
        return inflater.inflate(R.layout.lucid_interest_picker_topics_dialog, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // dismissBottomBar is inherited; the lookup runs after super.onStart.
        final MaterialButton dismiss = dismissBottomBar.findViewById(R.id.dismiss);
        dismiss.setText(topicsDialogViewModel.doneButtonCta);
        dismiss.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LucidInterestPickerDialogFragment.this.dismiss();
                }
            }
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chips = view.findViewById(R.id.LucidInterestPicker_suggestItemsDialog);
        // When the view model or its node list is null, no chips are built. Otherwise
        // removeAllViews clears chips from an earlier view creation so they are not duplicated.
        if (topicsDialogViewModel != null && topicsDialogViewModel.suggestItemNodes != null) {
            chips.removeAllViews();
            for (int index = 0; index < topicsDialogViewModel.suggestItemNodes.size(); index++) {
                DotsSyncV3$Node node = (DotsSyncV3$Node) topicsDialogViewModel.suggestItemNodes.get(index);
                // An unset message is replaced by the default instance, so the selection check and
                // the builder never receive null.
                DotsShared$SuggestItem suggestItem = node.suggestItem_;
                if (suggestItem == null) {
                    suggestItem = DotsShared$SuggestItem.DEFAULT_INSTANCE;
                }
                // Selection depends on SuggestItem equality with the entries in selectedItems.
                boolean isSelected = topicsDialogViewModel.selectedItems.contains(suggestItem);
                String clickAnalyticsId = topicsDialogViewModel.analyticsIdFollowedAction;
                // The same click callback and analytics id are passed to every chip.
                LucidInterestPickerCard$$ExternalSyntheticLambda2 localItem = topicsDialogViewModel.itemClickCallback$ar$class_merging;

                PlayNewsstand$SourceAnalytics sourceAnalytics = null;
                // The node's analytics data is read only when bit value 8 of bitField0_ is set;
                // otherwise the card gets null source analytics.
                if ((node.bitField0_ & 8) != 0) {
                    DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
                    if (analyticsNodeData == null) {
                        analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
                    }
                    sourceAnalytics = analyticsNodeData.sourceAnalytics_;
                    if (sourceAnalytics == null) {
                        sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
                    }
                }

                Context context = getContext();
                // The loop index becomes the card's position in the list.
                LucidInterestPickerSuggestItem card = LucidInterestPickerSuggestItem$Builder.build$ar$objectUnboxing$c59e468a_0$ar$class_merging(
                    context,
                    chips,
                    isSelected,
                    suggestItem,
                    index,
                    clickAnalyticsId,
                    localItem,
                    sourceAnalytics
                );
                chips.addView(card);
            }
        }

        ((TextView) view.findViewById(R.id.LucidInterestPicker_dialog_title)).setText(topicsDialogViewModel.title);
        ((TextView) view.findViewById(R.id.LucidInterestPicker_dialog_subtitle)).setText(topicsDialogViewModel.subtitle);
    }
}
