package com.google.apps.dots.android.newsstand.actionbar;

import android.app.Activity;
import android.view.View;

/**
 * Hides the reader's toolbar container while an article scrolls down and shows it again when the
 * article scrolls up, reaches its top or is tapped. Articles report their events through the
 * ArticleEventDelegate that getArticleEventDelegate gives them.
 */
public class HidingActionBar {

  /** How the bar follows the article: fixed on screen, or hidden while the article scrolls down. */
  public enum Mode {
    MODE_ALWAYS_SHOW,
    MODE_HIDE_ON_SCROLL
  }

  /** The events of an article that move the bar. */
  public interface ArticleEventDelegate {
    void onScroll(int scrollDelta, int scrollOffset);

    void onOverscroll(boolean showActionBar);

    void onClick();
  }

  private Activity activity;
  private View toolbarContainer;
  private Mode mode = Mode.MODE_ALWAYS_SHOW;
  private boolean shown = true;

  private final ArticleEventDelegate articleEventDelegate = new ArticleEventDelegate() {
    @Override
    public void onScroll(int scrollDelta, int scrollOffset) {
      if (mode == Mode.MODE_HIDE_ON_SCROLL) {
        if (scrollOffset == 0 || scrollDelta < 0) {
          show(true);
        } else if (scrollDelta > 0) {
          hide(true);
        }
      }
    }

    @Override
    public void onOverscroll(boolean showActionBar) {
      if (showActionBar) {
        show(true);
      }
    }

    @Override
    public void onClick() {
      if (shown) {
        hide(true);
      } else {
        show(true);
      }
    }
  };

  public void attach(Activity activity) {
    this.activity = activity;
  }

  public void detach() {
    activity = null;
    toolbarContainer = null;
  }

  public void setToolbarContainer(View toolbarContainer) {
    this.toolbarContainer = toolbarContainer;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
    if (mode == Mode.MODE_ALWAYS_SHOW) {
      show(false);
    }
  }

  public ArticleEventDelegate getArticleEventDelegate() {
    return articleEventDelegate;
  }

  public boolean isShown() {
    return shown;
  }

  public void show(boolean animate) {
    shown = true;
    moveTo(0, animate);
  }

  public void hide(boolean animate) {
    if (mode == Mode.MODE_ALWAYS_SHOW) {
      return;
    }
    shown = false;
    moveTo(toolbarContainer == null ? 0 : -toolbarContainer.getHeight(), animate);
  }

  private void moveTo(float translationY, boolean animate) {
    if (toolbarContainer == null || activity == null) {
      return;
    }
    if (animate) {
      toolbarContainer.animate().translationY(translationY);
    } else {
      toolbarContainer.setTranslationY(translationY);
    }
  }
}
