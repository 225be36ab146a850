/*
 * Loads a base HTML page into a web view, rewrites its viewport meta tag to fit the screen at a
 * chosen DPI, then injects the post template and column margins once the page reports it is ready.
 * loadDelayedContents installs a web view client and starts loadBaseHtml, which waits for onLayout
 * if the view is not measured yet. The client's onReady leads to handleLoadContent, and its
 * onLayoutChange leads to handleOnLayoutChange, which marks the widget loaded and scrolls to the
 * page given by the stored page fraction. The shared ArticleState holds page count, current page,
 * page fraction and the laid-out flag, and changes are reported to the status listener. Taps in
 * the side margins flip pages or ask the listener to move to another post.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.NSActivity;
import com.google.apps.dots.android.newsstand.article.PageLocation;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.apps.dots.shared.ArticleRenderSettings;
import com.google.apps.dots.shared.ArticleRenderSettings$FontSize;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.FutureCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;
import com.google.apps.dots.android.dotslib.widget.DelayedContentWidget;
import com.google.apps.dots.android.dotslib.widget.DotsWebViewClient;
import com.google.apps.dots.android.dotslib.widget.DotsWidget;
import com.google.apps.dots.android.dotslib.widget.DotsWidgetStatusListener;
import com.google.apps.dots.android.modules.widgets.UserVisibilityHandler;

/**
 * A DotsWebView that renders post templates and pages through their content.
 */
public class HtmlWidget extends DotsWebView implements DelayedContentWidget, DotsWidget, UserVisibilityHandler {

  /**
   * getBaseHtml picks this file or the next one by useLegacyLayout().
   */
  private static final String WEBVIEW_HTML_LEGACY_FILENAME = "webview_legacy.html";
  private static final String WEBVIEW_HTML_FILENAME = "webview.html";
  /**
   * Delay passed to postDelayed before the post-layout scroll on devices older than Jelly Bean.
   */
  private static final int POST_LAYOUT_SCROLL_DELAY = 500;

  /**
   * Set when loadBaseHtml runs before the view has a size; onLayout clears it and retries the
   * load.
   */
  private boolean loadBaseHtmlAfterLayout;
  /**
   * Outer margin as a bare integer, parsed from the "px" string in storeLayoutParameters;
   * onTouchEvent divides it by currentViewportWidth to size the side tap zones.
   */
  private int outerMarginViewportPx;
  /**
   * When false, getDefaultViewportDpi uses the MEDIUM font size and ignores the user's preference.
   */
  protected boolean applyFontSizePreference = true;
  /**
   * Cleared only around the programmatic scroll in scrollToPageLocation, then set back to true.
   */
  protected boolean userDrivenScroll = true;
  /**
   * Changed through setUserVisibleHint; "pageview" notifications are sent only while this is true.
   */
  protected boolean isVisibleToUser = false;
  protected LoadStateHelper loadStateHelper = new LoadStateHelper(this);
  protected DotsWidgetStatusListener statusListener;
  /**
   * This field and the three viewport fields below are written together by the four-argument
   * loadBaseHtml.
   */
  protected int currentViewportDpi;
  /**
   * One mutable instance for the widget's whole life; getArticleState hands out copies.
   */
  protected final ArticleState articleState = new ArticleState();

  // Header height in viewport pixels; touches above it don't trigger page navigation.
  private static final int DEFAULT_HEADER_HEIGHT_VIEWPORT_PX = 60;
  /**
   * Multiplier for maximum-scale in the viewport tag when zoomable, e.g. initial scale 0.96 gives
   * 2.88.
   */
  public static final int MAX_USER_SCALE = 3;
  protected float currentViewportScale;
  protected int currentViewportWidth;
  protected int currentViewportHeight;
  /**
   * Cleared by updateCurrentPage when the page moves past the first before layout, so the finished
   * layout does not pull the reader back to the stored fraction.
   */
  public boolean applyPageFractionAfterLayout = true;
  /**
   * When false, onTouchEvent passes every event straight to the superclass.
   */
  private boolean navigationTouchpointsEnabled = true;
  private DotsShared$DisplayTemplate$Template postTemplate;

