package com.google.android.libraries.social.sendkit.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;

/**
 * The "To" bar's overflow button: its menu's one item explains where the suggested people come
 * from. The view it sits in (minimized or maximized) and the colours are set by the share view.
 */
public final class AboutSuggestedPeopleOverflowMenuButton extends ImageView {
  public SendKitVisualElement containerVisualElement;
  public Data$ColorConfig colorConfig = Data$ColorConfig.DEFAULT_INSTANCE;

  public AboutSuggestedPeopleOverflowMenuButton(Context context) {
    this(context, null);
  }

  public AboutSuggestedPeopleOverflowMenuButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setContentDescription(context.getString(R.string.sendkit_ui_about_suggested_people));
    setOnClickListener(this::showMenu);
  }

  private void showMenu(View anchor) {
    PopupMenu menu = new PopupMenu(getContext(), anchor);
    menu.getMenu().add(R.string.sendkit_ui_about_suggested_people);
    menu.setOnMenuItemClickListener(item -> {
      new AlertDialog.Builder(getContext())
          .setTitle(R.string.sendkit_ui_about_suggested_people)
          .setMessage(R.string.sendkit_ui_about_suggested_people_message)
          .setPositiveButton(android.R.string.ok, null)
          .show();
      return true;
    });
    menu.show();
  }
}
