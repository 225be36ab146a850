/*
 * Turns a home page tab type into a screen event with a fixed screen name and no async token.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.home.HomePage;

/**
 * This event is for a Homepage screen view.
 *
 */

public class HomePageScreenEvent extends AnalyticsScreenEvent {

  public HomePageScreenEvent(HomePage.Type pageType) {
    // The name comes from a static helper because a constructor cannot run instance code before
    // calling super.
    super(getScreenNameFromPageType(pageType), null /* AsyncToken */);
  }

  private static String getScreenNameFromPageType(HomePage.Type pageType) {
    String firstScreen;
    switch(pageType){
      case MY_NEWS:
        firstScreen = "MyNews";
        break;
      case MY_MAGAZINES:
        firstScreen = "MyMagazines";
        break;
      case READ_NOW:
        firstScreen = "ReadNow";
        break;
      case EXPLORE:
        firstScreen = "Explore";
        break;
      case SAVED:
        firstScreen = "Bookmarks";
        break;
      default:
        // A type with no case above fails at construction, so each new HomePage.Type value needs a
        // case here. Note that SAVED maps to "Bookmarks".
        throw new IllegalStateException("Can not recognize Homepage type: " + pageType);
    }
    return firstScreen;
  }
}
