package com.google.apps.dots.android.magazines.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;

public class TitleNextWidgetBuilder {
  public static TitleNextWidget fromExtendedContentValues(final HomeActivity activity, ViewGroup container, final ExtendedContentValues entry,
      TitleNextWidget.CardType cardType) {
    final String appId = AppList.appId(entry);
    final TitleNextWidget titleWidget = (TitleNextWidget) LayoutInflater.from(activity)
        .inflate(R.layout.home_title_next_widget, container, false);

    // Set up context menu
    final HomeActivity.MagazinesContextMenuInfo info = new HomeActivity.MagazinesContextMenuInfo(entry, new Runnable() {
      @Override
      public void run() {
        titleWidget.startUnpinning();
      }
    });
    // We must do this so the context menu will know about the entry to display, on < HC
    titleWidget.setContextMenuInfo(info);
    // Applies for pre-HC devices
    titleWidget.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // Any tap, long press or menu press cancels an unpin that is in progress.
        titleWidget.cancelUnpinning();
        v.showContextMenu();
        return true;
      }
    });

    titleWidget.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        titleWidget.cancelUnpinning();
        activity.onEntryClick(appId, entry);
      }
    });

    // Clicks on the sync status are handed to the activity
    titleWidget.setOnSyncStatusClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        activity.onEntrySyncStatusClick(entry);
      }
    });

    titleWidget.setLongClickable(true);

    // The popupMenu will be shown on the overflow icon
    titleWidget.setMenuButtonOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        titleWidget.cancelUnpinning();
        activity.showCardPopup(v, info);
      }
    });

    // Fill up the titleWidget with the given entry
    titleWidget.setCardType(cardType);
    titleWidget.setThumb(AppList.iconId(entry));
    titleWidget.setTitles(AppList.appFamilyName(entry), AppList.appName(entry));
    titleWidget.setLabel(AppList.appName(entry));
    titleWidget.configureStatusForAppListEntry(entry);

    return titleWidget;
  }

}
