/*
 * Declares a fluent builder: each setter returns the builder so calls chain, and build turns the
 * edition, account, source and the label and icon flags into FollowingOptions.
 */
package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.model.Edition;

/** Builds a card's following options. */
public interface FollowingOptionsBuilder {
  FollowingOptionsBuilder setEdition(Edition edition);

  FollowingOptionsBuilder setAccount(Account account);

  FollowingOptionsBuilder setSource(FollowingSource source);

  FollowingOptionsBuilder setShowLabel(boolean showLabel);

  FollowingOptionsBuilder setShowFollowIcon(boolean showFollowIcon);

  FollowingOptions build();
}
