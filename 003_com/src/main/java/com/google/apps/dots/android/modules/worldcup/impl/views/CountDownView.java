/*
 * Shows the time left until countdownDate as four two-digit text fields (days, hours, minutes,
 * seconds) inflated from a layout. countdownDate must be set before updateCountdown is called.
 * Each call measures against the current clock, so a periodic timer such as CountDownView$1 can
 * call it repeatedly.
 */
package com.google.apps.dots.android.modules.worldcup.impl.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;

import java.util.Date;

public class CountDownView extends LinearLayout {

  private final TextView daysText, hoursText, minutesText, secondsText;
  public Date countdownDate;
  public CountDownTimer timer;

  public CountDownView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.countdown, this);
    daysText = (TextView) findViewById(R.id.days);
    hoursText = (TextView) findViewById(R.id.hours);
    minutesText = (TextView) findViewById(R.id.minutes);
    secondsText = (TextView) findViewById(R.id.seconds);
    setOrientation(LinearLayout.HORIZONTAL);
  }

  public final void updateCountdown() {
    Date currentDate = new Date();
    // Once the target time has passed, every field shows 00 instead of a negative value.
    if (countdownDate.before(currentDate)) {
      daysText.setText("00");
      hoursText.setText("00");
      minutesText.setText("00");
      secondsText.setText("00");
    } else {
      long diffInMs = countdownDate.getTime() - currentDate.getTime();
      // Integer division drops leftover milliseconds, so 1,999 ms remaining shows as 1 second.
      long diffInSec = diffInMs / DateUtils.SECOND_IN_MILLIS;

      // Units are split off by remainder, then division: 90,061 s gives 1 s, then 1,501 min gives
      // 1 min, then 25 h gives 1 h, leaving 1 day.
      long sec = diffInSec % 60;
      diffInSec /= 60;
      long min = diffInSec % 60;
      diffInSec /= 60;
      long hours = diffInSec % 24;
      diffInSec /= 24;
      long days = diffInSec;

      // Days are not capped, so 100 or more days print as three digits.
      daysText.setText(String.format("%02d", days));
      hoursText.setText(String.format("%02d", hours));
      minutesText.setText(String.format("%02d", min));
      secondsText.setText(String.format("%02d", sec));
    }
  }

}
