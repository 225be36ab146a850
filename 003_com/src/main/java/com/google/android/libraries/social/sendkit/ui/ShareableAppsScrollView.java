/*
 * Shows the app entries in one horizontally scrolling row, with items sized so about four and a
 * half fit across the parent. A single LinearLayout child holds the items, since a
 * HorizontalScrollView takes one direct child. As in the grid, a layout callback from the
 * constructor fixes the row's size and padding and renders stored entries. setEntries renders
 * immediately only once that callback has run. Item clicks go to the listener, or start the intent
 * directly when none is set.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.sendkit.api.IntentEntry;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.utils.VisualElementOnClickListener;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.List;

/** A view that shows a list of shareable apps in a horizontal scrollable view. */
public final class ShareableAppsScrollView extends HorizontalScrollView implements ShareableAppsView {
    private Data$Config config;
    /**
     * The only direct child; all item views go here, not into the scroll view itself.
     */
    public final LinearLayout container;
    public List<IntentEntry> entries;
    /**
     * Becomes true inside the layout callback and gates rendering from setEntries.
     */
    public boolean initialLayoutComplete = false;
    public ShareableAppsListener shareableAppsViewListener$ar$class_merging;

    public ShareableAppsScrollView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        this.entries = new ArrayList<>();
        this.container = new LinearLayout(getContext());
        addView(this.container);
        // Switches from the fragment's initial MATCH_PARENT height to wrap content and pads the
        // row vertically. The container's height is fixed to a row height that DisplayUtil
        // computes with padding included.
        DisplayUtil.runOnNextGlobalLayout(this, () -> {
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            int verticalPadding = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_default_vertical_padding);
            ShareableAppsScrollView.this.container.setPadding(0, verticalPadding, 0, verticalPadding);
            container.getLayoutParams().height = DisplayUtil.getShareableAppsRowHeightWithPadding(getResources());
            initialLayoutComplete = true;
            // Renders only if setEntries already stored a non-empty list; otherwise setEntries
            // renders later.
            if (entries.size() > 0) {
                renderEntries();
            }
        });
    }

    public final void renderEntries() {
        // Clearing first lets repeated calls rebuild the row instead of appending duplicates.
        this.container.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The parent width is read after layout, which is why rendering waits for the callback.
        double width = ((View) getParent()).getWidth();
        for (int i = 0; i < this.entries.size(); i++) {
            final IntentEntry entry = this.entries.get(i);
            // Inflated against this view only to get layout params; the item is then added to the
            // container.
            View shareableAppsView = layoutInflater.inflate(R.layout.sendkit_ui_shareable_apps_item, this, false);
            final TextView nameView = (TextView) shareableAppsView.findViewById(R.id.shareable_apps_item_name);
            // Names are kept to one line, ellipsized at the end, because each item has a fixed
            // narrow width.
            nameView.setMaxLines(1);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
            Data$ColorConfig colorConfig = config.colorConfig_;
            if (colorConfig == null) {
                colorConfig = Data$ColorConfig.DEFAULT_INSTANCE;
            }
            nameView.setTextColor(ContextCompat.getColor(getContext(), colorConfig.primaryTextColorResId_));
            nameView.setText(entry.name);
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), entry.icon), null, null);
            SendKitVisualElement visualElement = new SendKitVisualElement(SendKitConstants.THIRD_PARTY_ROW_ITEM);
            // The index and target class name identify the tapped item for analytics.
            visualElement.setIndex$ar$ds(i);
            visualElement.visualElementIntentClassName = entry.intent.getComponent().getClassName();
            VisualElementUtil.attach$ar$ds(shareableAppsView, visualElement);
            (shareableAppsView.findViewById(R.id.shareable_apps_item)).setOnClickListener(new VisualElementOnClickListener((View.OnClickListener) view -> {
                final Intent intent = entry.intent;
                final ShareableAppsListener shareableAppsListener = shareableAppsViewListener$ar$class_merging;
                // With no listener set, the row launches the app itself from its own context.
                if (shareableAppsListener == null) {
                    getContext().startActivity(intent);
                } else {
                    shareableAppsListener.onShareableAppClick(intent);
                }
            }));
            // Dividing by 4.5 shows four full items and half of a fifth, hinting that the row
            // scrolls; e.g. a 1080 px parent gives 240 px items. The cast drops any fraction.
            shareableAppsView.getLayoutParams().width = (int) (width / 4.5);
            this.container.addView(shareableAppsView);
        }
    }

    @Override
    public final void setEntries(List<IntentEntry> entries, Data$Config config) {
        this.entries = entries;
        this.config = config;
        if (this.initialLayoutComplete) {
            renderEntries();
        }
    }

    @Override
    public final void setShareableAppsViewListener$ar$class_merging(ShareableAppsListener shareableAppsViewListener) {
        this.shareableAppsViewListener$ar$class_merging = shareableAppsViewListener;
    }
}
