/*
 * A card view for a notification about a news source, built on CardLinearLayout with no behaviour
 * of its own. Its static keys name where a binding adapter stores the card's data and which child
 * views take clicks. EQUALITY_FIELDS lists the keys whose values decide whether two bound cards
 * render the same. All three constructors end in the superclass's three-argument constructor.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.newsstand.R;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

public class CardSourceNotificationItem extends CardLinearLayout {

  /**
   * Keys wrapping the action views' ids; clickableIds below reads the int key of three of them.
   */
  public static final Data$Key primaryActionId = new Data$Key(R.id.primary_action);
  public static final Data$Key dismissActionId = new Data$Key(R.id.dismiss_action);
  public static final Data$Key secondaryActionId = new Data$Key(R.id.secondary_action);
  public static final Data$Key undoActionId = new Data$Key(R.id.undo_action);
  public static final Data$Key settingsActionId = new Data$Key(R.id.settings_action);
  public static final Data$Key closeActionId = new Data$Key(R.id.close_action);

  /** The card's data: the source, the notification's title, body and time, the source's click handler. */
  public static final Data$Key<String> DK_SOURCE_NAME = Data.key(R.id.CardSourceNotificationItem_sourceName);
  public static final Data$Key<String> DK_TITLE = Data.key(R.id.CardSourceNotificationItem_title);
  public static final Data$Key<String> DK_NOTIFICATION_BODY =
      Data.key(R.id.CardSourceNotificationItem_notificationBody);
  public static final Data$Key<CharSequence> DK_NOTIFICATION_TIME =
      Data.key(R.id.CardSourceNotificationItem_notificationTime);
  public static final Data$Key<View.OnClickListener> DK_SOURCE_CLICKHANDLER =
      Data.key(R.id.CardSourceNotificationItem_sourceClickHandler);
  public static final Data$Key<Boolean> DK_IS_FOLLOWING = Data.key(R.id.CardSourceNotificationItem_isFollowing);

  /** Two cards show the same when these match (the click handler is rebuilt each time). */
  public static final int[] EQUALITY_FIELDS = new int[] {
    DK_SOURCE_NAME.key, DK_TITLE.key, DK_NOTIFICATION_BODY.key, DK_NOTIFICATION_TIME.key,
    DK_IS_FOLLOWING.key
  };

  /**
   * Only the primary, secondary and settings actions are listed as clickable; the dismiss, undo
   * and close keys are declared but left out of this array.
   */
  public static final int[] clickableIds = new int[] {
    primaryActionId.key,
    secondaryActionId.key,
    settingsActionId.key,
  };

  /**
   * Chains to the two-argument form with null attributes, which in turn passes a default style
   * attribute of 0.
   */
  public CardSourceNotificationItem(Context context) {
    this(context, null);
  }

  public CardSourceNotificationItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardSourceNotificationItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
