/*
 * Debug card that defines its property keys and default row values and wires up its views once
 * inflated. setDefaults fills a property bag with the layout id, view keys, title text and
 * visibility, and addStandardFields copies those defaults into a card-list row. After inflation,
 * the content text view is made scrollable and the clear-cache button gets a click listener tied
 * to that text view.
 */
package com.google.apps.dots.android.modules.debug;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import unnamed.ScrollTouchListener;
import unnamed.DebugInfoClickListener;
import unnamed.Services;
import unnamed.ShelfPropertyKeys;
import unnamed.PropertyKey;
import unnamed.PropertyBag;

/**
 * Card to show debug info.
 */
public class CardDebugInfo extends CardLinearLayout {

  public static final PropertyKey TITLE_KEY =
      new PropertyKey(R.id.card_debug_title_text);

  public static final PropertyKey CONTENT_KEY =
      new PropertyKey(R.id.card_debug_content_launcher);

  public static final PropertyKey VISIBLE_KEY =
      new PropertyKey(R.id.card_debug_visible);

  /**
   * The ids of the title and content keys, stored under VIEW_KEYS by setDefaults.
   */
  public static final int[] DEBUG_KEYS = new int[] { TITLE_KEY.id, CONTENT_KEY.id };

  /**
   * The keys the card-list filters fill the card under: its title, its body text and whether its
   * button shows.
   */
  public static final PropertyKey DK_TITLE = TITLE_KEY;
  /**
   * These are the same key objects as above under other names, so writing DK_BODY writes
   * CONTENT_KEY and writing DK_SHOW_SHARE_BUTTON writes VISIBLE_KEY.
   */
  public static final PropertyKey DK_BODY = CONTENT_KEY;
  public static final PropertyKey DK_SHOW_SHARE_BUTTON = VISIBLE_KEY;

  public CardDebugInfo(Context context) {
    super(context);
  }

  public CardDebugInfo(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardDebugInfo(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Sets the layout id, view keys, a title string read from the app Context, and visibility true.
   * No content is set here, so callers add the body themselves.
   */
  public static void setDefaults(PropertyBag bag) {
    bag.put(ShelfPropertyKeys.LAYOUT_ID, 2131558722);
    bag.put(ShelfPropertyKeys.VIEW_KEYS, DEBUG_KEYS);
    bag.put(TITLE_KEY, Services.get(Context.class).getString(2131951866));
    bag.put(VISIBLE_KEY, Boolean.TRUE);
  }

  /** Fills a card-list row with the card's defaults, as setDefaults fills a bag. */
  public static void addStandardFields(Data data) {
    PropertyBag bag = new PropertyBag();
    setDefaults(bag);
    data.putAll(bag);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    final TextView contentTextView = (TextView) findViewById(R.id.card_debug_content_textview);
    // Wire up scrolling for the text view.
    contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
    // The touch listener is set alongside the scrolling movement method on the same text view.
    contentTextView.setOnTouchListener(new ScrollTouchListener());
    Button clearCacheButton = (Button) findViewById(R.id.card_debug_clear_cache_button);
    // The clear-cache listener is given the content text view.
    clearCacheButton.setOnClickListener(new DebugInfoClickListener(contentTextView));
  }
}
