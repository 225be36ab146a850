/*
 * Collects one DeviceOwner builder per account name while preserving first-seen order. A non-null
 * seed list marks it as the single source of truth, and the loader then stops adding names from
 * other sources.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.accounts.Account;

import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner$Builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class GmsheadDeviceOwnerListBuilder {

    public static final String TAG = GmsheadDeviceOwnerListBuilder.class.getSimpleName();
    /**
     * The order of names here fixes the order of the final owner list.
     */
    public final List<String> accountsNames;
    public final HashMap<String, DeviceOwner$Builder> deviceOwnersMap;
    /**
     * This is true even for an empty seed list, in which case the loader adds no other names and
     * the result is empty.
     */
    public final boolean hasSingleSourceOfTruth;

    GmsheadDeviceOwnerListBuilder(List<Account> singleSourceOfTruth) {
        this.accountsNames = new ArrayList<>();
        this.deviceOwnersMap = new HashMap<>();
        this.hasSingleSourceOfTruth = singleSourceOfTruth != null;
        if (singleSourceOfTruth != null) {
            for (Account account : singleSourceOfTruth) {
                addAccountToResult(account.name);
            }
        }
    }

    public final void addAccountToResult(String accountName) {
        // A repeated name is ignored, so it keeps its first position and its existing builder.
        if (!deviceOwnersMap.containsKey(accountName)) {
            accountsNames.add(accountName);
            DeviceOwner$Builder builder = DeviceOwner.newBuilder();
            builder.setAccountName$ar$ds(accountName);
            deviceOwnersMap.put(accountName, builder);
        }
    }
}
