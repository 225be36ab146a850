package com.google.apps.dots.android.dotslib.widget;

import android.view.MotionEvent;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.util.PageLocation;
import com.google.apps.dots.android.dotslib.widget.magazines.DelayedLoadState;
import com.google.protos.dots.DotsShared;

/**
 * A page that shows HTML laid out by the program's script into pages across: the base page with
 * the script is loaded, then the content (a display template) is handed to the script, which
 * reports how many pages it made. Flinging past the first or last page moves the pager on.
 */
public class HtmlWidget extends DotsWebView implements DelayedContentWidget, DotsWidget {

  /** Where the laid out content stands. */
  public static class ArticleState {
    public int pageCount = 1;
    public int currPage;
    public boolean isLaidOut;
  }

  /** The share of the width at each side that a tap turns the page with. */
  private static final float TOUCHPOINT_WIDTH_FRACTION = 0.15f;

  protected final ArticleState articleState = new ArticleState();
  protected final String title;
  private final DotsShared.DisplayTemplate.Template optTemplate;
  private DelayedLoadState delayedLoadState = DelayedLoadState.NOT_LOADED;
  private DotsWidgetStatusListener statusListener;
  private Runnable loadedAction;
  private PageLocation pendingPageLocation;
  private Boolean pendingEdge;
  private boolean navigationTouchpointsEnabled = true;
  private float touchDownX;

  /** A widget for the template (null when a subclass supplies the content later). */
  public HtmlWidget(DotsActivity activity, DotsShared.DisplayTemplate.Template optTemplate,
      String title, String appId) {
    super(activity, appId, false);
    this.optTemplate = optTemplate;
    this.title = title;
  }

  /** Loads the base page at the device's density. */
  public void loadBaseHtml() {
    loadBaseHtml(DotsDepend.util().getDensityDpi(), true);
  }

  /**
   * Loads the base page so that its content lays out as on a screen of the given density; with
   * quantizeScale the scale is rounded to a quarter, so text stays crisp.
   */
  public void loadBaseHtml(float viewportDpi, boolean quantizeScale) {
    float scale = DotsDepend.util().getDensityDpi() / Math.max(1f, viewportDpi);
    if (quantizeScale) {
      scale = Math.max(0.25f, Math.round(scale * 4) / 4f);
    }
    String base = DotsDepend.dotsUris().getApiBaseUri();
    String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width="
        + Math.round(getWidth() / scale) + ", initial-scale=" + scale
        + ", user-scalable=no\"><title>" + android.text.TextUtils.htmlEncode(
            title == null ? "" : title)
        + "</title><script src=\"" + base + "synced/dots.js\"></script></head><body></body></html>";
    loadDataWithBaseURL(base, html, "text/html", "UTF-8", null);
  }

  /** Hands the template's content to the page's script, which lays it out. */
  protected void handleLoadContent(DotsShared.DisplayTemplate.Template template) {
    setContent(template.getTemplate());
    loadContent();
  }

  /** The script laid the content out; once it is done, the page counts as loaded. */
  protected void handleOnLayoutChange(int pageCount, boolean isDone, int pageWidth,
      int pageHeight, Runnable loadedAction) {
    articleState.pageCount = Math.max(1, pageCount);
    articleState.isLaidOut = isDone;
    PagedWidgetList.notifySubpageChanged(this, articleState.currPage, articleState.pageCount, isDone);
    if (isDone && delayedLoadState != DelayedLoadState.LOADED) {
      delayedLoadState = DelayedLoadState.LOADED;
      if (pendingEdge != null) {
        scrollToEdge(pendingEdge);
        pendingEdge = null;
      }
      if (pendingPageLocation != null) {
        scrollToPageLocation(pendingPageLocation);
        pendingPageLocation = null;
      }
      if (statusListener != null) {
        statusListener.onLoadComplete();
      }
      if (loadedAction != null) {
        loadedAction.run();
      }
    }
  }

