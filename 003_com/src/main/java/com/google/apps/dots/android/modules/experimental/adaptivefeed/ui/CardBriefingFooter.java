package com.google.apps.dots.android.modules.experimental.adaptivefeed.ui;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger$OnScreenListener;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Footer card of a briefing; animates its checkmark the first time it comes on screen. */
public class CardBriefingFooter extends CardLinearLayout implements CardsOnScreenLogger$OnScreenListener {

  public ImageView checkmarkIcon;
  /**
   * Static, so it is shared by every footer in the process: once any instance has started the
   * animation, no other instance will.
   */
  private static final AtomicBoolean hasCheckmarkAnimated = new AtomicBoolean(false);

  public CardBriefingFooter(Context context) {
    super(context);
  }

  public CardBriefingFooter(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardBriefingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    checkmarkIcon = findViewById(R.id.checkmark_icon);
    // The checkmark starts fully transparent and only becomes visible when the delayed runnable
    // sets alpha to 255.
    checkmarkIcon.setImageAlpha(0);
  }

  @Override
  public final void onScreenChanged(boolean onScreen) {
    // The checkmark animation runs only once per process.
    if (!hasCheckmarkAnimated.get() && onScreen && checkmarkIcon.getVisibility() == VISIBLE) {
      // The checkmark drawable must be an AnimatedVectorDrawable. Resetting it makes the animation
      // play from its first frame.
      final AnimatedVectorDrawable animatedCheck = (AnimatedVectorDrawable)checkmarkIcon.getDrawable();
      animatedCheck.reset();
      // The checkmark appears and animates one second (1000 ms) after the card is reported on
      // screen.
      postDelayed(() -> {
        checkmarkIcon.setImageAlpha(255);
        animatedCheck.start();
      }, TimeUnit.SECONDS.toMillis(1));
      // The flag is set as soon as the run is scheduled, not when it starts, so on-screen
      // callbacks during the one-second delay schedule nothing more.
      hasCheckmarkAnimated.set(true);
    }
  }

  // Data bindings.
  static {
    // Whether the card represents the first briefing the user sees.
    Data.key(R.id.CardBriefingFooter_isFirstOpen);
    // Primary title for the footer.
    Data.key(R.id.CardBriefingFooter_title);
    // Whether the section this footer is attached to is expanded or collapsed.
    Data.key(R.id.CardBriefingFooter_isExpanded);
    // Data key for enabling the checkmark icon on the footer.
    Data.key(R.id.CardBriefingFooter_showFooterCheckmark);
    // Click callback for the footer.
    Data.key(R.id.CardBriefingFooter_onClick);

    // The number of updates in the section.
    Data.key(R.id.CardBriefingFooter_updatesCount);
    // Image bindings for up to 3 articles in the section.
    Data.key(R.id.CardBriefingFooter_imageId1);
    Data.key(R.id.CardBriefingFooter_imageId2);
    Data.key(R.id.CardBriefingFooter_imageId3);
  }
}