  protected ColorHelper colorHelper;

  private void dotsDepend() {
    colorHelper = NSDepend.colorHelper();
  }

  public HtmlWidget(
      NSActivity activity, DotsShared$DisplayTemplate$Template postTemplate, String title, NormalEdition originalEdition,
      Edition viewingEdition, boolean useVerticalLayout) {
    super(activity, originalEdition, viewingEdition, useVerticalLayout);
    // Must run before setBackgroundColorFromTemplate, which reads colorHelper.
    dotsDepend();
    this.postTemplate = postTemplate;
    setBackgroundColorFromTemplate(postTemplate);
    setHapticFeedbackEnabled(false);
    // isVisibleToUser starts false, so this sends the initial "blur" and no page view.
    onUserVisibleHintChanged();
  }

  public void setBackgroundColorFromTemplate(DotsShared$DisplayTemplate$Template postTemplate) {
    // A null color leaves the current background unchanged.
    Integer bgColor = colorHelper.getTemplateBackgroundColor(postTemplate);
    if (bgColor != null) {
      setBackgroundColor(bgColor);
    }
  }

  @Override
  public LoadState getLoadState() {
    return loadStateHelper.getLoadState();
  }

  @Override
  public void setDelayedLoadEventHandler(EventHandler eventHandler) {
    loadStateHelper.setLoadStateEventHandler(eventHandler);
  }

  @Override
  public void loadDelayedContents(final Runnable optLoadedRunnable) {
    // The runnable is stored first and handed over once, by delayedNotifyOnLoadComplete.
    loadStateHelper.setLoadedRunnable(optLoadedRunnable);
    loadStateHelper.setLoadState(LoadState.LOADING);
    setDotsWebViewClient(new DotsWebViewClient(asyncScope.token()) {
      @Override
      public void onReady() {
        if (!isDestroyed.get()) {
          // No Form is passed here, so in the non-legacy layout the appended style block is empty.
          handleLoadContent(postTemplate, null);
        }
      }

      @Override
      public void onLayoutChange(int page, boolean isLaidOut, int tag, int length) {
        HtmlWidget.this.handleOnLayoutChange(page, isLaidOut, tag, length);
      }
    });
    loadBaseHtml();
  }

  protected void getBaseHtml(FutureCallback<String> callback, boolean useLegacyLayout) {
    String filename = useLegacyLayout ? WEBVIEW_HTML_LEGACY_FILENAME : WEBVIEW_HTML_FILENAME;
    // The layout file is fetched asynchronously and delivered to the callback through the widget's
    // async scope token.
    asyncScope.token().addCallback(
        NSDepend.layoutStore().get(asyncScope.token(), filename),
        callback
    );
  }

  /**
   * Returns the default viewport DPI for the device category and the article font size.
   */
  public float getDefaultViewportDpi() {
    Map<ArticleRenderSettings$FontSize, Integer> dpiMap;
    // Phones and all other device categories use separate font-to-DPI tables.
    if (NSDepend.util().getDeviceCategory() == DeviceCategory.PHONE) {
      dpiMap = ArticleRenderSettings.FONT_DPI_MAP_PHONE;
    } else {
      dpiMap = ArticleRenderSettings.FONT_DPI_MAP_TABLET;
    }
    ArticleRenderSettings$FontSize prefsFontSize = NSDepend.prefs().getArticleFontSize();
    return dpiMap.get(
        applyFontSizePreference ? prefsFontSize : ArticleRenderSettings$FontSize.MEDIUM).intValue();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (loadBaseHtmlAfterLayout) {
      // The base html load was deferred until the view had been measured.
      loadBaseHtmlAfterLayout = false;
      loadBaseHtml();
    }
  }

  /**
   * Loads the base html for this WebView, or defers the load until after layout if the view
   * has not been measured yet.
   */
  protected void loadBaseHtml() {
    // A zero width or height means the view has not been measured yet. Zoomable widgets use the
    // device x DPI without quantizing; others use the font-based DPI and a quantized scale.
    if (getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
      loadBaseHtmlAfterLayout = true;
    }  else {
      if (zoomable) {
        loadBaseHtml(NSDepend.util().getXDpi(), false);
      } else {
        loadBaseHtml(getDefaultViewportDpi(), true);
      }
    }
  }

