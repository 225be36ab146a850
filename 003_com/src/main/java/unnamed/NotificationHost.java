package unnamed;

/** The activity that hosts the notification settings (the settings screen casts its activity to it). */
public interface NotificationHost {}
