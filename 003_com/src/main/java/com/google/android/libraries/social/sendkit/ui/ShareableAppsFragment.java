/*
 * Builds the share sheet's strip of third-party app targets from a serialized configuration.
 * newInstance stores the configuration bytes in the arguments, and onCreate parses them back.
 * onCreateView turns each intent handler's app launchers into icon-and-label entries and picks a
 * horizontal scroller or a grid to show them. It stacks that view with a divider and an optional
 * "sharing as" bar in a RelativeLayout. The built layout is cached, and clicks flow from the apps
 * view through a ShareableAppsListener to the public listener field, which onDestroy clears.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.api.IntentEntry;
import com.google.android.libraries.social.sendkit.api.IntentHandler;
import com.google.android.libraries.social.sendkit.api.IntentHandler$AppLauncher;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.android.libraries.social.sendkit.utils.PhenotypeFlags;
import com.google.android.libraries.social.sendkit.utils.SendKitUtil;
import com.google.apps.dots.android.newsstand.activity.SendKitWrapperFragment$2;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/** A fragment that shows a list of shareable apps. */
public final class ShareableAppsFragment extends Fragment {
    /**
     * Parsed configuration. It stays null when there are no arguments or the bytes fail to parse,
     * and onCreateView then returns null.
     */
    private Data$Config config;
    /**
     * Layout built by the first successful onCreateView call and returned by every later call
     * instead of being rebuilt.
     */
    private View managedView;
    /**
     * Set from outside and read at click time by ShareableAppsListener. onDestroy clears it, after
     * which app clicks are dropped.
     */
    public SendKitWrapperFragment$2 shareableAppsFragmentListener$ar$class_merging;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one newInstance writes.
            byte[] marshall = getArguments().getByteArray("config");
            try {
                ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getGeneratedRegistry();
                this.config = GeneratedMessageLite.parseFrom(Data$Config.DEFAULT_INSTANCE,
                        marshall,
                        extensionRegistryLite);
            } catch (final InvalidProtocolBufferException e) {
                // An unparsable configuration leaves the fragment without a view.
            }
        }
        // Runs whether or not the configuration parsed.
        PhenotypeFlags.init(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the layout once, only with a parsed configuration and only when it is not
        // headless. For a headless or missing configuration managedView stays null and null is
        // returned.
        if (this.managedView == null && this.config != null && !this.config.headlessShareableAppsFragment_) {
            PackageManager packageManager = getContext().getPackageManager();
            List<IntentEntry> entries = new ArrayList<>();
            for (ByteString intentHandlerBytes : this.config.intentHandler_) {
                byte[] marshalledIntentHandler = intentHandlerBytes.toByteArray();
                // Each handler arrives as marshalled bytes and is rebuilt through its CREATOR. One
                // handler can contribute several entries, one per app launcher.
                IntentHandler intentHandler = SendKitUtil.unmarshall(marshalledIntentHandler, IntentHandler.CREATOR);
                Intent intent = intentHandler.intent;
                int iconDimen = intentHandler.iconDimen;
                for (IntentHandler$AppLauncher appLauncher : intentHandler.appLaunchers) {
                    // Copying keeps the shared base intent untouched, so each entry's intent
                    // targets only its own component.
                    Intent intentCopy = new Intent(intent);
                    intentCopy.setComponent(appLauncher.componentName);
                    // Resolves the explicit component with no flags. A null result means nothing
                    // matched, and that launcher is then left out below.
                    ResolveInfo resolveInfo = packageManager.resolveActivity(intentCopy, 0);
                    String appName = appLauncher.appName;
                    // A configured name wins. The app's own label is used only when that name is
                    // null or empty and the activity resolved.
                    if ((appName == null || appName.isEmpty()) && resolveInfo != null) {
                        appName = resolveInfo.loadLabel(packageManager).toString();
                    }
                    Bitmap appIconBitmap;
                    Drawable drawable;
                    Canvas canvas;
                    if (resolveInfo != null) {
                        drawable = resolveInfo.loadIcon(packageManager);
                        // Bitmap icons are reused directly and given the display density. When
                        // iconDimen is positive they are stretched to an iconDimen square; e.g. a
                        // 192 px icon with iconDimen 96 becomes 96 by 96.
                        if (drawable instanceof BitmapDrawable) {
                            appIconBitmap = ((BitmapDrawable) drawable).getBitmap();
                            appIconBitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
                            if (iconDimen > 0) {
                                appIconBitmap = Bitmap.createScaledBitmap(appIconBitmap, iconDimen, iconDimen, false);
                            }
                        } else {
                            // Other drawables are drawn into a new ARGB_8888 bitmap. The bitmap
                            // takes the drawable's intrinsic size when iconDimen is zero or less,
                            // otherwise it is an iconDimen square. The drawable's bounds are
                            // stretched to fill the canvas.
                            if (iconDimen <= 0) {
                                appIconBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            } else {
                                appIconBitmap = Bitmap.createBitmap(iconDimen, iconDimen, Bitmap.Config.ARGB_8888);
                            }
                            canvas = new Canvas(appIconBitmap);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                        }
                    } else {
                        appIconBitmap = null;
                    }
                    // Only launchers whose activity resolved have a bitmap here, so unresolved
                    // ones never become entries.
                    if (appIconBitmap != null) {
                        entries.add(new IntentEntry(intentCopy, appName, appIconBitmap));
                    }
                }
            }
            ViewGroup view = null;
            // Horizontal scrolling applies only when the sheet is not maximized and the experiment
            // flag is on. For example, maximized with the flag on still gets the grid. A missing
            // flags message reads as the default instance.
            if (!this.config.maximized_) {
                Data$ExperimentFlagsConfig experimentFlagsConfig = this.config.experimentFlagsConfig_;
                if ((experimentFlagsConfig == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : experimentFlagsConfig).horizontalScrolling_) {
                    view = new ShareableAppsScrollView(getContext());
                }
            }
            if (view == null) {
                view = new ShareableAppsGrid(getContext());
            }
            Data$ColorConfig colorConfig = this.config.colorConfig_ == null ? Data$ColorConfig.DEFAULT_INSTANCE : this.config.colorConfig_;
            // A missing color config falls back to the default instance's resource ids, for both
            // the background here and the colors below.
            view.setBackgroundColor(ContextCompat.getColor(getContext(), colorConfig.listBackgroundColorResId_));
            ((ShareableAppsView) view).setEntries(entries, config);
            // The apps view switches its height to wrap content after its first layout.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ShareableAppsView) view).setShareableAppsViewListener$ar$class_merging(new ShareableAppsListener(this));
            // The RelativeLayout lets the sharing-as bar be positioned with a BELOW rule against
            // the apps view's id.
            ViewGroup layout = new RelativeLayout(getContext());
            // This id is the anchor the BELOW rule refers to, so changing it means changing that
            // rule too.
            view.setId(R.id.sendkit_ui_3p_apps_tag);
            layout.addView(view);

            final View divider = new View(getContext());
            // The divider's height comes from a dimension resource, and its horizontal margins
            // come from the default padding.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.sendkit_ui_row_divider_height));
            int margin = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_default_padding);
            layoutParams.setMargins(margin, 0, margin, 0);
            divider.setLayoutParams(layoutParams);
            divider.setBackgroundResource(colorConfig.secondaryDividerColorResId_);
            layout.addView(divider);

            // Shown only when the configuration asks for it. The label formats the configured
            // account name into a string resource.
            if (this.config.showSharingAsUnderApps_) {
                // "Sharing As" message bar
                RelativeLayout sharingAsView = (RelativeLayout) getLifecycleActivity().getLayoutInflater().inflate(R.layout.sendkit_ui_sharing_as_view, null);
                // The bar is inflated with no parent, so its layout params are supplied here, with
                // a fixed height from resources.
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.sendkit_ui_message_bar_sharing_as_label_height));
                params.addRule(RelativeLayout.BELOW, R.id.sendkit_ui_3p_apps_tag);
                sharingAsView.setLayoutParams(params);
                sharingAsView.setBackgroundColor(ContextCompat.getColor(getContext(), colorConfig.chipBackgroundColorResId_));

                final TextView sharingAsLabel = (TextView) sharingAsView.findViewById(R.id.sendkit_ui_sharing_as_label);
                sharingAsLabel.setTextColor(ContextCompat.getColor(getContext(), colorConfig.secondaryTextColorResId_));
                sharingAsLabel.setText(getResources().getString(R.string.sendkit_ui_sharing_as, this.config.accountName_));
                layout.addView(sharingAsView);
            }
            this.managedView = layout;
        }
        return this.managedView;
    }

    /**
     * Stores the configuration as protobuf bytes under the key onCreate reads, so the fragment can
     * be recreated from its arguments.
     */
    public static ShareableAppsFragment newInstance(Data$Config config) {
        ShareableAppsFragment shareableAppsFragment = new ShareableAppsFragment();
        Bundle bundle = new Bundle();
        bundle.putByteArray("config", config.toByteArray());
        shareableAppsFragment.setArguments(bundle);
        return shareableAppsFragment;
    }

    @Override
    public final void onDestroy() {
        // After this, a click reaching ShareableAppsListener finds a null listener and does
        // nothing.
        this.shareableAppsFragmentListener$ar$class_merging = null;
        super.onDestroy();
    }
}
