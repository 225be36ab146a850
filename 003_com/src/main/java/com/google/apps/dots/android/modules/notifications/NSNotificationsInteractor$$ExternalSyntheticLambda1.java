package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.common.base.Function;

/**
 * The state of one server category's notifications in a loaded preferences set (the rule of
 * NotificationPreferencesUtil.getCategoryState: global switch off gives DISABLED, an unlisted
 * category UNKNOWN).
 */
public final /* synthetic */ class NSNotificationsInteractor$$ExternalSyntheticLambda1 implements Function {
    public final /* synthetic */ String f$0;

    public /* synthetic */ NSNotificationsInteractor$$ExternalSyntheticLambda1(String serverCategoryId) {
        this.f$0 = serverCategoryId;
    }

    @Override
    public final Object apply(Object preferences) {
        return NotificationPreferencesUtil.getCategoryState(
            (DotsShared$NotificationPreferences) preferences, this.f$0);
    }
}
