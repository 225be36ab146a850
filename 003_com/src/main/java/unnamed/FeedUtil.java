package unnamed;

import android.accounts.Account;

/** The feed ids of apps and sections for an account (bound through NSInject). */
public interface FeedUtil {
  String getAppFeedId(Account account, String appId);

  String getSectionFeedId(Account account, String sectionId);
}
