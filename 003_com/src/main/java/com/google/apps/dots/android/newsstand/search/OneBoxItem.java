/*
 * A bound linear layout for a one-box search row, plus the data keys under which each row's values
 * are stored. When bindings are set up, registerHandlers adds one click handler built around this
 * view.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

import unnamed.ViewBindingRegistry;
import unnamed.SearchResourceIds;
import unnamed.OneBoxItemClickHandler;
import com.google.android.libraries.bind.data.Data$Key;

public class OneBoxItem extends NSBindingLinearLayout {

  public static final Data$Key SUGGESTION_ID = new Data$Key(R.id.oneboxitem_suggestion_id);
  public static final Data$Key ACTION_ID = new Data$Key(R.id.oneboxitem_action_id);
  public static final Data$Key QUERY_ID = new Data$Key(R.id.oneboxitem_query_id);
  public static final Data$Key LABEL_ID = new Data$Key(R.id.oneboxitem_label_id);
  public static final Data$Key ARROW_ID = new Data$Key(R.id.oneboxitem_arrow_id);
  /**
   * Raw int ids of the suggestion key, the action key and the shared common key, gathered in one
   * array so they can be matched by id.
   */
  public static final int[] CLICKABLE_IDS =
      new int[] {SUGGESTION_ID.key, ACTION_ID.key, SearchResourceIds.COMMON_KEY.key};
  public static final Data$Key DK_ID = new Data$Key(R.id.OneBoxItem_id);
  public static final Data$Key DK_DISPLAY_TEXT = new Data$Key(R.id.OneBoxItem_displayText);
  public static final Data$Key DK_DISPLAY_SUBTEXT = new Data$Key(R.id.OneBoxItem_displaySubtext);
  public static final Data$Key DK_ON_CLICK_LISTENER = new Data$Key(R.id.OneBoxItem_onClickListener);
  public static final Data$Key DK_ONEBOX_CARD_VE = new Data$Key(R.id.OneBoxItem_oneboxCardVe);
  /**
   * Holds only the id, display text and subtext keys; the click listener and card VE keys are not
   * in this array.
   */
  public static final int[] EQUALITY_FIELDS =
      new int[] {DK_ID.key, DK_DISPLAY_TEXT.key, DK_DISPLAY_SUBTEXT.key};

  /**
   * Registers a single handler, which holds a reference to this view.
   */
  @Override
  protected final void registerHandlers(ViewBindingRegistry registry) {
    registry.register(new OneBoxItemClickHandler(this));
  }

  /**
   * The three standard view constructors each pass straight to the base layout. This lets the row
   * be built in code or inflated from XML, with or without a default style attribute.
   */
  public OneBoxItem(Context context) {
    super(context);
  }

  public OneBoxItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OneBoxItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
