/*
 * Shows a card's action menu as a bottom sheet dialog. The CardActionMenu arrives as a parcelable
 * in the arguments bundle, written there by fillInFragmentBundle, and is written again into saved
 * state so it survives recreation. After the view is inflated, the menu and its container are
 * handed to a MenuViewProvider, which builds the items. Items call back into
 * executeActionFromMenuView, which forwards to the public listener; this class itself never
 * assigns that listener.
 */
package com.google.apps.dots.android.modules.card.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.bottomsheet.MaterialBottomSheetDialogFragment;

public final class CardActionMenuFragment extends MaterialBottomSheetDialogFragment {

  private static final String CARD_ACTION_MENU_KEY = "extra_card_action_menu_key";
  private LinearLayout cardActionMenuContainer;
  private CardActionMenu cardActionMenu;
  private MenuViewProvider menuViewProvider;
  public CardActionMenuView$OptionsItemListener listener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.card_action_menu_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    cardActionMenuContainer = view.findViewById(R.id.card_action_menu_container);
    // A new provider is made on each view creation; it has no fields, so nothing carries over
    // between creations.
    menuViewProvider = new CardActionMenuViewProvider();
    // Saved state is preferred over the creation arguments because onSaveInstanceState writes the
    // same key; when neither bundle holds the key, cardActionMenu keeps its current value, null on
    // first creation.
    Bundle arguments = savedInstanceState != null ? savedInstanceState : getArguments();
    if (arguments != null && arguments.containsKey(CARD_ACTION_MENU_KEY)) {
      cardActionMenu = arguments.getParcelable(CARD_ACTION_MENU_KEY);
    }
    menuViewProvider.showCardActionMenu(this, cardActionMenu, cardActionMenuContainer);
  }

  @Override
  protected Integer getDialogTitleStringResForAccessibility() {
    return R.string.more_options_description;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Uses the same key as the creation arguments, so onViewCreated can restore from either
    // bundle.
    fillInFragmentBundle(outState, cardActionMenu);
  }

  /**
   * Shared by callers building the arguments and by onSaveInstanceState, so both paths agree on
   * the key.
   */
  public static void fillInFragmentBundle(Bundle bundle, CardActionMenu cardActionMenu) {
    bundle.putParcelable(CARD_ACTION_MENU_KEY, cardActionMenu);
  }

  // Runs the action through the listener set by the menu view, if there is one.
  boolean executeActionFromMenuView(BaseAction action) {
    if (listener != null) {
      listener.executeAction(action);
      // The result tells the caller whether a listener took the action; false means nothing ran.
      return true;
    }
    return false;
  }

  // The viewProvider to construct view in BottomSheetDialogFragment.
  interface MenuViewProvider {
    void showCardActionMenu(
        CardActionMenuFragment window,
        CardActionMenu cardActionMenu,
        LinearLayout cardActionMenuContainer);
  }
}
