/*
 * Builds card data for each page from the standard empty card with that page's icon and message;
 * the dismissible cards add a dismiss button. The helper holds only the context that its strings
 * and cards are made with, and new helpers come from inContext. A dismissal is stored under the
 * card type's enum name, so renaming a constant drops the dismissals stored before.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * The welcome cards of the older home pages: a page's empty row, and a card the reader dismisses
 * for good (the dismissal is kept per card type in the account's preferences).
 */
public final class WarmWelcomeHelper {

  /** The dismissible welcome cards, one per page and mode. */
  public enum DismissibleCardType {
    MY_MAGAZINES_ONLINE,
    MY_MAGAZINES_OFFLINE,
    MY_NEWS_ONLINE,
    MY_NEWS_OFFLINE
  }

  private final Context context;

  /**
   * Private, so instances come only from inContext.
   */
  private WarmWelcomeHelper(Context context) {
    this.context = context;
  }

  public static WarmWelcomeHelper inContext(Context context) {
    return new WarmWelcomeHelper(context);
  }

  /**
   * Empty rows have no action and write no preference; only the dismissible cards do.
   */
  public Data makeMyMagazinesOnlineEmptyRow() {
    return ActionMessage.makeStandardEmptyCardData(
        context, R.drawable.ic_empty_collection, R.string.my_magazines_empty);
  }

  public Data makeDismissibleMyMagazinesOnlineCard(Runnable onDismiss) {
    // Example: this card stores its dismissal under MY_MAGAZINES_ONLINE and shows the warm welcome
    // message with the empty collection icon.
    return makeDismissibleCard(DismissibleCardType.MY_MAGAZINES_ONLINE,
        R.drawable.ic_empty_collection, R.string.my_magazines_warm_welcome, onDismiss);
  }

  public Data makeDismissibleMyMagazinesOfflineCard(Runnable onDismiss) {
    return makeDismissibleCard(DismissibleCardType.MY_MAGAZINES_OFFLINE,
        R.drawable.ic_empty_download_scaleable, R.string.my_magazines_warm_welcome_offline,
        onDismiss);
  }

  public Data makeMyNewsOnlineEmptyRow() {
    return ActionMessage.makeStandardEmptyCardData(
        context, R.drawable.ic_empty_news, R.string.my_news_empty);
  }

  public Data makeDismissibleMyNewsOnlineCard(Runnable onDismiss) {
    return makeDismissibleCard(DismissibleCardType.MY_NEWS_ONLINE,
        R.drawable.ic_empty_news, R.string.my_news_warm_welcome, onDismiss);
  }

  public Data makeDismissibleMyNewsOfflineCard(Runnable onDismiss) {
    return makeDismissibleCard(DismissibleCardType.MY_NEWS_OFFLINE,
        R.drawable.ic_empty_download_scaleable, R.string.my_news_warm_welcome_offline, onDismiss);
  }

  /** The card's dismiss button keeps it hidden from then on and runs onDismiss. */
  private Data makeDismissibleCard(final DismissibleCardType type, int iconId, int messageId,
      final Runnable onDismiss) {
    // Starts as the same standard empty card as the empty rows, then gains the action text and the
    // click listener.
    Data card = ActionMessage.makeStandardEmptyCardData(context, iconId, messageId);
    card.put(ActionMessage.DK_ACTION_TEXT, context.getString(R.string.warm_welcome_button_dismiss));
    card.put(ActionMessage.DK_ACTION_ON_CLICK_LISTENER, (View.OnClickListener) view -> {
      // The flag is set before onDismiss runs, so the callback already finds the card dismissed.
      NSInject.get(Preferences.class).setActionInfoCardHasBeenDismissed(type.name(), true);
      // onDismiss must be non-null. It runs on every click, with no check for an earlier
      // dismissal.
      onDismiss.run();
    });
    return card;
  }
}
