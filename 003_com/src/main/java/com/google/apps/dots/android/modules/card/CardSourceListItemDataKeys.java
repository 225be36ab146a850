/*
 * Typed keys under which a source list card stores its values in a bind Data record. Each key is
 * built by Data.key from its own R.id resource, so two keys collide only if they share an id. The
 * code that fills a card and the views that bind it use the same constants. Changing a key's id or
 * value type therefore affects both sides at once.
 */
package com.google.apps.dots.android.modules.card;

import android.graphics.ColorFilter;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;

import java.util.List;

public final class CardSourceListItemDataKeys {

  /**
   * Stores a color resource id as an Integer, not a resolved color value.
   */
  public static final Data$Key<Integer> DK_CARD_BACKGROUND_COLOR_RES_ID =
      Data.key(R.id.CardSourceListItem_cardBackground);

  public static final Data$Key<String> DK_SOURCE_NAME =
      Data.key(R.id.CardSourceListItem_sourceName);

  public static final Data$Key<String> DK_SOURCE_LABEL =
      Data.key(R.id.CardSourceListItem_sourceLabel);

  public static final Data$Key<String> DK_SOURCE_FAMILY_NAME =
      Data.key(R.id.CardSourceListItem_sourceFamilyName);

  public static final Data$Key<String> DK_SOURCE_DESCRIPTION =
      Data.key(R.id.CardSourceListItem_sourceDescription);

  public static final Data$Key<View.OnClickListener> DK_SUBSCRIBE_CLICKHANDLER =
      Data.key(R.id.CardSourceListItem_subscribeClickHandler);

  public static final Data$Key<View.OnClickListener> DK_SOURCE_CLICKHANDLER =
      Data.key(R.id.CardSourceListItem_sourceClickListener);

  public static final Data$Key<Integer> DK_SUBSCRIBE_ICON =
      Data.key(R.id.CardSourceListItem_subscribeIcon);

  /**
   * The filter is stored as a ContextDependentProperty, which is resolved against a context
   * instead of being kept as a ready-made filter.
   */
  public static final Data$Key<ContextDependentProperty<ColorFilter>> DK_SUBSCRIBE_ICON_COLOR_FILTER =
      Data.key(R.id.CardSourceListItem_subscribeIconColorFilter);

  public static final Data$Key<String> DK_SUBSCRIBE_DESCRIPTION =
      Data.key(R.id.CardSourceListItem_subscribeDescription);

  public static final Data$Key<String> DK_CARD_TRANSITION_NAME =
      Data.key(R.id.CardSourceListItem_cardTransitionName);

  public static final Data$Key<Integer> DK_TOP_PADDING_RES_ID =
      Data.key(R.id.CardSourceListItem_topPaddingResId);

  public static final Data$Key<OnCardSeenListener> DK_ON_CARD_SEEN_LISTENER =
      Data.key(R.id.CardSourceListItem_onCardSeenListener);

  /**
   * The wildcard type lets a list of any BaseAction subclass be stored under this key.
   */
  public static final Data$Key<List<? extends BaseAction>> DK_CARD_ACTIONS =
      Data.key(R.id.CardSourceListItem_actions);

  /**
   * The key's id is the topAndBottomPaddingResId resource. It is separate from the id that
   * DK_TOP_PADDING_RES_ID uses.
   */
  public static final Data$Key<Integer> DK_EXTRA_PADDING =
      Data.key(R.id.CardSourceListItem_topAndBottomPaddingResId);
}
