package unnamed;

/** The account's card list of past notifications (the notification history edition's view). */
public final class NotificationCardList implements CardList {
  public final AccountComponent component;

  public NotificationCardList(AccountComponent component) {
    this.component = component;
  }
}