  /**
   * Computes the viewport size and scale for the given viewport DPI and loads the base html
   * with them.
   */
  protected void loadBaseHtml(float viewportDpi, boolean quantizeScale) {
    // Example for the quantized path: widthPixels 1080, x DPI 400, density 2.625 and viewport DPI
    // 160 give width floor(1080/400*160)=432 and scale 400/160/2.625≈0.9524.
    final DisplayMetrics metrics = NSDepend.util().getMetrics();

    // Screen size expressed in viewport pixels at the given DPI.
    int defaultViewportWidth = (int)Math.floor(
        metrics.widthPixels / NSDepend.util().getXDpi() * viewportDpi);
    int defaultViewportHeight =
        Math.round(metrics.heightPixels / NSDepend.util().getYDpi() * viewportDpi);

    // Initial scale, based on the device x DPI.
    float defaultViewportScale = NSDepend.util().getXDpi() / viewportDpi / metrics.density;

    if (quantizeScale) {
      // Round the initial scale up to the hundredths place.
      float quantizedDefaultViewportScale = (float) Math.ceil(defaultViewportScale * 100) / 100;

      // Recalculate the viewport size for the quantized scale.
      int quantizedViewportWidth =
          (int) Math.ceil(defaultViewportWidth * defaultViewportScale / quantizedDefaultViewportScale);
      int quantizedViewportHeight =
          (int) Math.ceil(defaultViewportHeight * defaultViewportScale / quantizedDefaultViewportScale);

      loadBaseHtml(
          quantizedViewportWidth, quantizedViewportHeight, Math.round(viewportDpi), quantizedDefaultViewportScale);
    } else {
      loadBaseHtml(defaultViewportWidth, defaultViewportHeight, Math.round(viewportDpi), defaultViewportScale);
    }
  }

  protected void loadBaseHtml(
      final int viewportWidth,
      final int viewportHeight,
      final int viewportDpi,
      final float viewportScale) {
    // Stored before the asynchronous fetch, so touch handling and header checks use the new
    // viewport at once.
    currentViewportDpi = viewportDpi;
    currentViewportWidth = viewportWidth;
    currentViewportHeight = viewportHeight;
    currentViewportScale = viewportScale;
    // Resets the scroll position before the new page replaces the old one.
    scrollTo(0, 0);

    FutureCallback<String> callback = new UncheckedCallback<String>() {
      @Override
      public void onSuccess(String baseHtml) {
        String baseUri;
        // httpHandle comes from the superclass; only the base URI text depends on it.
        if (httpHandle != null) {
          baseUri = httpHandle.getContentBaseUri().toString();
        } else {
          // Without an http handle, fall back to this package's content URI.
          baseUri = String.format("content://%s/", getContext().getPackageName());
        }
        // Point the base html's content URIs at the actual base URI.
        baseHtml = baseHtml.replace("content://com.google.android.apps.currents/", baseUri);
        // String.replace inserts the script after every "<head>" occurrence, not only the first.
        String loadExtraJs = NSDepend.prefs().getLoadExtraJs();
        if (!Strings.isNullOrEmpty(loadExtraJs)) {
          baseHtml = baseHtml.replace("<head>",
              "<head><script src='" + loadExtraJs + "'></script>");
        }

        // Build the viewport meta tag from the computed parameters.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", dfs);
        String initialScale = decimalFormat.format(viewportScale);
        // A non-zoomable widget gets maximum equal to minimum and initial scale, so pinch zoom
        // cannot change it.
        String maximumScale = zoomable ? decimalFormat.format(viewportScale * MAX_USER_SCALE) : initialScale;

        String rewriter = String.format(
            Locale.US,
            "<meta name=\"viewport\" content=\"width=%1$d,target-densitydpi=%2$d,"
                + "initial-scale=%3$s,minimum-scale=%4$s,maximum-scale=%5$s,"
                + "user-scalable=yes\"/>",
            viewportWidth, viewportDpi, initialScale, initialScale, maximumScale);

        // The greedy ".*" does not cross line breaks, so the match runs to the last "/>" on the
        // tag's line. Only the first match is replaced, and the HTML stays unchanged when no
        // viewport tag exists.
        baseHtml = Pattern.compile("<meta name=\"viewport\".*/>")
            .matcher(baseHtml)
            .replaceFirst(rewriter);

        Preconditions.checkNotNull(baseHtml);
        // The page is loaded against the server web view base URL; the baseUri above only rewrites
        // content URIs inside the HTML text.
        loadDataWithBaseURL(NSDepend.serverUris().getWebviewBaseUrl(), baseHtml, "text/html", "utf-8", "");
      }
    };
    getBaseHtml(callback, useLegacyLayout());
  }

