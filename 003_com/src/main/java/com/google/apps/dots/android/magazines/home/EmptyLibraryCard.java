/*
 * Builds, entirely in its constructor, a padded frame that holds one card with a background
 * drawable. Inside the card, a vertical column stacks a header, a body message, a thin rule and a
 * store link. Clicking the link records a UI analytics event and then asks the magazines navigator
 * to open the store. Text sizes come from dimension resources in pixels, and every text line uses
 * the same side padding so the lines stay aligned.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.widget.DotsFont;
import com.google.apps.dots.android.dotslib.widget.DotsSpace;
import com.google.apps.dots.android.magazines.MagsDepend;

/**
 * Card shown when the library is empty, with a link to the store.
 */
public class EmptyLibraryCard extends FrameLayout {

  public EmptyLibraryCard(Context context) {
    this(context, null);
  }

  public EmptyLibraryCard(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The top-level padding.
    int sidePadding = getResources().getDimensionPixelSize(R.dimen.emptylib_card_exterior_padding);
    // The top padding uses its own dimension, while the sides and the bottom share the exterior
    // padding.
    setPadding(sidePadding,
        getResources().getDimensionPixelSize(R.dimen.emptylib_card_top_padding), sidePadding, sidePadding);

    // The card itself.
    FrameLayout card = new FrameLayout(context);
    card.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_bg_play));
    addView(card);
    
    // The wrapping layout for the card's content.
    LinearLayout interior = new LinearLayout(context);
    int interiorPadding =
        getResources().getDimensionPixelSize(R.dimen.emptylib_card_interior_padding);
    interior.setPadding(interiorPadding, interiorPadding, interiorPadding, interiorPadding);
    interior.setOrientation(LinearLayout.VERTICAL);
    card.addView(interior);

    int textSidePadding = getResources().getDimensionPixelSize(R.dimen.emptylib_text_padding);

    // The header.
    TextView header = new TextView(context);
    header.setText(R.string.magazines_emptylib_header);
    header.setTypeface(DotsFont.LIGHT_SANS.getTypeface(context), Typeface.ITALIC);
    // getDimension already returns pixels, so the size is set in px units to avoid scaling it a
    // second time.
    header.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimension(R.dimen.home_header_label_size));
    header.setTextColor(getResources().getColor(R.color.header_label));
    header.setPadding(textSidePadding,
        getResources().getDimensionPixelSize(R.dimen.emptylib_header_top), textSidePadding,
        getResources().getDimensionPixelSize(R.dimen.emptylib_header_bottom));
    interior.addView(header, getFullLayoutParams());

    // The body.
    TextView body = new TextView(context);
    body.setText(R.string.magazines_emptylib_body);
    // The top padding is 0 because the header's bottom padding already supplies the gap above the
    // body.
    body.setPadding(textSidePadding, 0, textSidePadding,
        getResources().getDimensionPixelSize(R.dimen.emptylib_body_bottom));
    body.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimension(R.dimen.card_label_size));
    body.setTextColor(getResources().getColor(R.color.card_sublabel));
    interior.addView(body, getFullLayoutParams());

    // The horizontal rule.
    DotsSpace hr = new DotsSpace(context).setDimensions(LayoutParams.MATCH_PARENT, 2);
    hr.setBackgroundColor(getResources().getColor(R.color.emptylib_rule_color));
    interior.addView(hr);

    // The link.
    TextView link = new TextView(context);
    link.setText(R.string.magazines_emptylib_link);
    link.setTextColor(getResources().getColor(R.color.magazines_store_color));
    link.setPadding(textSidePadding,
        getResources().getDimensionPixelSize(R.dimen.emptylib_link_top), textSidePadding,
        getResources().getDimensionPixelSize(R.dimen.emptylib_link_bottom));
    link.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimension(R.dimen.card_label_size));
    link.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tracking runs first, ahead of the navigation call.
        DotsActivity.track(null, DotsAnalytics.uiEvent("toStore", "emptyLibraryLink"));
        // The outer card's context is named explicitly because this code runs inside the anonymous
        // listener.
        MagsDepend.magazinesNavigator().showMagazinesMarket(EmptyLibraryCard.this.getContext());
      }
    });
    interior.addView(link, getFullLayoutParams());
  }

  /**
   * Returns a new instance on each call, since each child view needs its own layout params object.
   */
  private LinearLayout.LayoutParams getFullLayoutParams() {
    return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
  }
}
