package unnamed;

/** The device's notification registration: its account and the sender of test notifications. */
public class NotificationRegistration {
  public final Preference senderPreference = new Preference();
  public String accountName;

  public String getAccountName() {
    return accountName;
  }
}
