/*
 * Lays the app entries out in a GridLayout with a configured number of columns and equal-width
 * cells. Rendering needs the parent's width, so it waits for a global-layout callback registered
 * in the constructor. setEntries renders at once only after that callback has run, and the
 * callback renders whatever entries were stored before it. Either order of the two therefore ends
 * in a render. Each cell's click goes to the view's listener or, when none is set, starts the
 * entry's intent directly.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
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

/** A view that shows a list of shareable apps in a grid. */
public final class ShareableAppsGrid extends GridLayout implements ShareableAppsView {
    /**
     * Set by setEntries and dereferenced by renderEntries. A render is reached only after
     * setEntries, because the callback skips rendering while the list is empty.
     */
    private Data$Config config;
    public ShareableAppsListener shareableAppsViewListener$ar$class_merging;
    /**
     * Becomes true inside the layout callback and gates rendering from setEntries.
     */
    public boolean initialLayoutComplete = false;
    public List<IntentEntry> entries = new ArrayList<>();

    public ShareableAppsGrid(Context context) {
        super(context);
        DisplayUtil.runOnNextGlobalLayout(this,
                () -> {
                    // Replaces the fragment's initial MATCH_PARENT height with wrap content once
                    // the view has been laid out.
                    getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    initialLayoutComplete = true;
                    if (entries.size() > 0) {
                        renderEntries();
                    }
                });
    }

    public final void renderEntries() {
        // Clearing first lets repeated calls rebuild the grid instead of appending duplicate
        // cells.
        removeAllViews();
        setColumnCount(config.numShareableAppsPerRow_);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The parent width is only meaningful after layout, which is why rendering is deferred
        // until then.
        final int width = ((View) getParent()).getWidth();
        for (int i = 0; i < entries.size(); i++) {
            final IntentEntry entry = entries.get(i);
            View view = layoutInflater.inflate(R.layout.sendkit_ui_shareable_apps_item, this, false);
            TextView textView = (TextView) view.findViewById(R.id.shareable_apps_item_name);
            Data$ColorConfig colorConfig = config.colorConfig_;
            if (colorConfig == null) {
                colorConfig = Data$ColorConfig.DEFAULT_INSTANCE;
            }
            textView.setTextColor(ContextCompat.getColor(getContext(), colorConfig.primaryTextColorResId_));
            textView.setText(entry.name);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), entry.icon), null, null);

            SendKitVisualElement visualElement = new SendKitVisualElement(SendKitConstants.THIRD_PARTY_ROW_ITEM);
            // The index and target class name identify the tapped item for analytics.
            visualElement.setIndex$ar$ds(i);
            visualElement.visualElementIntentClassName = entry.intent.getComponent().getClassName();
            VisualElementUtil.attach$ar$ds(view, visualElement);
            view.findViewById(R.id.shareable_apps_item)
                    .setOnClickListener(new VisualElementOnClickListener((View.OnClickListener) view2 -> {
                        final Intent intent = entry.intent;
                        final ShareableAppsListener shareableAppsListener = ShareableAppsGrid.this.shareableAppsViewListener$ar$class_merging;
                        // With no listener set, the grid launches the app itself from its own
                        // context.
                        if (shareableAppsListener == null) {
                            getContext().startActivity(intent);
                        } else {
                            shareableAppsListener.onShareableAppClick(intent);
                        }
                    }));
            // Each cell gets an equal share of the parent width by integer division; e.g. 1080 px
            // over 4 columns gives 270 px cells. The per-row count must therefore be positive.
            view.getLayoutParams().width = width / config.numShareableAppsPerRow_;
            addView(view);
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