  // Part of load process for this WebView--goes through remaining steps when the template is ready.
  protected void handleLoadContent(DotsShared$DisplayTemplate$Template template, DotsShared$Form form) {
    // Templates that do not use columns tell the page script to skip column layout through the
    // JSON store.
    if (!template.getUsesColumns()) {
      putIntoJsonStore("skipColumnLayout", "true");
    }

    // Margins must be in the JSON store, and outerMarginViewportPx set, before the content is
    // loaded.
    storeLayoutParameters();

    String content;
    if (useLegacyLayout()) {
      // Legacy layout puts a body background rule before the template; the newer layout appends
      // the form's post CSS after it.
      content =
          String.format(
              Locale.US, "<style>body{background-color:%s}</style>%s", template.getBackgroundColor(),
              template.getTemplate());
    } else {
      content = String.format(Locale.US, "%s<style>%s</style>", template.getTemplate(),
          form == null ? "" : form.getPostTemplateCss());
    }
    setContent(content);
    loadContent();
  }

  private void delayedNotifyOnLoadComplete() {
    // Makes the completion path run once, even though handleOnLayoutChange can call it on many
    // layout changes.
    if (loadStateHelper.isLoaded()) {
      return;
    }

    // Taking the runnable out of the helper means it cannot run twice. The state still becomes
    // LOADED when the widget is already destroyed, but no callbacks fire then.
    Runnable loadedAction = loadStateHelper.stealLoadedRunnable();
    loadStateHelper.setLoadState(LoadState.LOADED);
    if (isDestroyed.get()) {
      return;
    }
    if (loadedAction != null) {
      asyncScope.token().post(loadedAction);
    }
    notifyOnLoadComplete();
  }

  /**
   * Here page is the new page count reported by the page script, not a page index.
   */
  protected void handleOnLayoutChange(int page, boolean isLaidOut, int tag, int length) {
    if (isDestroyed.get()) {
      return;
    }

    // The count is stored before the checks below so computePageFromPageFraction uses it, e.g.
    // fraction 0.5 with 7 pages gives page floor(3.5)=3.
    articleState.pageCount = page;
    articleState.isLaidOut = isLaidOut;

    // With no stored page fraction, the page can be shown before layout is done.
    boolean canShowPageEarly = (articleState.pageFraction == 0f);
    if (canShowPageEarly || isLaidOut) {
      delayedNotifyOnLoadComplete();
    }

    if (isLaidOut && applyPageFractionAfterLayout) {
      // Layout is done, so go to the page given by the stored page fraction.
      int destinationPage = computePageFromPageFraction();
      updateCurrentPage(destinationPage, page, false);
      // Before Jelly Bean, scrolling to a page other than the first is delayed after layout.
      boolean needsDelay = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN && destinationPage > 0;
      if (needsDelay) {
        asyncScope.token().postDelayed(
            new Runnable() {
              @Override public void run() {
                if (!isDestroyed.get()) {
                  scrollToCurrentPage();
                }
              }
            },
            POST_LAYOUT_SCROLL_DELAY
        );
      } else {
        scrollToCurrentPage();
      }
    } else if (canShowPageEarly) {
      // Propagate the new page count while keeping the current page.
      updateCurrentPage(articleState.currPage, page, false);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!isDestroyed.get() && !loadStateHelper.isLoaded()) {
      // Not loaded yet, so signal that loading is starting.
      notifyOnLoadStart();
    }
  }

