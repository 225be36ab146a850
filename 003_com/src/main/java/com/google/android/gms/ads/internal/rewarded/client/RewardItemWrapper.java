/*
 * Adapts a binder-side reward item to the public RewardItem type, forwarding each getter and
 * falling back to a default when the wrapped item is null or the remote call fails.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardItemWrapper implements RewardItem {
    private final IRewardItem rewardItem;

    public RewardItemWrapper(IRewardItem rewardItem) {
        this.rewardItem = rewardItem;
    }

    public int getAmount() {
        try {
            IRewardItem iRewardItem = this.rewardItem;
            if (iRewardItem != null) {
                return iRewardItem.getAmount();
            }
        } catch (RemoteException e) {
            // A remote failure is logged and swallowed, so callers see the default instead of an
            // exception.
            ClientAdLog.w("Could not forward getAmount to RewardItem", e);
        }
        // Reached both for a null wrapped item and after a RemoteException, so 0 cannot tell those
        // apart from a real zero amount.
        return 0;
    }

    public String getType() {
        try {
            IRewardItem iRewardItem = this.rewardItem;
            if (iRewardItem != null) {
                return iRewardItem.getType();
            }
        } catch (RemoteException e) {
            ClientAdLog.w("Could not forward getType to RewardItem", e);
        }
        // Null here likewise covers both a missing item and a failed remote call.
        return null;
    }
}
