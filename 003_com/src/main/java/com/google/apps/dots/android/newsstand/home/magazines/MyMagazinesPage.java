/*
 * Registers the magazines home page type and resolves its title from a string resource. Every
 * getFragment call creates a new MyMagazinesFragment, so no fragment instance is shared between
 * uses.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.home.HomePage;

/**
 * Home page that shows the user's magazines.
 */
public class MyMagazinesPage extends HomePage {

  public MyMagazinesPage() {
    super(Type.MY_MAGAZINES);
  }

  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.my_magazines_title);
  }

  @Override
  public Fragment getFragment(Context context) {
    return new MyMagazinesFragment();
  }
}