  public void setBackgroundColorFromTemplate(DotsShared.DisplayTemplate.Template template) {
    Integer color = DotsDepend.colorHelper().getTemplateBackgroundColor(template);
    if (color != null) {
      setBackgroundColor(color);
    }
  }

  /** Whether taps near the sides turn the page. */
  public void setNavigationTouchpointsEnabled(boolean enabled) {
    navigationTouchpointsEnabled = enabled;
  }

  /** Names the app and section for the template's script. */
  public void setTemplateProperties(String appName, String sectionId, String sectionName) {
    putIntoJsonStore("appName", appName);
    putIntoJsonStore("sectionId", sectionId);
    putIntoJsonStore("sectionName", sectionName);
  }

  @Override
  public void loadDelayedContents(Runnable onLoaded) {
    delayedLoadState = DelayedLoadState.LOADING;
    loadedAction = onLoaded;
    if (statusListener != null) {
      statusListener.onLoadStart(null);
    }
    if (optTemplate != null) {
      setBackgroundColorFromTemplate(optTemplate);
      setDotsWebViewClient(new DotsWebViewClient() {
        @Override
        public void onReady() {
          handleLoadContent(optTemplate);
        }

        @Override
        public void onLayoutChange(int pageCount, boolean isDone, int pageWidth,
            int pageHeight) {
          handleOnLayoutChange(pageCount, isDone, pageWidth, pageHeight, loadedAction);
        }
      });
      loadBaseHtml();
    }
  }

  protected Runnable getLoadedAction() {
    return loadedAction;
  }

  @Override
  public DelayedLoadState getDelayedLoadingState() {
    return delayedLoadState;
  }

  @Override
  public void setStatusListener(DotsWidgetStatusListener statusListener) {
    this.statusListener = statusListener;
  }

  @Override
  public void scrollToPageLocation(PageLocation pageLocation) {
    if (delayedLoadState != DelayedLoadState.LOADED) {
      pendingPageLocation = pageLocation;
      return;
    }
    int page = pageLocation.hasValidPageNumber() ? pageLocation.getPageNumber()
        : Math.round(pageLocation.getNonNullPageFraction() * (articleState.pageCount - 1));
    snapToPage(Math.max(0, Math.min(page, articleState.pageCount - 1)));
  }

  @Override
  public void scrollToEdge(boolean right) {
    if (delayedLoadState != DelayedLoadState.LOADED) {
      pendingEdge = right;
      return;
    }
    snapToPage(right ? articleState.pageCount - 1 : 0);
  }

  @Override
  protected int getPageCount() {
    return articleState.pageCount;
  }

  @Override
  protected int getCurrentPage() {
    return articleState.currPage;
  }

  @Override
  protected void setCurrentPage(int page, int pageCount) {
    articleState.currPage = page;
    PagedWidgetList.notifySubpageChanged(this, page, pageCount, articleState.isLaidOut);
  }

  /** Past the first or last page, the pager moves to the post before or after. */
  @Override
  protected boolean snapToPage(int page) {
    if (page < 0 && statusListener != null) {
      statusListener.navigateBackward();
      return true;
    } else if (page >= getPageCount() && statusListener != null) {
      statusListener.navigateForward();
      return true;
    }
    return super.snapToPage(page);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (navigationTouchpointsEnabled && getWidth() > 0) {
      if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
        touchDownX = ev.getX();
      } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
          && Math.abs(ev.getX() - touchDownX) < getWidth() * 0.02f
          && ev.getEventTime() - ev.getDownTime() < 300) {
        if (touchDownX < getWidth() * TOUCHPOINT_WIDTH_FRACTION) {
          snapToPage(getCurrentPage() - 1);
        } else if (touchDownX > getWidth() * (1 - TOUCHPOINT_WIDTH_FRACTION)) {
          snapToPage(getCurrentPage() + 1);
        }
      }
    }
    return super.onTouchEvent(ev);
  }
}
