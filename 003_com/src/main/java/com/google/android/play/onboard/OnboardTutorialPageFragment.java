/*
 * Binds a tutorial page's row to the inflated page each time the row changes. The DK_ keys name
 * the row's fields, and onDataUpdated looks up the disk, icon, title and body views and fills them
 * from those fields. Nothing is bound until both the row and the root view exist.
 */
package com.google.android.play.onboard;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.experimental.fragment.BindingFragment;
import com.google.android.play.R;

/**
 * One page of an {@link OnboardTutorialFragment}: its icon on a disk of the page's background
 * colour, its title and body, bound from the page's row.
 */
public class OnboardTutorialPageFragment extends BindingFragment {
  /**
   * The keys are resource ids, so they are distinct ints that can serve as a Data row's field
   * keys, one field of a page's row each.
   */
  public static final int DK_PAGE_ID = R.id.OnboardTutorialPage_pageId;
  public static final int DK_BACKGROUND_COLOR = R.id.OnboardTutorialPage_backgroundColor;
  public static final int DK_ICON_DRAWABLE_ID = R.id.OnboardTutorialPage_iconDrawableId;
  public static final int DK_TITLE_TEXT = R.id.OnboardTutorialPage_titleText;
  public static final int DK_BODY_TEXT = R.id.OnboardTutorialPage_bodyText;
  public static final int DK_PRIMARY_BUTTON_TEXT = R.id.OnboardTutorialPage_primaryButtonText;
  public static final int DK_PRIMARY_BUTTON_CLICK_LISTENER =
      R.id.OnboardTutorialPage_primaryButtonClickListener;
  public static final int DK_SECONDARY_BUTTON_TEXT = R.id.OnboardTutorialPage_secondaryButtonText;
  public static final int DK_SECONDARY_BUTTON_CLICK_LISTENER =
      R.id.OnboardTutorialPage_secondaryButtonClickListener;

  public OnboardTutorialPageFragment() {
    // The page is inflated from this layout, which must hold the background_disk, icon, title and
    // body views that onDataUpdated looks up.
    super(R.layout.play_onboard_tutorial_page);
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    // A row can arrive before the view exists, or be cleared; either way there is nothing to bind
    // yet.
    if (data == null || rootView == null) {
      return;
    }
    View disk = rootView.findViewById(R.id.background_disk);
    // A new oval is built on every update, so the disk always takes the current row's colour; a
    // row with no colour gets 0, which is fully transparent.
    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    Integer color = data.getAsInteger(DK_BACKGROUND_COLOR);
    circle.setColor(color == null ? 0 : color);
    disk.setBackground(circle);
    Integer icon = data.getAsInteger(DK_ICON_DRAWABLE_ID);
    // A row with no icon id leaves the ImageView with the image it already had.
    if (icon != null) {
      ((ImageView) rootView.findViewById(R.id.icon)).setImageResource(icon);
    }
    ((TextView) rootView.findViewById(R.id.title)).setText(data.getAsString(DK_TITLE_TEXT));
    ((TextView) rootView.findViewById(R.id.body)).setText(data.getAsString(DK_BODY_TEXT));
  }
}
