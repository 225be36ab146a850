/*
 * Card layout that shows a date line on a crossword card. After inflation it looks up the date
 * TextView. Each time non-null data is bound, it formats the instant the Calendar captured when
 * the card was constructed as weekday, month name and day, for example "Monday, March 4" in an
 * English locale.
 */
package com.google.apps.dots.android.modules.crossword;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CardCrossword extends CardLinearLayout {
  /**
   * The pattern and locale are fixed when the card is constructed, so the default locale at that
   * moment decides the day and month names.
   */
  private final SimpleDateFormat dateFormat =
      new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault());
  private final Calendar calendar = Calendar.getInstance();
  private TextView dateView;

  public CardCrossword(Context context) {
    this(context, null);
  }

  public CardCrossword(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardCrossword(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    dateView = (TextView) findViewById(R.id.crossword_date);
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data skips the date update and leaves whatever text the view already shows.
    if (data == null) {
      return;
    }
    // No date is bound from the data, so show the calendar's date.
    dateView.setText(dateFormat.format(calendar.getTimeInMillis()));
  }
}
