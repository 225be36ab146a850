/*
 * Receives callbacks from scripts running in a NewsWebView and sends each one on. Page-layout,
 * script-load and action-bar callbacks go back to the web view itself. Navigation, media and
 * purchase callbacks go to the NewsBridgeResponder, together with the activity that currently
 * hosts the web view. Analytics callbacks reach the responder without an activity. Both
 * collaborators are held until destroy clears them, so destroy must be the last call made on a
 * handler.
 */
package com.google.apps.dots.android.newsstand.bridge;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.widget.NewsWebView;

public class NewsBridgeEventHandler implements BridgeEventHandler {
  private NewsWebView newsWebView;
  private NewsBridgeResponder newsBridgeResponder;

  public NewsBridgeEventHandler(NewsWebView newsWebView, NewsBridgeResponder newsBridgeResponder) {
    this.newsWebView = newsWebView;
    this.newsBridgeResponder = newsBridgeResponder;
  }

  /**
   * Looked up anew on every callback from the view's context, so the handler holds no activity
   * reference of its own.
   */
  private NSActivity getWebViewContainingActivity() {
    return AndroidUtil.getNSActivityFromView(newsWebView);
  }

  /**
   * After this, any forwarding callback dereferences a null field, so the bridge must stop calling
   * this handler first.
   */
  public void destroy() {
    newsWebView = null;
    newsBridgeResponder = null;
  }

  @Override
  public void onScriptLoad() {
    // Tells the web view its script has loaded, so it can react before layout results arrive.
    newsWebView.onScriptLoad();
  }

  @Override
  public void onLayoutChange(int pageCount, boolean isDone, int pageWidth,
      int pageHeight) {
    // Page count and page size pass through unchanged. isDone tells the web view whether layout
    // has finished or more updates will follow.
    newsWebView.onLayoutChange(pageCount, isDone, pageWidth, pageHeight);
  }

  @Override
  public void gotoPage(int pageNumber) {
  }

  @Override
  public void toggleActionBar() {
    newsWebView.toggleActionBar();
  }

  @Override
  public void switchToArticle(String postId) {
    // Navigation targets are identified by id only. The responder resolves the post or app, using
    // the containing activity to start the new screen.
    newsBridgeResponder.switchToArticle(getWebViewContainingActivity(), postId);
  }

  @Override
  public void switchToApp(String appId) {
    newsBridgeResponder.switchToApp(getWebViewContainingActivity(), appId);
  }

  @Override
  public void switchToSection(String sectionId) {
  }

  @Override
  public void switchToToc() {
  }

  @Override
  public void openOriginalUrl(String postId) {
    newsBridgeResponder.openOriginalUrl(getWebViewContainingActivity(), postId);
  }

  @Override
  public void openDrawer(String fieldId, int offset, boolean restrictToSingleField) {
    // The offset and single-field flag pass through unchanged, so their meaning is decided
    // entirely by the responder.
    newsBridgeResponder.openDrawer(getWebViewContainingActivity(), fieldId, offset,
        restrictToSingleField);
  }

  @Override
  public void watchVideo(String url) {
    newsBridgeResponder.watchVideo(getWebViewContainingActivity(), url);
  }

  @Override
  public void openAudio(String audioUri) {
    newsBridgeResponder.openAudio(getWebViewContainingActivity(), audioUri);
  }

  @Override
  public void pauseAudio() {
    newsBridgeResponder.pauseAudio(getWebViewContainingActivity());
  }

  @Override
  public void toggleFullScreen() {
  }

  @Override
  public void requestPurchase(String uri) {
    newsBridgeResponder.requestPurchase(getWebViewContainingActivity(), uri);
  }

  @Override
  public void requestPurchaseInContext(int backendId, int docTypeValue, String backendDocId,
      String fullDocId, int offerType, String parentBackendDocId) {
    // All six purchase identifiers are forwarded in the same order they arrive from the script.
    newsBridgeResponder.requestPurchaseInContext(getWebViewContainingActivity(), backendId,
        docTypeValue, backendDocId, fullDocId, offerType, parentBackendDocId);
  }

  @Override
  public void openPlayStoreDoc(int docTypeValue, String backendDocId, String parentBackendDocId) {
    newsBridgeResponder.openPlayStoreDoc(getWebViewContainingActivity(), docTypeValue,
        backendDocId, parentBackendDocId);
  }

  @Override
  public void sendAnalyticsEvent(String postId, String category, String action, String label,
      int pageIndex) {
    // Unlike the other forwarding calls, analytics events need no activity, so they still work
    // when the view has no containing activity.
    newsBridgeResponder.sendAnalyticsEvent(postId, category, action, label, pageIndex);
  }

  @Override
  public void sendCustomAnalyticsEvent(String postId, String category, String action, String label,
      int pageIndex, String dimensionsMetricsJson) {
    // The dimensions and metrics arrive as one raw JSON string, and parsing it is left to the
    // responder.
    newsBridgeResponder.sendCustomAnalyticsEvent(postId, category, action, label, pageIndex,
        dimensionsMetricsJson);
  }

  @Override
  public void bind(String eventName, String code) {

  }
}
