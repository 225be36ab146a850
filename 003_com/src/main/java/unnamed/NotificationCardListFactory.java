/*
 * Supplies a new NotificationCardList bound to the same account component on every get() call;
 * nothing is cached.
 */
package unnamed;

import com.google.common.base.Supplier;

/** Makes the account's notification card list. */
public final class NotificationCardListFactory implements Supplier<NotificationCardList> {
  private final AccountComponent component;

  public NotificationCardListFactory(AccountComponent component) {
    this.component = component;
  }

  @Override
  public NotificationCardList get() {
    return new NotificationCardList(component);
  }
}
