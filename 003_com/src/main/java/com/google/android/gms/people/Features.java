/*
 * Holds three fixed Feature constants, each pairing a feature name with version 1L; the private
 * constructor keeps the class from being instantiated.
 */
package com.google.android.gms.people;

import com.google.android.gms.common.Feature;

/** The Play services features the third-party contacts sync client asks for. */
public final class Features {
    public static final Feature GET_DEVICE_CONTACTS_SYNC_SETTING_3P_API =
            new Feature("get_device_contacts_sync_setting_3p_api", 1L);
    public static final Feature GET_DEVICE_CONTACTS_SYNC_SETTING_ACTION_3P_API =
            new Feature("get_device_contacts_sync_setting_action_3p_api", 1L);
    public static final Feature DEVICE_CONTACTS_SYNC_SETTING_CHANGED_LISTENER_3P_API =
            new Feature("device_contacts_sync_setting_changed_listener_3p_api", 1L);

    private Features() {
    }
}
