/*
 * Runs in the background to record a wheel header's updated edition preferences in the current
 * account's recent-values list. It asks the view for its updated EditionPreferences and does
 * nothing if there are none. Otherwise it copies the account's AllEditionsPreferences, moves or
 * inserts that entry at the front, and stores the result Base64-encoded under
 * "sectionHeaderPreferencesRecentValues". WheelHeaderController.destroy starts it on the disk
 * queue.
 */
package com.google.apps.dots.android.modules.sports.headers.wheel;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences$Builder;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences$EditionPreferences;

final class WheelHeaderController$1 extends QueueTask {
    /**
     * Held until the task runs, and cast to WheelHeaderView, so it must be a view inflated by
     * WheelHeaderController.
     */
    final BindingViewGroup view;

    public WheelHeaderController$1(Queue asyncQueue, BindingViewGroup bindingViewGroup) {
        super(asyncQueue);
        view = bindingViewGroup;
    }

    @Override // com.google.apps.dots.android.modules.async.QueueTask
    protected final void doInBackground() {
        DotsClient$AllEditionsPreferences$EditionPreferences updatedEditionPreferences =
                ((WheelHeaderView) view).getUpdatedEditionPreferences();
        // A null result means nothing changed, so no preferences are read or written.
        if (updatedEditionPreferences != null) {
            // Cast to the implementation class because setString$ar$ds is called on it below.
            AccountPreferencesImpl forCurrentAccount =
                    (AccountPreferencesImpl) ((Preferences) NSInject.get(Preferences.class)).forCurrentAccount();
            DotsClient$AllEditionsPreferences$Builder builder =
                    (DotsClient$AllEditionsPreferences$Builder) forCurrentAccount.getAllEditionsPreferences().toBuilder();
            // Find the index of an existing entry for the same edition, or -1.
            int i;
            // Linear scan matching entries by appId_. It stops at the first match, leaving i at
            // that index, or sets i to -1 when none matches.
            i = 0;
            while (true) {
                if (i >= ((DotsClient$AllEditionsPreferences) builder.instance)
                        .editionPreference_.size()) {
                    i = -1;
                    break;
                } else if (((DotsClient$AllEditionsPreferences$EditionPreferences)
                        ((DotsClient$AllEditionsPreferences) builder.instance)
                                .editionPreference_.get(i))
                        .appId_.equals(updatedEditionPreferences.appId_)) {
                    break;
                }
                i++;
            }
            // Removing the old entry lets the insert at index 0 move it to the front without a
            // duplicate. When nothing matches and the list already holds 10 or more, the last
            // entry is dropped first. For example, 10 entries with no match lose index 9 and are
            // back to 10 after the insert.
            if (i != -1) {
                builder.removeEditionPreference$ar$ds(i);
            } else if (((DotsClient$AllEditionsPreferences) builder.instance)
                            .editionPreference_.size()
                    >= 10) {
                builder.removeEditionPreference$ar$ds(
                        ((DotsClient$AllEditionsPreferences) builder.instance)
                                        .editionPreference_.size()
                                - 1);
            }
            // Called before editing builder.instance directly, as the builder's own mutators do,
            // so the edit lands in the builder's working copy.
            builder.copyOnWrite();
            DotsClient$AllEditionsPreferences allEditionsPreferences =
                    (DotsClient$AllEditionsPreferences) builder.instance;
            allEditionsPreferences.ensureEditionPreferenceIsMutable();
            // Newest entry always goes to index 0, so the list is ordered most recent first.
            allEditionsPreferences.editionPreference_.add(0, updatedEditionPreferences);
            forCurrentAccount.setString$ar$ds(
                    "sectionHeaderPreferencesRecentValues",
                    ProtoUtil.encodeBase64(builder.build()));
        }
    }
}