  @Override
  public void destroy() {
    // A second destroy call does nothing. Dropping the listener stops all later notify calls from
    // reaching it.
    if (!isDestroyed.get()) {
      statusListener = null;
      postTemplate = null;
      super.destroy();
    }
  }

  /**
   * DENSITY_DEFAULT is 160, so 10 dip at a 240 viewport DPI gives round(10/160*240)=15 viewport
   * pixels.
   */
  public int convertDipToViewportPx(float px, int webViewDpi) {
    return Math.round(px / DisplayMetrics.DENSITY_DEFAULT * webViewDpi);
  }

  public int convertPxToViewportPx(float px, int webViewDpi) {
    // Physical pixels are first turned into dip through the screen density.
    float dip = px / NSDepend.util().getMetrics().density;
    return convertDipToViewportPx(dip, webViewDpi);
  }

  public int convertViewportPxToPx(float px, int webViewDpi) {
    float dpi = convertViewportPxToDip(px, webViewDpi);
    // The cast truncates toward zero instead of rounding.
    return (int) (dpi * NSDepend.util().getMetrics().density);
  }

  public float convertViewportPxToDip(float px, int webViewDpi) {
    return px * DisplayMetrics.DENSITY_DEFAULT / webViewDpi;
  }

  /**
   * These four margins are CSS strings passed to the page script through the JSON store.
   */
  protected String getDefaultArticleMarginTop() {
    return NSDepend.util().getDeviceCategory() == DeviceCategory.PHONE ? "40px" : "60px";
  }

  protected String getDefaultArticleMarginInner() {
    return NSDepend.util().getDeviceCategory() == DeviceCategory.PHONE ? "30px" : "45px";
  }

  protected String getDefaultArticleMarginOuter() {
    // The outer margin must stay a bare integer followed by "px", since storeLayoutParameters
    // parses it.
    return NSDepend.util().getDeviceCategory() == DeviceCategory.PHONE ? "22px" : "60px";
  }

  protected String getDefaultArticleMarginBottom() {
    return NSDepend.util().getDeviceCategory() == DeviceCategory.PHONE ? "40px" : "60px";
  }

  protected void storeLayoutParameters() {
    // Column layout parameters
    putIntoJsonStore("topMargin", getDefaultArticleMarginTop());
    putIntoJsonStore("innerMargin", getDefaultArticleMarginInner());
    String outerMargin = getDefaultArticleMarginOuter();
    putIntoJsonStore("outerMargin", outerMargin);
    putIntoJsonStore("bottomMargin", getDefaultArticleMarginBottom());

  // For example, "22px" on a phone gives 22.
  outerMarginViewportPx = Integer.parseInt(outerMargin.replace("px", ""));
  }

  /*
   * Signals that loading is starting.
   */
  protected void notifyOnLoadStart() {
    if (statusListener != null) {
      statusListener.onLoadStart(null);
    }
  }

  /**
   * This and the other notify helpers do nothing when no listener is set, including after destroy.
   */
  protected void notifyOnLoadComplete() {
    if (statusListener != null) {
      statusListener.onLoadComplete();
    }
  }

  protected void notifyNavigateForward() {
    if (statusListener != null) {
      statusListener.navigateForward();
    }
  }

  protected void notifyNavigateBackward() {
    if (statusListener != null) {
      statusListener.navigateBackward();
    }
  }

  protected void scrollToCurrentPage() {
    // A single page has nothing to scroll to, and scrolling before load completes would use an
    // unfinished layout.
    if (!loadStateHelper.isLoaded() || isDestroyed.get() || articleState.pageCount <= 1) {
      return;
    }
    // A running fling is stopped so it cannot move the view away from the target page.
    if (!scroller.isFinished()) {
      scroller.abortAnimation();
    }
    int destOffset = getScrollOffset(articleState.currPage);
    if (useVerticalLayout) {
      scrollTo(0, destOffset);
      // The scroller's final position is matched to the jump, so later scroller checks see the
      // page offset.
      scroller.setFinalY(destOffset);
    } else {
      scrollTo(destOffset, 0);
      scroller.setFinalX(destOffset);
    }
  }

