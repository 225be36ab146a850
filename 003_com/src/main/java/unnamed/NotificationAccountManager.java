/*
 * Holds one mutable account reference; getAccount returns null until setAccount is called.
 */
package unnamed;

/** The notification sender's account. */
public class NotificationAccountManager {
  private NotificationAccount account;

  public NotificationAccount getAccount() {
    return account;
  }

  public void setAccount(NotificationAccount account) {
    this.account = account;
  }
}
