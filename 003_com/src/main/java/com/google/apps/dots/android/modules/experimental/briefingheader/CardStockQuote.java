/*
 * Fills a bound Data record for a stock quote card: the layout to inflate, the text fields, and a
 * green or red color and positive flag chosen by the sign of the percent change. The price change
 * text gets a leading "+" when it has no sign, and it is joined with the percent formatted to two
 * decimals.
 */
package com.google.apps.dots.android.modules.experimental.briefingheader;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.card.CardFrameLayout;

import java.util.Locale;

/** Card layout for displaying a stock quote. */
public final class CardStockQuote extends CardFrameLayout {

  protected CardStockQuote() {
    super(null);
  }

  /**
   * A percentChange of exactly 0 counts as positive (green). A null value becomes "null USD"
   * through String.valueOf.
   */
  public static void fillInData(Data data, int templateLayout, String stockName, String stockSymbol,
      String exchange, String value, String priceChange, float percentChange, String lastUpdatedTime) {
    data.put(BindAdapter.DK_VIEW_RES_ID, templateLayout);
    data.putInternal(R.id.CardStockQuote_name, stockName);
    data.putInternal(R.id.CardStockQuote_symbol, stockSymbol);
    data.putInternal(R.id.CardStockQuote_exchangeName, exchange);
    data.putInternal(R.id.CardStockQuote_timeUpdated, lastUpdatedTime);
    data.putInternal(R.id.CardStockQuote_price, String.valueOf(value) + " USD");
    data.putInternal(R.id.CardStockQuote_isPositive, percentChange >= 0);
    data.putInternal(R.id.CardStockQuote_changeColor, percentChange >= 0
        ? R.color.quantum_googgreen600 : R.color.quantum_googred500);
    // Add the positive sign if no negative or positive indicator existed in the raw data.
    priceChange =  (priceChange != null && !priceChange.contains("-") && !priceChange.contains("+"))
        ? "+" + priceChange : priceChange;
    // Locale.US keeps a dot as the decimal mark. For example, priceChange "1.25" and percentChange
    // 0.5f give "+1.25 (0.50%)". A null priceChange skips the sign and prints "null".
    data.putInternal(R.id.CardStockQuote_priceChange,
        String.format(Locale.US, "%s (%.02f%%)", priceChange, percentChange));
  }

  @Override
  public void updateBoundData(Data data) {
    throw new NoSuchMethodError();
  }
}
