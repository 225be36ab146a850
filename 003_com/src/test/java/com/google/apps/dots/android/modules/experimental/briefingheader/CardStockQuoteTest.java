/*
 * Checks how a stock quote fills its Data. An unsigned change such as "1.25" gets a leading "+",
 * and the percent appears in parentheses with two decimals. The positive flag and colour follow
 * the sign of the percent change.
 */
package com.google.apps.dots.android.modules.experimental.briefingheader;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A stock quote gets a sign on an unsigned change, and its colour from the percent change. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CardStockQuoteTest {

  @Test
  public void unsignedChangeGetsPlusAndRiseIsGreen() {
    Data data = new Data();
    // 0.5f is shown as 0.50%, so the percent keeps two decimals, and the price "10.5" is shown as
    // "10.5 USD".
    CardStockQuote.fillInData(data, 7, "Name", "SYM", "NYSE", "10.5", "1.25", 0.5f, "now");
    assertEquals("+1.25 (0.50%)", data.get(R.id.CardStockQuote_priceChange));
    assertEquals("10.5 USD", data.get(R.id.CardStockQuote_price));
    assertEquals(R.color.quantum_googgreen600, data.get(R.id.CardStockQuote_changeColor));
  }

  @Test
  public void signedFallKeepsSignAndIsRed() {
    Data data = new Data();
    // "-0.3" already carries its sign, so none is added. The negative percent makes isPositive
    // false and picks the red colour.
    CardStockQuote.fillInData(data, 7, "Name", "SYM", "NYSE", "9", "-0.3", -0.25f, "now");
    assertEquals("-0.3 (-0.25%)", data.get(R.id.CardStockQuote_priceChange));
    assertEquals(false, data.get(R.id.CardStockQuote_isPositive));
    assertEquals(R.color.quantum_googred500, data.get(R.id.CardStockQuote_changeColor));
  }
}
