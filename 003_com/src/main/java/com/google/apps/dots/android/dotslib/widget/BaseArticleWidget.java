/*
 * Runs one article page inside a web view: onArticleAvailable stores the app, section, post and
 * form, picks a display template, and sets up zoom, background, touchpoints, the edition screen's
 * display options and the web view client before loading base HTML sized to the template's target.
 * When the client reports ready, handleOnWebViewClientReady pushes offline state, store values,
 * template properties and the encoded post into the page's JavaScript, then loads the template
 * content. Links tapped in the page go to other posts, which are resolved on the disk queue, or to
 * the browser. A JavaScript bridge holds the same app, section and post and uses them to open the
 * media drawer and to log analytics events. onArticleAvailable must run before the ready callback,
 * because loadPostData reads the stored post result.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.activity.EditionActivity;
import com.google.apps.dots.android.dotslib.activity.MediaDrawerActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.provider.PostInfo;
import com.google.apps.dots.android.dotslib.provider.PostUrlMatcher;
import com.google.apps.dots.android.dotslib.store.DotsResolverAdapter;
import com.google.apps.dots.android.dotslib.uri.UriDispatcher;
import com.google.apps.dots.android.dotslib.util.ItemUtil;
import com.google.apps.dots.android.dotslib.util.JsonUtil;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.dotslib.util.Provider;
import com.google.apps.dots.android.dotslib.util.ReadingActivityTracker;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.base.Strings;
import com.google.protos.dots.DotsShared;

import java.util.Map;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public abstract class BaseArticleWidget extends HtmlWidget {
  private static final String TAG = BaseArticleWidget.class.getSimpleName();
  /**
   * Shared with the app bridge, and read again in getAdBlockData to work out how many pages have
   * been read.
   */
  private final ReadingActivityTracker readingActivity = DotsDepend.readingActivityTracker();
  /**
   * The widget's position taken from the layout context; populateJsonStore sends it to the page as
   * "postIndex".
   */
  private final int postIndex;
  /**
   * Added to the tracker's page count in getAdBlockData, so widgets at different distances from
   * the centre report different pagesRead values.
   */
  private final int pagesOffsetFromCenter;

  /**
   * Cleared for each new article, so the zoom toast appears at most once per loaded article.
   */
  private boolean unzoomableMessageShown;
  /**
   * True when the section has a matching image section; zoom attempts then show no message.
   */
  private boolean isTextView;
  /**
   * True when the section has a matching text section; zoom attempts then ask the edition screen
   * to show its alternate-format button.
   */
  private boolean isReplicaView;
  private DotsShared.DisplayTemplate.Template template;
  private DotsShared.Section section;
  private DotsShared.PostResult postResult;
  private DotsShared.Form form;

  public BaseArticleWidget(DotsActivity activity, String title,
      PagedWidgetList.LayoutContext layoutContext, String appId) {
    super(activity, null, title, appId);
    postIndex = layoutContext.getPosition();
    pagesOffsetFromCenter = layoutContext.getCenterOffset();
  }

  protected void onArticleAvailable(DotsShared.Application app, DotsShared.Section section,
      DotsShared.PostResult postResult, DotsShared.Form form, final Runnable loadedAction) {
    // A result that arrives after destroy() is dropped here, so the cleared fields are never
    // filled in again.
    if (isDestroyed.get()) {
      return;
    }
    ((ArticleWidgetAppBridge) appBridge).setData(app, section, postResult.getPost());
    this.section = section;
    this.postResult = postResult;
    this.form = form;
    // The template may be null; every later reader of it treats null as "no template settings".
    this.template = DotsDepend.util().getCorrectTemplate(form, postResult.getPost());
    // Must come after the template is chosen, because the display options read it.
    updateEditionActivity();
    setZoomableFromTemplate();
    setBackgroundColorFromTemplate(template);
    setDotsWebViewClient(new ArticleDotsWebViewClient(getContext(), loadedAction));
    unzoomableMessageShown = false;
    isTextView = false;
    isReplicaView = false;
    // With no section, touchpoints are left as they were and both view flags stay false.
    if (section != null) {
      // Sections flagged INTERACTIVE turn navigation touchpoints off; all other sections turn them
      // on.
      boolean interactive = section.getFeaturesList().contains(DotsShared.FeatureFlag.INTERACTIVE);
      setNavigationTouchpointsEnabled(!interactive);
      isTextView = section.hasCorrespondingImageSectionId();
      isReplicaView = section.hasCorrespondingTextSectionId();
    }
    // Runs last, so the HTML sizing sees the template that was just chosen.
    loadBaseHtml();
  }

  private void updateEditionActivity() {
    // Only an EditionActivity receives display options, and only once both the post result and the
    // section are known.
    if (activity instanceof EditionActivity && postResult != null && section != null) {
      EditionActivity editionActivity = (EditionActivity) activity;
      EditionActivity.PostDisplayOptions options = new EditionActivity.PostDisplayOptions(activity);
      // A null template never suppresses text size controls; otherwise either the template flag or
      // a matching text section suppresses them.
      options.suppressTextSizeControls = template != null && (template.getSuppressTextSizeControls()
          || section != null && section.hasCorrespondingTextSectionId());
      DotsShared.Post post = postResult.getPost();
      options.altFormats = ItemUtil.getAltFormats(ItemUtil.getItem(post, "altFormat"));
      // With no template both orientations are allowed; otherwise each one follows its target's
      // shouldDisplay flag.
      options.hasPortrait = template == null || template.getPortraitDisplay().getShouldDisplay();
      options.hasLandscape = template == null || template.getLandscapeDisplay().getShouldDisplay();
      editionActivity.setPostDisplayOptions(postResult.getPost().getPostId(), options);
    }
  }

  @Override
  protected void onZoomAttempt() {
    // The flag is set even when no toast is shown outside magazines builds, so the check runs only
    // once per article either way.
    if (!zoomable && !isTextView && !unzoomableMessageShown) {
      if (DotsDepend.isMagazines()) {
        Toast.makeText(getContext(), R.string.zooming_is_unavailable, Toast.LENGTH_SHORT).show();
      }
      unzoomableMessageShown = true;
    }
    if (isReplicaView && activity instanceof EditionActivity) {
      ((EditionActivity) activity).maybeShowAltFormatButton();
    }
  }

  @Override
  public void loadBaseHtml() {
    final DotsShared.DisplayTarget landscapeTarget;
    final DotsShared.DisplayTarget portraitTarget;
    if (template != null) {
      landscapeTarget = template.getLandscapeDisplay();
      portraitTarget = template.getPortraitDisplay();
    } else {
      landscapeTarget = null;
      portraitTarget = null;
    }
    // Square views count as landscape, since landscape() tests width >= height; with no template
    // both targets are null and the default load runs.
    if (landscape() && landscapeTarget != null) {
      loadBaseHtmlForTarget(landscapeTarget);
    } else if (!landscape() && portraitTarget != null) {
      loadBaseHtmlForTarget(portraitTarget);
    } else {
      super.loadBaseHtml();
    }
  }

  private void loadBaseHtmlForTarget(DotsShared.DisplayTarget target) {
    // A target that is hidden or has a non-positive size falls back to the unscaled base HTML.
    if (!target.getShouldDisplay() || target.getWidth() <= 0 || target.getHeight() <= 0) {
      super.loadBaseHtml();
    } else {
      float dpi;
      // Each density is target units per inch of the view. Example: a target of 1024x768 on an
      // 800x1200 px view at 160 dpi gives 5 and 7.5 inches, so dpiX = 204.8 and dpiY = 102.4.
      float dpiX = target.getWidth() / getWidthInInches();
      float dpiY = target.getHeight() / getHeightInInches();
      switch (target.getScaling()) {
        case NONE:
          super.loadBaseHtml();
          break;
        case FIT_BEST:
          // Using the larger density keeps both dimensions of the target within the view: in the
          // example, 1024/204.8 = 5 in and 768/204.8 = 3.75 in, which is no more than 7.5 in.
          dpi = Math.max(dpiX, dpiY);
          loadBaseHtml(dpi, false);
          break;
        case FIT_WIDTH:
          dpi = dpiX;
          loadBaseHtml(dpi, false);
          break;
        case FIT_HEIGHT:
          dpi = dpiY;
          loadBaseHtml(dpi, false);
          break;
        default:
          super.loadBaseHtml();
          break;
      }
    }
  }

  private float getWidthInInches() {
    return getWidth() / DotsDepend.util().getXDpi();
  }

  private float getHeightInInches() {
    return getHeight() / DotsDepend.util().getYDpi();
  }

  private boolean landscape() {
    return getWidth() >= getHeight();
  }

  /**
   * The order matters: offline flag, store values, subclass template properties and post data are
   * all set before handleLoadContent loads the template content.
   */
  public void handleOnWebViewClientReady() {
    if (isDestroyed.get()) {
      return;
    }
    fixNavigatorOnline();
    populateJsonStore();
    setTemplateProperties();
    loadPostData();
    if (template != null) {
      handleLoadContent(template);
    }
  }

  @Override
  public void destroy() {
    // Running this twice has no effect; the article references are dropped before super.destroy()
    // so nothing reads them afterwards.
    if (!isDestroyed.get()) {
      this.postResult = null;
      this.form = null;
      this.section = null;
      this.template = null;
      super.destroy();
    }
  }

  /** Populate the JSON store on the JS side with general data. */
  protected void populateJsonStore() {
    // Subclasses add their own values through this hook; postIndex comes from the layout context.
    putIntoJsonStore("postIndex", postIndex);
  }

  /** Sets any template-specific properties. */
  protected void setTemplateProperties() {}

  /** Loads in the post data. */
  private void loadPostData() {
    final String encodedData = DotsDepend.itemJsonSerializer().getEncodedPostData(postResult.getPost(), form);
    // A null encoding skips setupPost, so the page never receives the post.
    if (encodedData != null) {
      // The encoded data is pasted in as a raw JavaScript argument, so the serializer must return
      // a valid JavaScript expression.
      final String loadClause = String.format("dots.store.setupPost(%s);", encodedData);
      executeStatements(loadClause);
    }
  }

  @SuppressLint("NewApi") @Override
  public void notify(String event, Object... args) {
    // Page views are forwarded only once the script is ready, and args[0] must be an Integer
    // position or the cast fails; early page views fall through to super.notify.
    if (scriptReady && "pageview".equals(event)) {
      final int position = (Integer) args[0];
      // The && guard makes the statement do nothing when the page script defines no
      // triggerPageView.
      final String stmt = "dots.layout.triggerPageView && dots.layout.triggerPageView(%s);";
      executeStatements(String.format(stmt, position));
    } else if ("pause".equals(event)) {
      // WebView.onPause and onResume exist only from API level 11, so older devices ignore these
      // events.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        onPause();
      }
    } else if ("resume".equals(event)) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        onResume();
      }
    } else {
      super.notify(event, args);
    }
  }

  public int getEstimatedPages() {
    // Returns at least 1, even before any layout has reported a page count of 0.
    return Math.max(1, articleState.pageCount);
  }

  /**把 offline status 告诉网页 */
  protected void fixNavigatorOnline() {
    // The value is the inverse of the device's online state: offline yields "dots.androidOffline =
    // true;".
    String compositeOnLineExpression = "dots.androidOffline = " + !activity.isDeviceOnline() + ";";
    executeStatements(compositeOnLineExpression);
  }

  protected DotsShared.PostResult getPostResult() {
    return postResult;
  }

  protected String getPostId() {
    // Returns null before any article arrives or after destroy().
    return postResult != null && postResult.getPost() != null ? postResult.getPost().getPostId()
        : null;
  }

  private void setZoomableFromTemplate() {
    // This can only turn zoom on; a template that is not zoomable leaves the current zoom setting
    // unchanged.
    if (isZoomableFromTemplate()) {
      setZoomable(true);
    }
  }

  public boolean isZoomableFromTemplate() {
    return template != null && template.getZoomable();
  }

  /** Build roles block for Javascript data. */
  protected ArrayNode getRolesBlockData(DotsShared.RoleList roleList) {
    ArrayNode roleNodes = JsonNodeFactory.instance.arrayNode();
    // Role ids are copied in list order, and duplicates are kept.
    for (String role : roleList.getRoleIdList()) {
      roleNodes.add(role);
    }
    return roleNodes;
  }

  /** Build ads block for Javascript data. */
  protected ObjectNode getAdBlockData(DotsShared.Application app, DotsShared.Section section,
      DotsShared.PostSummary postSummary) {
    ObjectNode ads = JsonNodeFactory.instance.objectNode();
    // Phones get the phone templates; every other device category gets the tablet templates.
    boolean isPhone = DotsDepend.util().getDeviceCategory() == DeviceCategory.PHONE;
    String templateInterstitial = getInterstitialAdTemplate(app, isPhone);
    String templateLeaderboard = getLeaderboardAdTemplate(app, isPhone);
    String adTemplateSelection = getAdTemplateSelection(app);
    putIfExists(ads, "interstitialAdTemplate", templateInterstitial);
    putIfExists(ads, "leaderboardAdTemplate", templateLeaderboard);
    putIfExists(ads, "adTemplateSelection", adTemplateSelection);
    ads.put("postId", postSummary.getPostId());
    ads.put("appId", postSummary.getAppId());
    // Example: 5 pages read with offset -1 gives 3; 0 pages read with offset 0 gives -1, which is
    // clamped to 0.
    ads.put("pagesRead", Math.max(0, readingActivity.getPagesRead() + pagesOffsetFromCenter - 1));
    return ads;
  }

  private static void putIfExists(ObjectNode objectNode, String blockName, String value) {
    // A missing value leaves the key out entirely instead of writing a JSON null.
    if (value != null) {
      objectNode.put(blockName, value);
    }
  }

  private static String getInterstitialAdTemplate(DotsShared.Application app, boolean isPhone) {
    String templateId = null;
    // Returns null when the app has no interstitial settings or its ad system is NONE.
    if (app.hasInterstitialAdSettings()) {
      boolean hasAdSystem = app.getInterstitialAdSettings().getAdSystem()
          != DotsShared.Application.AdSystem.NONE;
      if (hasAdSystem) {
        templateId = isPhone
            ? app.getInterstitialAdSettings().getPhoneTemplate()
            : app.getInterstitialAdSettings().getTabletTemplate();
      }
    }
    return templateId;
  }

  private static String getLeaderboardAdTemplate(DotsShared.Application app, boolean isPhone) {
    String templateId = null;
    // Uses the same rules as the interstitial lookup, applied to the leaderboard settings.
    if (app.hasLeaderboardAdSettings()) {
      boolean hasAdSystem = app.getLeaderboardAdSettings().getAdSystem()
          != DotsShared.Application.AdSystem.NONE;
      if (hasAdSystem) {
        templateId = isPhone
            ? app.getLeaderboardAdSettings().getPhoneTemplate()
            : app.getLeaderboardAdSettings().getTabletTemplate();
      }
    }
    return templateId;
  }

  private static String getAdTemplateSelection(DotsShared.Application app) {
    return app.hasAdTemplateSelection() ? app.getAdTemplateSelection() : null;
  }

  @Override
  protected DotsWebView.AppBridge makeAppBridge(DotsActivity context) {
    // onArticleAvailable casts appBridge to this type, so any override must still return an
    // ArticleWidgetAppBridge.
    return new ArticleWidgetAppBridge(context, this, asyncHelper, readingActivity, postAppId);
  }

  /**
   * {@link DotsWebViewClient} for use in {@link BaseArticleWidget}.
   */
  private class ArticleDotsWebViewClient extends DotsWebViewClient {
    /**
     * Handed to handleOnLayoutChange on every layout change reported by the page.
     */
    private final Runnable loadedAction;

    public ArticleDotsWebViewClient(Context context, Runnable loadedAction) {
      this.loadedAction = loadedAction;
    }

    @Override
    public void onReady() {
      // The page's ready signal is what starts the script injection in the outer widget.
      handleOnWebViewClientReady();
    }

    @Override
    public void onLayoutChange(int postPageCount, boolean lastPostFinished, int postWidth,
        int postHeight) {
      handleOnLayoutChange(postPageCount, lastPostFinished, postWidth, postHeight, loadedAction);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      PostInfo postInfo = extractCurrentsPostInfo(url);
      // Links to posts, and links no non-browser Activity could take, are handled here; otherwise
      // the started Activity has already taken the link.
      return (postInfo != null && !Strings.isNullOrEmpty(postInfo.postId))
          || (!UriDispatcher.startNonBrowserActivityIfAvailable(view.getContext(), url))
          ? handleShouldOverrideUrlLoading(view, url, postInfo) : true;
    }

    private PostInfo extractCurrentsPostInfo(String url) {
      PostInfo postInfo = null;
      Uri uri = Uri.parse(url);
      // Non-hierarchical URIs, such as mailto: links, give null and are never treated as posts.
      if (uri.isHierarchical()) {
        String currentsPostId = uri.getQueryParameter("currentsPostId");
        // An explicit currentsPostId query parameter wins. Without one, and with an app id set,
        // the URL is matched against that app's posts; otherwise the result carries only the query
        // value, which may be null.
        postInfo = (postAppId != null && Strings.isNullOrEmpty(currentsPostId))
            ? PostUrlMatcher.findPostIdWithUrl(activity, postAppId, null, url)
            : new PostInfo(null, null, currentsPostId);
      }
      return postInfo;
    }

    /**
     * Handles {@link #shouldOverrideUrlLoading(WebView, String)}, which must return true if a
     * replacement action has been taken or false if the URL should be loaded in the WebView.
     */
    private boolean handleShouldOverrideUrlLoading(WebView view, final String url,
        final PostInfo postInfo) {
      // A link to the post already on screen has no other post to open, so it falls through to the
      // browser branch.
      if (postInfo != null && !Strings.isNullOrEmpty(postInfo.postId)
          && !postInfo.postId.equals(getPostId())) {
        final Navigator navigator = DotsDepend.navigator();
        final DotsActivity context = activity;
        // The section lookup and the post lookup from the content resolver run on the disk queue,
        // off the UI thread.
        new QueueTask(DotsAsyncTask.Queue.DISK) {
          @Override
          public void doInBackground() {
            // If it's a social post, just show it in browser, otherwise run DotsApp url
            DotsShared.Section section = DotsDepend.appDesignCache().getSection(
                postInfo.appId, postInfo.sectionId);
            // An unknown section or a social section sends the link to the browser instead of
            // opening a post.
            if (section == null || section.getType() == DotsShared.Section.SectionType.SOCIAL) {
              // The browser fallback can show a toast, so it is posted back to the UI thread.
              context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  showUrlInBrowser(url);
                }
              });
            } else {
              DotsResolverAdapter adapter = new DotsResolverAdapter(context.getContentResolver());
              DotsShared.PostResult postResult = adapter.getPostResult(postInfo.appId,
                  postInfo.postId);
              // A stored post result opens the full post; without one, only a preview of the post
              // id is shown.
              if (postResult != null) {
                navigator.showPost(context, postResult.getPost());
              } else {
                navigator.showPostPreview(context, postInfo.postId, postInfo.appId, false);
              }
            }
          }
        }.execute(asyncHelper);
      } else {
        showUrlInBrowser(url);
      }
      // Always true, so the web view never loads the tapped link itself.
      return true;
    }

    /** Sends this URL to a browser if it is HTTP. Shows an error toast otherwise. */
    private void showUrlInBrowser(String url) {
      // A non-HTTP URL is not opened; the user sees an error toast instead.
      if (!UriDispatcher.showUriIfHttp(getContext(), url)) {
        Toast.makeText(getContext(), R.string.nonhttp_url, Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * The widget fills these fields through setData; every JavaScript entry point below reads them.
   */
  public static class ArticleWidgetAppBridge extends DotsWebView.AppBridge {
    protected DotsShared.Section section;
    protected DotsShared.Application app;
    protected DotsShared.Post post;

    public ArticleWidgetAppBridge(DotsActivity context, BaseArticleWidget articleWidget,
        AsyncHelper asyncHelper, ReadingActivityTracker readingActivityTracker, String postAppId) {
      super(context, articleWidget, asyncHelper, readingActivityTracker, postAppId);
    }

    /**
     * Called only from onArticleAvailable on the outer widget, which replaces all three values
     * together.
     */
    private void setData(DotsShared.Application app, DotsShared.Section section,
        DotsShared.Post post) {
      this.app = app;
      this.section = section;
      this.post = post;
    }

    @Override
    public void clearReferences() {
      super.clearReferences();
      app = null;
      section = null;
      post = null;
    }

    @JavascriptInterface
    @Override
    public void openDrawer(final String fieldId, final int offset,
        final boolean restrictToSingleField) {
      // Calls made before an article is set, or after references are cleared, are ignored.
      if (activity == null || post == null) {
        return;
      }
      // A bad field id or a negative offset is only logged, and the drawer stays closed.
      if (Strings.isNullOrEmpty(fieldId)) {
        Log.w(TAG, "openDrawer - unspecified fieldId: " + fieldId);
      } else if (offset < 0) {
        Log.w(TAG, "openDrawer - invalid offset: " + offset);
      } else {
        Intent i = new Intent(activity, MediaDrawerActivity.class);
        i.putExtra("fieldId", fieldId);
        i.putExtra("offset", offset);
        // The post travels as its serialized protocol buffer bytes, because intent extras cannot
        // hold the object itself.
        i.putExtra("post", post.toByteArray());
        i.putExtra("appName", app.getName());
        i.putExtra("appIconId", app.getIconAttachmentId());
        i.putExtra("restrictToSingleField", restrictToSingleField);
        activity.startActivityForResult(i, 0);
      }
    }

    /** Audio is not played from article widgets. */
    @Override
    @JavascriptInterface
    public void openAudio(final String audioUri) {}

    @Override
    @JavascriptInterface
    public void trackEvent(final String action, final String postId, final int pageIndex,
        final String additionalData) {
      super.trackEvent(action, postId, pageIndex, additionalData);
      // The base tracking always runs; the extra analytics event is sent only for this bridge's
      // own post.
      if (post != null && post.getPostId().equals(postId)) {
        // Copied into final locals so the provider uses the values from the time of the call, even
        // if clearReferences runs before it is invoked.
        final DotsShared.Post post = this.post;
        final DotsShared.Section section = this.section;
        final DotsShared.Application app = this.app;
        DotsActivity.track(app.getAppFamilyId(), new Provider<DotsShared.AnalyticsEvent>() {
          @Override
          public DotsShared.AnalyticsEvent get() {
            Map<String, String> additionalDataMap = JsonUtil.jsonToStringMap(additionalData);
            // Category and label are taken out of the map, so only the remaining entries become
            // custom variables.
            String category = additionalDataMap.remove("category");
            String label = additionalDataMap.remove("label");
            DotsAnalytics event = DotsAnalytics.event(category, action, label)
                .setApp(app)
                .setSection(section)
                .setPost(post)
                .setPage(pageIndex + 1);
            for (Map.Entry<String, String> entry : additionalDataMap.entrySet()) {
              event.addVar(entry.getKey(), entry.getValue());
            }
            return event.get();
          }
        });
      }
    }
  }
}
