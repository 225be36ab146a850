/*
 * Hosts the share picker card. onCreate parses a serialized config from the fragment arguments.
 * onCreateView then adds the shareable-apps tray fragment, inflates a SendKitCardView, sizes it
 * from the config and resources, and attaches a SendKitFragment to it. The card forwards
 * selections through its dismiss listener back to this fragment's public listener field, so the
 * host must set that field before a selection arrives. onCreate must run before onCreateView
 * because every sizing step reads the parsed config.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SendKitActivityFragment extends Fragment {
    /**
     * Parsed from the "config" argument bytes; null when those bytes are not a valid Data$Config.
     */
    private Data$Config config;
    public SendKitActivityFragment$Listener listener;
    public SendKitCardView cardView;

    public final void onCreate(Bundle bundle) {
        Data$Config data$Config;
        super.onCreate(bundle);
        byte[] configBytes = getArguments().getByteArray("config");
        try {
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getGeneratedRegistry();
            data$Config = GeneratedMessageLite.parseFrom(Data$Config.DEFAULT_INSTANCE, configBytes, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            data$Config = null;
        }
        this.config = data$Config;
    }

    public final void onSaveInstanceState(Bundle bundle) {
    }

    /**
     * Order matters here: the card's config, fragment, listener and dismiss listener fields are
     * all set before the view is returned and can receive touches or callbacks.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View reparentView;
        double appsHeight;
        int horizontalScrolling;
        FragmentManager supportFragmentManager = getLifecycleActivity().getSupportFragmentManager();
        // Adds the apps tray fragment only when none is registered in that container yet, so a
        // recreated activity does not stack a second copy.
        if ((ShareableAppsFragment) supportFragmentManager.findFragmentById(R.id.sendkit_ui_apps_tray) == null) {
            ShareableAppsFragment shareableAppsFragment = ShareableAppsFragment.newInstance(this.config);
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.sendkit_ui_apps_tray, shareableAppsFragment);
            fragmentTransaction.commit();
        }
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned view.
        this.cardView = (SendKitCardView) inflater.inflate(R.layout.sendkit_ui_card_view, container, false);
        SendKitCardView card = this.cardView;
        Data$Config config = this.config;
        View background = card.findViewById(R.id.sendkit_ui_background);
        card.config = config;
        card.mainCard = (ViewGroup) card.findViewById(R.id.sendkit_ui_main_card);
        // The card is shown later by setUiShown or stays hidden in the maximized branch below.
        card.mainCard.setVisibility(View.INVISIBLE);
        // Horizontal scrolling applies only to a non-maximized card whose experiment flags enable
        // it; an absent flags message falls back to the default instance, whose flag is read
        // instead.
        if(!config.maximized_ && ((config.experimentFlagsConfig_ == null) ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : config.experimentFlagsConfig_).horizontalScrolling_) {
            horizontalScrolling = 1;
        } else {
            horizontalScrolling = 0;
        }

        Resources resources = card.getResources();
        // Base height is the autocomplete box, one face row plus padding per minimized row, and
        // one trailing padding. Example: autocomplete 96, row 72, padding 8 and two rows give 96 +
        // 80*2 + 8 = 264 px.
        double baseHeight = (((double)(resources.getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height) + ((resources.getDimensionPixelSize(R.dimen.sendkit_ui_face_row_height) + resources.getDimensionPixelSize(R.dimen.sendkit_ui_face_row_padding)) * config.numRowsWhenMinimized_) + resources.getDimensionPixelSize(R.dimen.sendkit_ui_face_row_padding))));
        if(horizontalScrolling != 0) {
            // A single horizontally scrolling row of apps needs one fixed row height.
            appsHeight = DisplayUtil.getShareableAppsRowHeightWithPadding(card.getResources());
        }
        else {
            double rowHeight = resources.getDimensionPixelSize(R.dimen.sendkit_ui_shareable_apps_grid_row_height);
            // Grid mode rounds partial rows up: 10 intent handlers at 4 per row give ceil(2.5) = 3
            // rows, so the apps height is 3 times the grid row height.
            double rowCount = Math.ceil(((double)config.intentHandler_.size()) / ((double)config.numShareableAppsPerRow_));
            Double.isNaN(rowHeight);
            appsHeight = rowHeight * rowCount;
        }

        Double.isNaN(baseHeight);
        // The sum is truncated to whole pixels and also written into the main card's layout
        // params, so the layout and the card's swipe limits use the same height.
        card.mainCardHeight = ((int)(baseHeight + appsHeight));
        card.mainCard.getLayoutParams().height = card.mainCardHeight;
        // Reuses a SendKitFragment already registered in the container, for example after
        // recreation, instead of creating a new one.
        card.sendKitFragment = (SendKitFragment) supportFragmentManager.findFragmentById(R.id.sendkit_fragment_container);
        if(card.sendKitFragment == null) {
            card.sendKitFragment = SendKitFragment.newInstance(config);
        }

        Integer minCardHeight;
        View fragmentContainer = card.findViewById(R.id.sendkit_fragment_container);
        resources = card.getResources();
        // Only one or two minimized rows have a dedicated minimum container height; any other
        // count keeps the inflated layout height.
        int numRowsWhenMinimized = config.numRowsWhenMinimized_;
        if(numRowsWhenMinimized != 1) {
            if(numRowsWhenMinimized != 2) {
                minCardHeight = null;
            }
            else {
                minCardHeight = resources.getDimensionPixelSize(R.dimen.sendkit_ui_min_main_card_two_rows_height);
            }
        }
        else {
            minCardHeight = resources.getDimensionPixelSize(R.dimen.sendkit_ui_min_main_card_height);
        }

        if(minCardHeight != null) {
            fragmentContainer.getLayoutParams().height = minCardHeight;
        }

        // Callbacks from the picker fragment into the card and host.
        card.sendKitFragment.listener = new SendKitFragment$Listener() {

            public final void onCancelled() {
                // Cancelling dismisses the host only in a maximized config; otherwise the card
                // stays until it is swiped or tapped away.
                if(config.maximized_) {
                    card.dismissListener.onDismissed();
                }
            }

            public final void onMaximize() {
            }

            public final void onMinimize() {
                card.setContainerTranslationY(((int)card.mainCard.getTranslationY()));
            }

            public final void onSelectTargets(SendKitPickerResult sendKitPickerResult) {
                // Forwards the selection through the card's dismissListener to this fragment's
                // listener, so both must be set by the time a selection is made.
                card.dismissListener.activityFragment.listener.onSelectTargets(sendKitPickerResult);
            }

            public final void onSelectionChanged$ar$ds() {
            }
        };
        SendKitFragment sendKitFragment = card.sendKitFragment;
        // The experiment listener goes to the fragment and, if it already exists, to its
        // maximizing view, so either path can make the hidden main card visible again.
        SendKitCardViewExperimentListener experimentListener = new SendKitCardViewExperimentListener(card);
        sendKitFragment.experimentListener = experimentListener;
        if(sendKitFragment.sendKitMaximizingView != null) {
            sendKitFragment.sendKitMaximizingView.experimentListener$ar$class_merging = experimentListener;
        }

        // Container into which the picker moves its view when it maximizes.
        card.sendKitFragment.maximizeParent = ((ViewGroup) card.findViewById(R.id.sendkit_ui_maximize_view_reparent));
        // A non-maximized picker starts with the whole card hidden; setUiShown(true) below makes
        // it visible and slides it in.
        if(!card.sendKitFragment.isMaximized) {
            card.setVisibility(View.INVISIBLE);
        }

        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.sendkit_fragment_container, card.sendKitFragment);
        transaction.commit();
        // Tapping outside the card hides it, which for a non-maximized picker ends in dismissing
        // the host.
        background.setOnClickListener(clickedView -> card.setUiShown(false));
        // A maximized config keeps the main card hidden and instead slides the maximize container
        // up from the bottom of the screen over 200 ms.
        if(config.maximized_) {
            card.mainCard.setVisibility(View.INVISIBLE);
            reparentView = card.findViewById(R.id.sendkit_ui_maximize_view_reparent);
            reparentView.setTranslationY(((float)card.display.heightPixels));
            reparentView.animate().translationY(0f).setDuration(200).setInterpolator(SendKitCardView.DECELERATE_INTERPOLATOR).start();
            card.setVisibility(View.VISIBLE);
        }
        else {
            card.setUiShown(true);
        }

        View appsTray = card.findViewById(R.id.sendkit_ui_apps_tray);
        Context context = card.getContext();
        Data$ColorConfig colorConfig = config.colorConfig_;
        // The apps tray background uses the list background colour from the color config, or from
        // the default instance when none is set.
        appsTray.setBackgroundColor(ContextCompat.getColor(context, (colorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : colorConfig).listBackgroundColorResId_));
        // Set just before returning; both the card's dismiss path and the selection forwarding
        // read it.
        this.cardView.dismissListener = new SendKitActivityFragmentDismissListener(this);
        return this.cardView;
    }
}
