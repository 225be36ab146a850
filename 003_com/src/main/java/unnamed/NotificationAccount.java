package unnamed;

/** An account as the notification sender knows it: its id. */
public class NotificationAccount {
  public final String id;

  public NotificationAccount(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
