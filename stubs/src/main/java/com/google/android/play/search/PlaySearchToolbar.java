// Stand-in for the Play library's search toolbar: a toolbar holding a search view, with a second,
// compact search view as its action view. The owner configures their suggestion adapters and
// listens to searches, query changes and mode changes.
package com.google.android.play.search;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.play.image.BitmapLoader;

public class PlaySearchToolbar extends Toolbar {
  private final PlaySearchView searchView;
  private final PlaySearchView actionView;

  /** What a toolbar's views load images with and show suggestions from. */
  public static class Configurator {
    public Configurator(Context context) {}

    public BitmapLoader getBitmapLoader() {
      return null;
    }

    public PlaySearchAdapter getAdapter() {
      return null;
    }

    public PlaySearchAdapter getActionViewAdapter() {
      return null;
    }
  }

  public PlaySearchToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    searchView = new PlaySearchView(context);
    actionView = new PlaySearchView(context);
    addView(searchView, new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void configure(Configurator configurator) {
    if (configurator.getAdapter() != null) {
      searchView.setAdapter(configurator.getAdapter());
    }
    if (configurator.getActionViewAdapter() != null) {
      actionView.setAdapter(configurator.getActionViewAdapter());
    }
  }

  public void setPlaySearchListener(PlaySearchListener listener) {
    searchView.setPlaySearchListener(listener);
    actionView.setPlaySearchListener(listener);
  }

  public void setMode(boolean animated, int mode) {
    searchView.switchToMode(mode);
  }

  public PlaySearchView getSearchView() {
    return searchView;
  }

  public PlaySearchView getActionView() {
    return actionView;
  }
}
