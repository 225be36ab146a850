/*
 * Shows a countdown to an end time as zero-padded day, hour, minute and second fields, where the
 * countdown's interval decides how many fields appear. Data binding supplies the countdown through
 * onDataUpdated, which redraws once. The autoplay callbacks play and pause start and stop a
 * CountDownTimer that redraws on each tick. updateCountdown reads the shared countdown field, so a
 * countdown must be bound before play or updateCountdown runs.
 */
package com.google.apps.dots.android.modules.card.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.proto.DotsShared$Countdown;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CardCountdown extends CardLinearLayout implements AutoplayView {

  public static final int LAYOUT = R.layout.card_countdown;
  public static final Data$Key<String> DK_TITLE = new Data$Key<>(R.id.CardCountdown_title);
  public static final Data$Key<DotsShared$Countdown> DK_COUNTDOWN = new Data$Key<>(R.id.CardCountdown_countdown);

  private DotsShared$Countdown countdown;

  /**
   * Non-null only while ticks are running; finishTimer cancels it and sets it back to null so that
   * play can start a new one.
   */
  private CountDownTimer timer;

  private TextView daysView;
  private TextView hoursView;
  private TextView minutesView;
  private TextView secondsView;

  private View hoursSeparator;
  private View minutesSeparator;
  private View secondsSeparator;

  private Locale locale;

  private static final long SECOND_IN_MS = TimeUnit.SECONDS.toMillis(1);
  private static final long MINUTE_IN_MS = TimeUnit.MINUTES.toMillis(1);
  private static final long HOUR_IN_MS = TimeUnit.HOURS.toMillis(1);
  private static final long DAY_IN_MS = TimeUnit.DAYS.toMillis(1);

  private static void hideViews(View... views) {
    for (View v : views) {
      v.setVisibility(View.GONE);
    }
  }

  public CardCountdown(Context context) {
    this(context, null);
  }

  public CardCountdown(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardCountdown(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    daysView = (TextView) findViewById(R.id.days);
    hoursView = (TextView) findViewById(R.id.hours);
    minutesView = (TextView) findViewById(R.id.minutes);
    secondsView = (TextView) findViewById(R.id.seconds);
    hoursSeparator = findViewById(R.id.hours_separator);
    minutesSeparator = findViewById(R.id.minutes_separator);
    secondsSeparator = findViewById(R.id.seconds_separator);
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    // finishTimer runs before countdown is cleared because it redraws from the current countdown.
    if (data == null || !data.containsKey(DK_COUNTDOWN)) {
      finishTimer();
      countdown = null;
    } else {
      countdown = data.get(DK_COUNTDOWN);
      updateCountdown();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stops ticking so the timer no longer calls back into a view that has left the window.
    finishTimer();
    super.onDetachedFromWindow();
  }

  public void finishTimer() {
    if (timer != null) {
      timer.cancel();
      // Redraws once so the fields show the time at the moment ticking stopped.
      updateCountdown();
      timer = null;
    }
  }

  @Override
  public void pause(VideoPlayer player, int reason) {
    finishTimer();
  }

  @Override
  public void play(VideoPlayer player, int reason, VideoPlaybackPolicy videoPlaybackPolicy) {
    if (timer == null) {
      // The interval is raised to at least one second, so an interval of 0 ticks every 1000 ms.
      // Intervals of one minute or more are drawn once without a timer.
      final long tickInterval = Math.max(countdown.countdownIntervalMs_, SECOND_IN_MS);
      if (tickInterval >= MINUTE_IN_MS) {
        // We don't need a timer for minute intervals.
        updateCountdown();
      } else {
        timer = new CountDownTimer(countdown.countdownEndMs_ - System.currentTimeMillis(),
            tickInterval) {
          @Override
          public void onTick(long millisUntilFinished) {
            updateCountdown();
          }

          @Override
          public void onFinish() {
            updateCountdown();
          }
        }.start();
      }
    }
  }

  public void updateCountdown() {
    // Remaining time below zero is clamped, so a countdown past its end shows 00 in every visible
    // field.
    long timeRemaining = countdown.countdownEndMs_ - System.currentTimeMillis();
    long intervalLength = countdown.countdownIntervalMs_;
    if (timeRemaining < 0) {
      timeRemaining = 0;
    }

    // Each unit is taken by division and the remainder is passed down. With 90,061,000 ms left and
    // a 1000 ms interval, this gives 1 day, 1 hour, 1 minute and 1 second. With a two-hour
    // interval, only days are drawn.
    long countdownTime = timeRemaining / DAY_IN_MS;
    setText(daysView, countdownTime, R.string.countdown_days);
    // The raw interval is compared with a strict greater-than, so an interval of exactly one hour
    // still shows the hours field.
    if (intervalLength > HOUR_IN_MS) {
      hideViews(hoursView, hoursSeparator, minutesView, minutesSeparator, secondsView,
          secondsSeparator);
      return;
    }
    timeRemaining = timeRemaining % DAY_IN_MS;

    countdownTime = timeRemaining / HOUR_IN_MS;
    setText(hoursView, hoursSeparator, countdownTime, R.string.countdown_hours);
    if (intervalLength > MINUTE_IN_MS) {
      hideViews(minutesView, minutesSeparator, secondsView, secondsSeparator);
      return;
    }
    timeRemaining = timeRemaining % HOUR_IN_MS;

    countdownTime = timeRemaining / MINUTE_IN_MS;
    setText(minutesView, minutesSeparator, countdownTime, R.string.countdown_mins);
    if (intervalLength > SECOND_IN_MS) {
      hideViews(secondsView, secondsSeparator);
      return;
    }
    timeRemaining = timeRemaining % MINUTE_IN_MS;

    countdownTime = timeRemaining / SECOND_IN_MS;
    setText(secondsView, secondsSeparator, countdownTime, R.string.countdown_secs);
  }

  /**
   * Makes the field and its separator visible again, which undoes an earlier hide when a later
   * countdown has a shorter interval.
   */
  private void setText(TextView view, View separator, long countdownTime, int subtextId) {
    view.setVisibility(View.VISIBLE);
    separator.setVisibility(View.VISIBLE);
    setText(view, countdownTime, subtextId);
  }

  private void setText(TextView view, long countdownTime, int subtextId) {
    // The app locale is read from the current account's preferences on first use and then kept for
    // the life of this view.
    if (locale == null) {
      locale = NSInject.get(Preferences.class).forCurrentAccount().getAppLocale();
    }
    // %02d pads to two digits, so 5 prints as "05", while 120 days prints all three digits.
    CharSequence combinedText = StringUtil.combineTextSubtext(getContext(), String.format(locale, "%02d", countdownTime),
        getContext().getString(subtextId), R.style.Text_Body2);
    view.setText(combinedText);
  }
}
