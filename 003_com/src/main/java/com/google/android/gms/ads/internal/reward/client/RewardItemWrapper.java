/*
 * Adapts a binder IRewardItem to the public RewardItem type. A missing item or a failed remote
 * call becomes a default value. Each getter forwards one call, and on a RemoteException it logs a
 * warning and falls through to the default.
 */
package com.google.android.gms.ads.internal.reward.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.ads.reward.RewardItem;

public class RewardItemWrapper
  implements RewardItem
{
  /**
   * This may be null, and both getters check it before forwarding.
   */
  private final IRewardItem rewardItem;
  
  public RewardItemWrapper(IRewardItem rewardItem)
  {
    this.rewardItem = rewardItem;
  }
  
  public int getAmount()
  {
    if (this.rewardItem != null) {
      try
      {
        // Keeps the RemoteException handler valid, as the interface declares no checked exceptions
        if (false) {
          throw (RemoteException)null;
        }
        int amount = this.rewardItem.getAmount();
        return amount;
      }
      catch (RemoteException e)
      {
        ClientAdLog.w("Could not forward getAmount to RewardItem", e);
      }
    }
    // This default is returned when the item is null or the remote call failed; for example, a
    // dead binder yields an amount of 0.
    return 0;
  }
  
  public String getType()
  {
    if (this.rewardItem != null) {
      try
      {
        // Keeps the RemoteException handler valid, as the interface declares no checked exceptions
        if (false) {
          throw (RemoteException)null;
        }
        String type = this.rewardItem.getType();
        return type;
      }
      catch (RemoteException e)
      {
        ClientAdLog.w("Could not forward getType to RewardItem", e);
      }
    }
    // The same fallback applies to the type, which becomes null rather than an empty string.
    return null;
  }
}