  @Override
  public int getPageCount() {
    // Always pretend like we have at least one page, even when we don't.
    return Math.max(1, articleState.pageCount);
  }

  @Override
  public int getCurrentPage() {
    return articleState.currPage;
  }

  public ArticleState getArticleState() {
    // A copy, so callers cannot change the widget's own state.
    return articleState.clone();
  }

  @Override
  protected void updateCurrentPage(int currPage, int pageCount, boolean userDriven) {
    // The superclass sees the change first; the page state and listener are updated after it.
    super.updateCurrentPage(currPage, pageCount, userDriven);
    articleState.currPage = currPage;
    articleState.pageCount = pageCount;
    // Moving past page 0 before layout means the page was set directly, so the stored fraction is
    // not applied when layout ends.
    if (currPage > 0 && !articleState.isLaidOut) {
      applyPageFractionAfterLayout = false;
    }
    if (statusListener != null) {
      statusListener.updatePageNumber(
          articleState.currPage, articleState.pageCount, articleState.isLaidOut);
    }
    if (articleState.isLaidOut && isVisibleToUser) {
      // Page views are reported one-based and only after layout, while visible.
      notify("pageview", Integer.valueOf(articleState.currPage + 1));
    }
  }

  @Override
  public void setStatusListener(DotsWidgetStatusListener statusListener) {
    this.statusListener = statusListener;
  }

  @Override
  public void scrollToPageLocation(PageLocation pageLocation) {
    // Locations without a valid fraction are ignored.
    if (pageLocation.hasValidPageFraction()) {
      float pageFraction = pageLocation.getNonNullPageFraction();
      // Fractions outside 0 to 1 throw IllegalStateException before any state changes.
      Preconditions.checkState(pageFraction >= 0f && pageFraction <= 1f);
      articleState.pageFraction = pageFraction;
      int targetPage = computePageFromPageFraction();
      updateCurrentPage(targetPage, articleState.pageCount, false);
      // This scroll is not driven by the user.
      userDrivenScroll = false;
      scrollToCurrentPage();
      userDrivenScroll = true;
    }
  }

  @Override
  public void scrollToEdge(int direction) {
    // Non-negative directions go to fraction 1, the last page; negative ones go to fraction 0, the
    // first page.
    scrollToPageLocation(PageLocation.fromFraction(direction >= 0 ? 1f : 0f));
  }

  protected int computePageFromPageFraction() {
    // Floor of fraction times count, clamped; fraction 1 with 5 pages gives floor(5)=5, clamped to
    // page 4.
    int destinationPage = (int) Math.floor(articleState.pageFraction * articleState.pageCount);
    return Math.min(Math.max(0, destinationPage), articleState.pageCount - 1);
  }

  /**
   * Sets template properties like edition name and section name in the JSON store used by the
   * templates. Null names are stored as empty strings; a null section id is not stored.
   */
  public void setTemplateProperties(String appName, String sectionId, String sectionName) {
    // General text bucket
    ObjectNode textData = JsonNodeFactory.instance.objectNode();
    textData.put("editionName", (appName == null ? "" : appName));
    textData.put("sectionName", (sectionName == null ? "" : sectionName));
    // Both names are stored together as one object under the "text" key.
    putIntoJsonStore("text", textData);

    if (sectionId != null) {
      putIntoJsonStore("sectionId", sectionId);
    }
  }

  public boolean getNavigationTouchpointsEnabled() {
    return navigationTouchpointsEnabled;
  }

