package unnamed;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;

/** Makes the cards of a library group under the account's analytics path, token and snapshot. */
public class GroupCardFactory {
  public final A2Path accountPath;
  public final Object token;
  public final Object accountSnapshot;

  public GroupCardFactory(A2Path accountPath, Object token, Object accountSnapshot) {
    this.accountPath = accountPath;
    this.token = token;
    this.accountSnapshot = accountSnapshot;
  }
}
