// Stand-in for ActionBarSherlock's MenuInflater: inflates menu resources into the platform menu
// that a com.actionbarsherlock.view.Menu wraps.
package com.actionbarsherlock.view;

import android.content.Context;

import com.actionbarsherlock.internal.MenuWrapper;

public class MenuInflater {
  private final android.view.MenuInflater inflater;

  public MenuInflater(Context context) {
    this(new android.view.MenuInflater(context));
  }

  public MenuInflater(android.view.MenuInflater inflater) {
    this.inflater = inflater;
  }

  public void inflate(int menuRes, Menu menu) {
    inflater.inflate(menuRes, ((MenuWrapper) menu).unwrap());
  }
}
