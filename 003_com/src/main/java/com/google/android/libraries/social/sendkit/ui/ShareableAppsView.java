package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.api.IntentEntry;
import com.google.android.libraries.social.sendkit.proto.Data$Config;

import java.util.List;

/** A view that shows a list of shareable apps. */
public interface ShareableAppsView {
    /**
     * Implementations render at once if laid out, otherwise after their first layout.
     */
    void setEntries(List<IntentEntry> entries, Data$Config config);

    void setShareableAppsViewListener$ar$class_merging(ShareableAppsListener shareableAppsViewListener);
}
