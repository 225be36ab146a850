/*
 * Shows a rating as five star images, with the fractional part mapped to an on, half or off star.
 * The three bitmaps are static: the first instance decodes them from resources and all later
 * instances share them. The constructor adds five hidden ImageViews. setRating makes all five
 * visible with on, half or off bitmaps, or hides all of them for a rating of zero or less.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;

/**
 * A linear layout of five little stars used to show rating.
 */
public class RatingsView extends LinearLayout {

  private static Bitmap starOn;
  private static Bitmap starOff;
  private static Bitmap starHalf;

  public RatingsView(Context context) {
    this(context, null);
  }

  public RatingsView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // All three bitmaps are set together, so checking one is enough.
    if (starOn == null) {
      starOn = BitmapFactory.decodeResource(getResources(),
          R.drawable.ic_rate_star_market_on);
      starOff = BitmapFactory.decodeResource(getResources(),
          R.drawable.ic_rate_star_market_off);
      starHalf = BitmapFactory.decodeResource(getResources(),
          R.drawable.ic_rate_star_market_half);

    }

    // Create 5 star views. Set their images lazily
    for (int i = 0; i < 5; i++) {
      ImageView image = new ImageView(context);
      image.setVisibility(GONE);
      addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT));
    }
  }

  public void setRating(float rating) {
    if (rating > 0) {
      float remainder = rating - FloatMath.floor(rating);
      int full = (int) FloatMath.floor(rating);

      // Only the star just past the whole part uses the remainder. Rating 3.6 gives stars 1–3 on,
      // star 4 half and star 5 off; 3.8 turns star 4 on and 3.2 leaves it off. Ratings of 5 or
      // more light every star.
      for (int i = 1; i <= 5; i++) {
        ImageView star = (ImageView) getChildAt(i - 1);
        star.setVisibility(VISIBLE);
        if (i <= full) {
          star.setImageBitmap(starOn);
        } else {
          if (i > full + 1) {
            star.setImageBitmap(starOff);
          } else {
            if (remainder < 0.25) {
              star.setImageBitmap(starOff);
            } else {
              if (remainder > 0.75) {
                star.setImageBitmap(starOn);
              } else {
                star.setImageBitmap(starHalf);
              }
            }
          }
        }
      }
    } else {
      for (int i = 1; i <= 5; i++) {
        ImageView star = (ImageView) getChildAt(i - 1);
        star.setVisibility(GONE);
      }
    }
  }
}