  public void setNavigationTouchpointsEnabled(boolean enabled) {
    navigationTouchpointsEnabled = enabled;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (navigationTouchpointsEnabled) {
      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        isTouchDown = true;
        lastTouchDownX = ev.getX();
        lastTouchDownY = ev.getY();
      } else if (ev.getAction() == MotionEvent.ACTION_UP) {
        isTouchDown = false;
        // Horizontal plus vertical movement below the touch slop counts as a tap, not a drag.
        float movement = Math.abs(ev.getX() - lastTouchDownX) + Math.abs(ev.getY() - lastTouchDownY);
        if (movement < motionHelper.getTouchSlop()) {
          // Horizontal layout needs the tap below the header; vertical layout skips the header
          // test and checks the action bar area instead.
          if (isBelowDefaultHeader(ev) && !useVerticalLayout) {
            // Example: outer margin 22 over viewport width 411 gives about 0.0535, so taps in the
            // leftmost or rightmost 5.35% of screen width flip pages.
            float touchMargin = (float) outerMarginViewportPx / (float) currentViewportWidth;
            // Raw X is measured against the full screen width, not the view's own width.
            float touchPct = ev.getRawX() / NSDepend.util().getMetrics().widthPixels;
            if (touchPct < touchMargin) {
              // On the first page, a left tap asks the listener to go to the previous item
              // instead.
              if (getCurrentPage() > 0) {
                snapToPage(getCurrentPage() - 1);
              } else {
                notifyNavigateBackward();
              }
              // The tap is consumed, so the superclass never sees this up event.
              return true;
            } else if (touchPct > (1f - touchMargin)) {
              if (getCurrentPage() < getPageCount() - 1) {
                snapToPage(getCurrentPage() + 1);
              } else {
                notifyNavigateForward();
              }
              return true;
            }
          } else if (useVerticalLayout) {
            // Taps whose screen Y falls within the default action bar height toggle the action
            // bar.
            if (ev.getRawY() < getResources().getDimensionPixelSize(R.dimen.action_bar_default_height)) {
              bridge.toggleActionBar();
              return true;
            }
          }
        }
      }
    }
    return super.onTouchEvent(ev);
  }

  private boolean isBelowDefaultHeader(MotionEvent ev) {
    // Both values are fractions of width: 60 over viewport width 411 is about 0.146, so on a
    // 1080-pixel-wide screen a raw Y above about 158 counts as below the header.
    float touchMarginY = (float) DEFAULT_HEADER_HEIGHT_VIEWPORT_PX / (float) currentViewportWidth;
    float touchPctY = ev.getRawY() / NSDepend.util().getMetrics().widthPixels;
    return touchPctY > touchMarginY;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // Repeated hints with the same value send no notifications.
    if (this.isVisibleToUser != isVisibleToUser) {
      this.isVisibleToUser = isVisibleToUser;
      onUserVisibleHintChanged();
    }
  }

  private void onUserVisibleHintChanged() {
    // Sends the page view, if laid out and visible, before the focus or blur event.
    if (articleState != null && articleState.isLaidOut && isVisibleToUser) {
      // Post-layout, emit the one-based page view
      notify("pageview", Integer.valueOf(articleState.currPage + 1));
    }
    notify(isVisibleToUser ? "focus" : "blur");
  }

  /**
   * Defaults mean one page, first page, zero fraction and not laid out, which isDefaultState
   * recognizes.
   */
  public class ArticleState {
    public int pageCount = 1;
    public int currPage = 0;
    public float pageFraction = 0f;
    public boolean isLaidOut = false;

    @Override
    public ArticleState clone() {
      ArticleState newState = new ArticleState();
      newState.pageCount = pageCount;
      newState.currPage = currPage;
      newState.pageFraction = pageFraction;
      newState.isLaidOut = isLaidOut;
      return newState;
    }

    @Override
    public String toString() {
      return String.format(
          Locale.ENGLISH,
          "ArticleState: page %d of %d, laidOut: %b, pf: %f",
          currPage + 1, pageCount, isLaidOut, pageFraction);
    }

    public boolean isDefaultState() {
      // The page fraction plays no part in this check.
      return pageCount == 1 && currPage == 0 && !isLaidOut;
    }

    // Equality ignores pageFraction.
    @Override
    public boolean equals(Object o) {
      if (o instanceof ArticleState) {
        ArticleState other = (ArticleState) o;
        return currPage == other.currPage
            && pageCount == other.pageCount
            && isLaidOut == other.isLaidOut;
      }
      return false;
    }
  }

  /**
   * US symbols keep '.' as the decimal separator in the viewport tag, whatever the device locale.
   */
  private static DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
  /**
   * Set on each down event and compared with the up event to tell taps from drags.
   */
  private float lastTouchDownX;
  private float lastTouchDownY;
}
