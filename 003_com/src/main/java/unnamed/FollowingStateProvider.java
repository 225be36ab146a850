package unnamed;

import android.accounts.Account;
import android.app.Activity;

/** Follows editions and tells what is followed. */
public interface FollowingStateProvider {
  /** Follows the app's edition, placed after the followed edition afterAppId (null: first). */
  void follow(Account account, String appId, String afterAppId);

  boolean isSubscribed(String sourceId);

  /** Where follows made from here come from (for their analytics). */
  Object getClickSource();

  void performAction(Object editionAction, Activity activity);
}
