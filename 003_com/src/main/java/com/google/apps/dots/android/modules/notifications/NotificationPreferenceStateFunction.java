/*
 * A Guava Function that turns a NotificationPreferences proto into the state of one category,
 * fixed when the function is built. It returns DISABLED when notifications are globally off. It
 * returns the category's stored state when one is found. Otherwise it returns UNKNOWN: for null or
 * empty preferences, an empty category, a category with no entry, or a state number that the enum
 * does not know.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference$State;
import com.google.common.base.Function;
import com.google.common.base.Platform;

import java.util.Iterator;

public final class NotificationPreferenceStateFunction implements Function<DotsShared$NotificationPreferences, DotsShared$NotificationPreferences$CategoryPreference$State> {
    private final String category;

    public NotificationPreferenceStateFunction(String category) {
        this.category = category;
    }

    @Override
    public final DotsShared$NotificationPreferences$CategoryPreference$State apply(DotsShared$NotificationPreferences notificationPreferences) {
        // This check runs before the global flag is read, so preferences with globalEnable false
        // but no category entries give UNKNOWN, not DISABLED.
        if (notificationPreferences == null || notificationPreferences.categoryPreferences_.size() == 0) {
            NotificationPreferencesUtil.LOGD.w("Cannot find notification preferences.");
            return DotsShared$NotificationPreferences$CategoryPreference$State.UNKNOWN;
        }
        DotsShared$NotificationPreferences$CategoryPreference categoryPreference;
        String category = this.category;
        // A null or empty category skips the lookup and falls through to UNKNOWN at the end.
        if (!Platform.stringIsNullOrEmpty(category)) {
            if (!notificationPreferences.globalEnable_) {
                return DotsShared$NotificationPreferences$CategoryPreference$State.DISABLED;
            }
            Preconditions.checkState(!Platform.stringIsNullOrEmpty(category));
            Iterator<DotsShared$NotificationPreferences$CategoryPreference> it = notificationPreferences.categoryPreferences_.iterator();
            // Linear scan where the first entry with an equal category wins, so later duplicates
            // are ignored.
            while (true) {
                if (!it.hasNext()) {
                    categoryPreference = null;
                    break;
                }
                DotsShared$NotificationPreferences$CategoryPreference next = it.next();
                if (category.equals(next.category_)) {
                    categoryPreference = next;
                    break;
                }
            }
            if (categoryPreference != null) {
                // forNumber gives null for a number the enum has no constant for, such as one
                // added on the server later; that case is mapped to UNKNOWN.
                DotsShared$NotificationPreferences$CategoryPreference$State state =
                        DotsShared$NotificationPreferences$CategoryPreference$State.forNumber(categoryPreference.state_);
                return state == null ? DotsShared$NotificationPreferences$CategoryPreference$State.UNKNOWN : state;
            }
            return DotsShared$NotificationPreferences$CategoryPreference$State.UNKNOWN;
        }
        return DotsShared$NotificationPreferences$CategoryPreference$State.UNKNOWN;
    }
}
