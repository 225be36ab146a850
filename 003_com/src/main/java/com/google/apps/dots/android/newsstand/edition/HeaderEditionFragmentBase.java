package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.activity.AppBarOffsetChangeTreeEvent;
import com.google.apps.dots.android.modules.edition.header.HeaderEditionFragmentState;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

/**
 * Fixes the fragment state type to HeaderEditionFragmentState and adds no behaviour (the base
 * Hilt_HeaderEditionFragment and Sting_HeaderEditionFragment name; written like
 * PlainEditionFragmentBase).
 */
abstract class HeaderEditionFragmentBase extends NSPrimaryFragment<HeaderEditionFragmentState> {
  public HeaderEditionFragmentBase(HeaderEditionFragmentState state, String fragmentTag, int code) {
    super(state, fragmentTag, code);
  }

  /**
   * Posted (debounced) by the app bar's offset listener, HeaderEditionFragment$4: tells the current
   * page that the app bar moved, by sending an AppBarOffsetChangeTreeEvent up from the page's list
   * (the page's CollectionAnalyticsMixin listens for it on its view). Nothing is sent without a page.
   */
  public final Runnable notifyOffsetChangeRunnable = () -> {
    NSRecyclerView recyclerView = ((HeaderEditionFragment) this).getCurrentRecyclerView();
    if (recyclerView != null) {
      EventSender.sendEvent(new AppBarOffsetChangeTreeEvent(), recyclerView);
    }
  };

  /**
   * Hook run by HeaderEditionFragment.updatePage before a page of the list is selected. No file
   * says what it does; by default nothing happens.
   */
  protected void onBeforePageSelection() {
  }

  /**
   * Whether page changes are animated; HeaderEditionFragment turns it off. No file reads it yet;
   * default: yes (the override exists to say no).
   */
  protected boolean shouldAnimateTransition() {
    return true;
  }
}
