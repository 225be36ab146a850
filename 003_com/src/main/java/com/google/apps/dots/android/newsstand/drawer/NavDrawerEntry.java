/*
 * Base for navigation drawer entries, each identified by an integer type from 1 to 6. fromType
 * maps a type to a shared entry obtained from a memoized supplier, and the getActions overloads
 * walk the types in order to list the entries or wrap them as primary actions of a
 * PlayDrawerLayout. Subclasses supply the icon, label and click listener that createItem combines
 * into a drawer item. Equality, hash code and the parcel form depend only on the type.
 */
package com.google.apps.dots.android.newsstand.drawer;

import com.google.android.play.drawer.PlayDrawerLayout;
import java.util.ArrayList;
import java.util.List;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Locale;

import unnamed.BookmarksEntrySupplier;
import unnamed.Checks;
import unnamed.ConsumerInformationEntrySupplier;
import unnamed.DrawableLoader;
import unnamed.EmptyOptional;
import unnamed.HelpFeedbackEntrySupplier;
import unnamed.LoggingInfo;
import unnamed.Memoized;
import unnamed.Memoizer;
import unnamed.MyActivityEntrySupplier;
import unnamed.NavDrawerEntryCreator;
import unnamed.NavDrawerItem;
import unnamed.NavDrawerItemImpl;
import unnamed.NotificationsEntrySupplier;
import unnamed.SettingsEntrySupplier;

/**
 * A navigation drawer entry, identified by its type.
 * <p>
 * Calls to {@link #createItem(Activity)} return items with icons, labels, and click listeners.
 */
public abstract class NavDrawerEntry implements Parcelable {

  private static final Memoized settingsEntry = Memoizer.memoize(new SettingsEntrySupplier());
  private static final Memoized helpFeedbackEntry = Memoizer.memoize(new HelpFeedbackEntrySupplier());
  public static final Memoized notificationsEntry = Memoizer.memoize(new NotificationsEntrySupplier());
  public static final Memoized myActivityEntry = Memoizer.memoize(new MyActivityEntrySupplier());
  public static final Memoized consumerInformationEntry = Memoizer.memoize(
      new ConsumerInformationEntrySupplier());
  private static final Memoized bookmarksEntry = Memoizer.memoize(new BookmarksEntrySupplier());
  /**
   * 1 bookmarks, 2 notifications, 3 settings, 4 help and feedback, 5 consumer information, 6 my
   * activity; see fromType and toString.
   */
  public final int type;

  public NavDrawerEntry(int type) {
    this.type = type;
  }

  public static NavDrawerEntry fromType(int type) {
    // Type 0 is rejected with a NullPointerException; any other type outside 1 to 5, such as 6 or
    // -1, falls through to the my-activity entry.
    if (type == 0) {
      throw new NullPointerException();
    }
    switch (type) {
      case 1:
        return (NavDrawerEntry) bookmarksEntry.get();
      case 2:
        return (NavDrawerEntry) notificationsEntry.get();
      case 3:
        return (NavDrawerEntry) settingsEntry.get();
      case 4:
        return (NavDrawerEntry) helpFeedbackEntry.get();
      case 5:
        return (NavDrawerEntry) consumerInformationEntry.get();
    }
    return (NavDrawerEntry) myActivityEntry.get();
  }

  public abstract int getIconId();

  public abstract int getLabelRes();

  public NavDrawerItem createItem(Activity context) {
    EmptyOptional absent = EmptyOptional.INSTANCE;
    LoggingInfo loggingInfo = new LoggingInfo(0);
    String label = context.getResources().getString(getLabelRes());
    // The null check throws before any icon or listener is created.
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    int iconId = getIconId();
    Drawable icon = DrawableLoader.get().getDrawable(context, iconId);
    View.OnClickListener listener = createClickListener(context);
    NavDrawerItemImpl item = new NavDrawerItemImpl(
        2131363824, icon, -1, label, 90541, listener, loggingInfo, absent);
    // Throws if the drawable loader gave no drawable for the icon id.
    Checks.checkState(item.iconDrawable != null, "Either icon id or icon drawable must be specified");
    return item;
  }

  public abstract View.OnClickListener createClickListener(Activity context);

  /** The drawer's entries, in type order. */
  public static List<NavDrawerEntry> getActions() {
    List<NavDrawerEntry> entries = new ArrayList<>();
    // Produces six entries, types 1 through 6; no entry is skipped even if its createItem returns
    // null.
    for (int type = 1; type <= 6; type++) {
      entries.add(fromType(type));
    }
    return entries;
  }

  /**
   * The older navigation drawer's primary actions: each entry, in type order, with its label and
   * icon, running its click listener when chosen.
   */
  public static List<PlayDrawerLayout.PlayDrawerPrimaryAction> getActions(final Activity activity) {
    List<PlayDrawerLayout.PlayDrawerPrimaryAction> actions = new ArrayList<>();
    for (int type = 1; type <= 6; type++) {
      final NavDrawerEntry entry = fromType(type);
      // Each selection creates a new click listener and passes it the window's decor view as the
      // clicked view.
      actions.add(new PlayDrawerLayout.PlayDrawerPrimaryAction(
          activity.getString(entry.getLabelRes()), entry.getIconId(),
          () -> entry.createClickListener(activity).onClick(activity.getWindow().getDecorView())));
    }
    return actions;
  }

  @Override
  public final int describeContents() {
    return 0;  // None
  }

  @Override
  public final boolean equals(Object other) {
    // Entries with the same type are equal even if they are different instances.
    return this == other || other instanceof NavDrawerEntry && ((NavDrawerEntry) other).type == type;
  }

  @Override
  public final int hashCode() {
    // The type itself is the hash, consistent with equals.
    return type;
  }

  @Override
  public final String toString() {
    String description;
    switch (type) {
      case 1:
        description = "BOOKMARKS";
        break;
      case 2:
        description = "NOTIFICATIONS";
        break;
      case 3:
        description = "SETTINGS";
        break;
      case 4:
        description = "HELP_FEEDBACK";
        break;
      case 5:
        description = "CONSUMER_INFORMATION";
        break;
      // Type 6 and any unknown type print as MY_ACTIVITY_ON_GOOGLE; for example, type 3 gives
      // {type: SETTINGS}.
      default:
        description = "MY_ACTIVITY_ON_GOOGLE";
        break;
    }
    // Locale.US keeps the formatted text independent of the device locale.
    return String.format(Locale.US, "{type: %s}", description);
  }

  @Override
  public final void writeToParcel(Parcel out, int i) {
    // The parcel holds the type minus one, so type 3 is written as 2.
    out.writeInt(type - 1);
  }

  public static final Parcelable.Creator<NavDrawerEntry> CREATOR = new NavDrawerEntryCreator();
}
