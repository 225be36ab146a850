/*
 * Lazily builds and caches the futures that fetch one article's pieces from the stores: section,
 * form, post, post summary, application, app family, the article and ad display templates, and the
 * webview base html. Most getters lock on the loader, and start a fetch only when their field is
 * null or has failed; a call after that returns the same future. Dependent pieces chain through
 * those getters: section, then form, then form template, then display template; and application,
 * then ad templates. prefetchAppropriateArticleResources asks the rendering evaluator which path
 * applies and starts only that path's getters. Failures in most of these futures are logged and
 * passed to an optional listener.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Async$4;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.DisplayTemplateUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.store.cache.AppStore;
import com.google.apps.dots.android.modules.store.cache.ArticleStore;
import com.google.apps.dots.android.modules.store.cache.FormStore;
import com.google.apps.dots.android.modules.store.cache.FormTemplateStore;
import com.google.apps.dots.android.modules.store.cache.LayoutStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.cache.PostSummaryFunction;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist$AdAllowlist;
import com.google.apps.dots.android.newsstand.article.NewsWebViewHtmlProcessor;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AdContent;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings;
import com.google.apps.dots.proto.DotsShared$Application;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.apps.dots.proto.DotsShared$FormTemplate;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Type;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$Post$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.apps.dots.shared.ArticleRenderSettings;
import com.google.apps.dots.shared.ArticleRenderSettings$FontSize;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The loader passes around futures for fetching different pieces of the article.
 *
 * <p>These futures are started lazily, i.e. when the loader methods are called.
 */
public final class StoreArticleLoader {
  private static final Logd LOGD = Logd.get(StoreArticleLoader.class);
  public final String appFamilyId;
  public final String appId;
  private final String sectionId;
  public final String postId;

  /**
   * Only postId goes through the null check; the section, app and family ids are stored as given.
   */
  public StoreArticleLoader(String appFamilyId, String appId, String sectionId, String postId) {
    this.appFamilyId = appFamilyId;
    this.appId = appId;
    this.sectionId = sectionId;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(postId);
    this.postId = postId;
  }

  /**
   * The loader of a post: its section id is found inside the post id, the app id inside the
   * section id and the family id inside the app id, as the loader pool finds them.
   */
  public StoreArticleLoader(String postId) {
    // The section lookup runs three times and the application lookup twice, because each level is
    // derived from the one below it.
    this(
        ObjectId.findIdOfType(
            ObjectId.findIdOfType(
                ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.SECTION),
                DotsObjectId$ObjectIdProto$Type.APPLICATION),
            DotsObjectId$ObjectIdProto$Type.APP_FAMILY),
        ObjectId.findIdOfType(
            ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.SECTION),
            DotsObjectId$ObjectIdProto$Type.APPLICATION),
        ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.SECTION),
        postId);
  }

  /**
   * Stores are always called with this token, not the caller's one, so a fetch started for one
   * caller can be returned to a later caller of the same loader. The caller's token is used where
   * the failure callback is attached, and as the base html fetch's token.
   */
  public final AsyncToken loadToken = NSAsyncScope.userWriteToken();
  /**
   * Each future field stays null until its getter first runs. A getter replaces it only after
   * shouldReinitialize reports it null or failed.
   */
  public ListenableFuture postFuture;
  public ListenableFuture appFamilyFuture;
  public ListenableFuture appFuture;
  private ListenableFuture sectionFuture;
  private ListenableFuture formFuture;
  private ListenableFuture postSummaryFuture;
  public ListenableFuture articleTemplateFuture;
  private ListenableFuture idToAdTemplateMapFuture;
  /** The reading screen's listener of this loader's resource loads, set while it renders. */
  public Object resourceLoadListener$ar$class_merging;

  // Shared by all loaders.
  public static ListenableFuture articleBaseHtmlFuture;

  /** Use this function to cautiously refresh article loader futures that might be invalidated. */
  public static boolean shouldReinitialize(ListenableFuture future) {
    // A null future or one that AsyncUtil.wasFailure reports as failed is true, so it is rebuilt;
    // a pending or successful one is false and is reused.
    return future == null || AsyncUtil.wasFailure(future);
  }

  public final ListenableFuture getSectionFuture(AsyncToken token) {
    // The lock makes the check and the assignment one step, so two threads calling at once don't
    // start two section fetches.
    synchronized (this) {
      if (shouldReinitialize(sectionFuture)) {
        sectionFuture =
            NSInject.get(SectionStore.class)
                .get(loadToken, sectionId);
        // The callback is attached only when a new future is made, so repeated calls don't add
        // callbacks to the same future.
        Futures.addCallback(
            sectionFuture,
            new ResourceLoadFailedNotifyingCallback(),
            token);
      }
    }
    return sectionFuture;
  }

  public final ListenableFuture getFormFuture(AsyncToken token) {
    synchronized (this) {
      if (shouldReinitialize(formFuture)) {
        // getSectionFuture takes the same monitor, which is allowed because Java locks are
        // reentrant. Rebuilding the form future re-checks the section future, so a failed section
        // is fetched again first.
        formFuture = Async.transform(getSectionFuture(token),
            new AsyncFunction<DotsShared$Section, DotsShared$Form>() {

          @Override
          public ListenableFuture<DotsShared$Form> apply(DotsShared$Section section) {
            // The section's formId_ names the form to load.
            return NSInject.get(FormStore.class)
                .get(loadToken, section.formId_);
          }
        });
        Futures.addCallback(
            formFuture,
            new ResourceLoadFailedNotifyingCallback(),
            token);
      }
    }
    return formFuture;
  }

  public final ListenableFuture getPostSummaryFuture(AsyncToken token) {
    synchronized (this) {
      if (shouldReinitialize(postSummaryFuture)) {
        PostStore postStore = NSInject.get(PostStore.class);
        // The post store's LRU cache is keyed by post id. A hit means no post has to be loaded.
        DotsShared$PostSummary cachedSummary =
            (DotsShared$PostSummary) postStore.postSummaryLruCache.get(postId);
        if (cachedSummary != null) {
          postSummaryFuture = Futures.immediateFuture(cachedSummary);
        } else {
          // Derive the summary from the stored post.
          postSummaryFuture =
              Async.transformNoCancellation(
                  postStore.get$ar$edu$41820509_0(loadToken, postId, 1),
                  new Async$4(new PostSummaryFunction()),
                  Async.sameThreadExecutor);
        }
        // Attached on both the cached and the derived branch.
        Futures.addCallback(postSummaryFuture, new ResourceLoadFailedNotifyingCallback(), token);
      }
    }
    return postSummaryFuture;
  }

  /** The article's app family summary, fetched once under the loader's token. */
  public final ListenableFuture getAppFamilyFuture(AsyncToken token) {
    synchronized (this) {
      if (shouldReinitialize(appFamilyFuture)) {
        appFamilyFuture =
            NSInject.get(AppFamilySummaryStore.class)
                .get(loadToken, appFamilyId);
        Futures.addCallback(
            appFamilyFuture,
            new ResourceLoadFailedNotifyingCallback(),
            token);
      }
    }
    return appFamilyFuture;
  }

  /** The article's application, fetched once under the loader's token. */
  public final ListenableFuture getApplicationFuture(AsyncToken token) {
    synchronized (this) {
      if (shouldReinitialize(appFuture)) {
        appFuture = NSInject.get(AppStore.class).get(loadToken, appId);
        Futures.addCallback(appFuture, new ResourceLoadFailedNotifyingCallback(), token);
      }
    }
    return appFuture;
  }

  /** The post, with its items merged to one per field id, fetched once under the loader's token. */
  public final ListenableFuture getPostFuture(AsyncToken token) {
    synchronized (this) {
      if (shouldReinitialize(postFuture)) {
        // The raw post is fetched once, and each caller sees the merged form.
        postFuture = Async.transform(
            NSInject.get(PostStore.class).get(loadToken, postId),

            // Merges items sharing a field id and type into a single item.
            new Function<DotsShared$Post, DotsShared$Post>() {
              @Override
              public DotsShared$Post apply(DotsShared$Post inputPost) {
                // toBuilder copies the message, and the builder copies on write, so the stored
                // input post is not altered.
                DotsShared$Post$Builder outPostBuilder =
                    (DotsShared$Post$Builder) inputPost.toBuilder();

                // A LinkedHashMap keeps field ids in first-appearance order, so the output items
                // follow the order in which each field id first appears.
                Map<String, DotsShared$Item> fieldIdToItem = new LinkedHashMap<>();
                for (Object itemObject :
                    ((DotsShared$Post) outPostBuilder.instance).item_) {
                  DotsShared$Item item = (DotsShared$Item) itemObject;
                  String fieldId = item.fieldId_;
                  if (!fieldIdToItem.containsKey(fieldId)) {
                    fieldIdToItem.put(fieldId, item);
                  } else {
                    // A later item with a field id already seen is compared with the item kept so
                    // far, which may already be a merge.
                    DotsShared$Item$Builder existingItemBuilder =
                        (DotsShared$Item$Builder) fieldIdToItem.get(fieldId).toBuilder();
                    DotsShared$Item existingItem =
                        (DotsShared$Item) existingItemBuilder.instance;
                    // Unrecognized types count as type 1.
                    int itemType =
                        DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(item.type_);
                    if (itemType == 0) {
                      itemType = 1;
                    }
                    int existingType =
                        DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(
                            existingItem.type_);
                    if (existingType == 0) {
                      existingType = 1;
                    }
                    // Safe types are normalized the same way, so unset and unrecognized safe types
                    // match each other.
                    int itemSafeType =
                        DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(item.safeType_);
                    if (itemSafeType == 0) {
                      itemSafeType = 1;
                    }
                    int existingSafeType =
                        DotsShared$Item$Type.forNumber$ar$edu$828e5094_0(
                            existingItem.safeType_);
                    if (existingSafeType == 0) {
                      existingSafeType = 1;
                    }
                    // Values are merged only when both type and safe type match. Otherwise the
                    // later item is dropped and the earlier one stays. Example: items (f, text,
                    // [x]), (f, text, [y]) and (f, image, [z]) give one item f with [x, y].
                    if (itemType == existingType
                        && itemSafeType == existingSafeType) {
                      existingItemBuilder.copyOnWrite();
                      DotsShared$Item mergedItem =
                          (DotsShared$Item) existingItemBuilder.instance;
                      // A value list read from a built message may be immutable, so it is copied
                      // before appending.
                      if (!mergedItem.value_.isModifiable()) {
                        mergedItem.value_ = GeneratedMessageLite.mutableCopy(mergedItem.value_);
                      }
                      // The later item's values are appended after the existing ones, which keeps
                      // their original order.
                      AbstractMessageLite.addAll(item.value_, mergedItem.value_);
                      // The merged item replaces the stored one, so a third duplicate merges into
                      // the accumulated values.
                      fieldIdToItem.put(fieldId, (DotsShared$Item) existingItemBuilder.build());
                    }
                  }
                }

                // The item list is cleared so that only the merged items, one per field id, are
                // re-added.
                outPostBuilder.copyOnWrite();
                ((DotsShared$Post) outPostBuilder.instance).item_ =
                    DotsShared$Post.emptyProtobufList();
                for (DotsShared$Item item : fieldIdToItem.values()) {
                  outPostBuilder.copyOnWrite();
                  DotsShared$Post outPost = (DotsShared$Post) outPostBuilder.instance;
                  // The empty list set above is not modifiable, so the first add copies it into a
                  // mutable list.
                  if (!outPost.item_.isModifiable()) {
                    outPost.item_ = GeneratedMessageLite.mutableCopy(outPost.item_);
                  }
                  outPost.item_.add(item);
                }
                return (DotsShared$Post) outPostBuilder.build();
              }
            });
        Futures.addCallback(postFuture, new ResourceLoadFailedNotifyingCallback(), token);
      }
    }
    return postFuture;
  }

  /** The display template of the post's form for this device (section, form, form template). */
  public final ListenableFuture getArticleTemplateFuture(AsyncToken token) {
    synchronized (this) {
      if (shouldReinitialize(articleTemplateFuture)) {
        // Built on getFormFuture, so a failure anywhere in the section, form or form template
        // chain ends up here.
        articleTemplateFuture = Async.transform(getFormFuture(token),

                new AsyncFunction<DotsShared$Form, Object>() {
                  @Override
                  public ListenableFuture<Object> apply(
                      DotsShared$Form form) {
                    return Async.transform(
                        NSInject.get(FormTemplateStore.class).get(
                            loadToken, form.postTemplateId_),
                        new Function<DotsShared$FormTemplate, Object>() {
                          @Override
                          public Object apply(DotsShared$FormTemplate formTemplate) {
                            DotsShared$DisplayTemplate template = formTemplate.template_;
                            // A missing template is replaced by the default instance, so
                            // getTemplateForDevice always receives a non-null template.
                            return NSInject.get(DisplayTemplateUtil.class)
                                .getTemplateForDevice(
                                    template == null
                                        ? DotsShared$DisplayTemplate.DEFAULT_INSTANCE
                                        : template);
                          }
                        });
                  }
                });
        Futures.addCallback(
            articleTemplateFuture,
            new ResourceLoadFailedNotifyingCallback(),
            token);
      }
    }
    return articleTemplateFuture;
  }

  /**
   * The ad templates the application's interstitial, leaderboard and mrect ad settings name, by
   * template id, each as its display template for this device. As the syncer fetches them, the
   * template id of an ad content (Google-sold or publisher-sold) is a form template's id.
   */
  public final ListenableFuture getIdToAdTemplateMapFuture(AsyncToken token) {
    synchronized (this) {
      if (shouldReinitialize(idToAdTemplateMapFuture)) {
        // Keyed off the application future, so it waits for the app fetch and is rebuilt when that
        // fetch is retried.
        idToAdTemplateMapFuture = Async.transform(getApplicationFuture(token),
            new AsyncFunction<DotsShared$Application, Object>() {
              @Override
              public ListenableFuture<Object> apply(DotsShared$Application app) {
                final List<String> templateIds = new ArrayList<>();
                List<ListenableFuture<Object>> templateFutures = new ArrayList<>();
                // Fixed order: interstitial, leaderboard, mrect. A format the app lacks becomes
                // null and is skipped below.
                DotsShared$AdFormatSettings[] formats = {
                    app.hasInterstitialAdSettings() ? app.getInterstitialAdSettings() : null,
                    app.hasLeaderboardAdSettings() ? app.getLeaderboardAdSettings() : null,
                    app.hasMrectAdSettings() ? app.getMrectAdSettings() : null};
                for (DotsShared$AdFormatSettings format : formats) {
                  if (format == null) {
                    continue;
                  }
                  for (DotsShared$AdContent content :
                      new DotsShared$AdContent[] {format.getGoogleSold(), format.getPubSold()}) {
                    String templateId = content.adTemplateId_;
                    // Empty ids and ids seen before are skipped. Example: interstitial Google-sold
                    // "a", leaderboard Google-sold "a" and mrect publisher-sold "b" give ids [a,
                    // b] and two fetches.
                    if (!Platform.stringIsNullOrEmpty(templateId)
                        && !templateIds.contains(templateId)) {
                      templateIds.add(templateId);
                      templateFutures.add(NSInject.get(FormTemplateStore.class)
                          .get(loadToken, templateId));
                    }
                  }
                }
                // allAsList returns the results in the order of templateFutures, which matches
                // templateIds, so index i pairs each id with its template. If any fetch fails, the
                // whole map fails.
                return Async.transform(Futures.allAsList(templateFutures),
                    new Function<List<Object>, Object>() {
                      @Override
                      public Object apply(List<Object> formTemplates) {
                        Map<String, DotsShared$DisplayTemplate$Template> idToTemplate =
                            new LinkedHashMap<>();
                        for (int i = 0; i < templateIds.size(); i++) {
                          DotsShared$DisplayTemplate template =
                              ((DotsShared$FormTemplate) formTemplates.get(i)).template_;
                          idToTemplate.put(templateIds.get(i),
                              NSInject.get(DisplayTemplateUtil.class)
                                  .getTemplateForDevice(template == null
                                      ? DotsShared$DisplayTemplate.DEFAULT_INSTANCE
                                      : template));
                        }
                        // A LinkedHashMap keeps the ids in format order. When the app has no ad
                        // settings, the map is empty.
                        return idToTemplate;
                      }
                    });
              }
            });
      }
    }
    return idToAdTemplateMapFuture;
  }

  /**
   * The webview's base html (shared by every loader), made for this device: content base url,
   * optional extra script, and the viewport for the article font density.
   */
  public final ListenableFuture getArticleBaseHtmlFuture(AsyncToken token) {
    // The static future is shared across every loader and fetched under the caller's token, so the
    // layout is loaded once per process until it fails.
    if (shouldReinitialize(articleBaseHtmlFuture)) {
      articleBaseHtmlFuture = NSInject.get(LayoutStore.class)
          .get(token, "webview.html");
    }

    // Requests the ad allowlist pattern future and then the default one on each call; their
    // results are not read here.
    NSInject.get(
        UriAllowlist.class,
        UriAllowlist$AdAllowlist.class)
            .getAllowlistPatternFuture();
    NSInject.get(UriAllowlist.class).getAllowlistPatternFuture();

    // Added on every call, not only when the future is created, so each call's token gets its own
    // failure callback on the shared future.
    Futures.addCallback(
        articleBaseHtmlFuture,
        new ResourceLoadFailedNotifyingCallback(),
        token);
    // The device-specific rewrite is a fresh transform on each call; only the raw layout fetch is
    // shared.
    return Async.transform(articleBaseHtmlFuture,
        new Function<String, String>() {
          @Override
          public String apply(String articleBaseHtml) {
            AndroidUtil androidUtil = NSInject.get(AndroidUtil.class);
            // Takes the dpi for the medium font size from the phone or tablet map, truncated to an
            // int and held as a float.
            float dpi =
                (androidUtil.getDeviceCategory() == DeviceCategory.PHONE
                                ? ArticleRenderSettings.FONT_DPI_MAP_PHONE
                                : ArticleRenderSettings.FONT_DPI_MAP_TABLET)
                            .get(ArticleRenderSettings$FontSize.MEDIUM)
                    .intValue();
            // Screen width in inches times that dpi. Example: 1080 pixels at an xdpi of 420 with
            // dpi 160 gives floor(411.4) = 411.
            int deviceWidth =
                (int)
                    (Math.floor(
                        NSInject.get(AndroidUtil.class).getMetrics().widthPixels
                            / NSInject.get(AndroidUtil.class).getXDpi()
                            * dpi));
            float scale = NSInject.get(AndroidUtil.class)
                .getDefaultViewportScaleForArticles(dpi);
            // Rounds the viewport scale up to two decimals. Example: 1.234 becomes ceil(123.4) /
            // 100 = 1.24.
            float ceiledScale =
                (float)
                    Math.ceil(NSInject.get(AndroidUtil.class)
                        .getDefaultViewportScaleForArticles(dpi) * 100.0F)
                        / 100.0F;
            // Scales the width by the unrounded scale over the rounded one. Example: ceil(411 ×
            // 1.234 / 1.24) = ceil(409.01) = 410.
            int viewportWidth = (int) Math.ceil((deviceWidth * scale) / ceiledScale);
            int viewportDpi = Math.round(dpi);

            // Replace base URL with the appropriate content provider base URL.
            String newsstandBaseUrlWithScheme =
                String.format(
                    "%s://%s/",
                    "newsstand-content",
                    NSInject.get(Context.class).getPackageName());

            // String.replace rewrites every occurrence of the content base url, not only the
            // first.
            String integratedHtml = articleBaseHtml.replace(
                "content://com.google.android.apps.currents/",
                newsstandBaseUrlWithScheme);

            // Add JavaScript extension if one is set.
            String javaScriptExtension =
                NSInject.get(Preferences.class).global().getLoadExtraJs();
            if (!Platform.stringIsNullOrEmpty(javaScriptExtension)) {
              // Every "<head>" occurrence gets the script tag right after it.
              integratedHtml =
                  integratedHtml.replace(
                      "<head>",
                      "<head><script src='" + javaScriptExtension + "'></script>");
            }

            // The same two-decimal string fills the initial, minimum and maximum scale, so the
            // page opens at that scale.
            String scaleString =
                new DecimalFormat("0.00", NewsWebViewHtmlProcessor.dfs).format(ceiledScale);
            // The dot doesn't cross line breaks, so the greedy match runs to the last "/>" on the
            // viewport tag's line. If there is no viewport tag, the html is left unchanged.
            integratedHtml =
                Pattern.compile("<meta name=\"viewport\".*/>")
                    .matcher(integratedHtml)
                    .replaceFirst(
                        String.format(
                            Locale.US,
                            "<meta name=\"viewport\""
                                + " content=\"width=%1$d,target-densitydpi=%2$d,initial-scale=%3$s,minimum-scale=%4$s,maximum-scale=%5$s,user-scalable=yes\"/>",
                            viewportWidth,
                            viewportDpi,
                            scaleString,
                            scaleString,
                            scaleString));
            Preconditions.checkNotNull$ar$ds$ca384cd1_6(integratedHtml);
            return integratedHtml;
          }
        });
  }

  /**
   * Fetches only resources that are appropriate given the rendering evaluator.
   *
   * @param currentEdition optional edition; when non-null, the post summary is fetched as well
   *     for webview-rendered articles.
   */
  public final void prefetchAppropriateArticleResources(final AsyncToken token,
      final Edition currentEdition) {
    // The decision callback runs under the caller's token. Every fetch it starts is also scoped by
    // that token.
    Futures.addCallback(
        NSInject.get(ArticleRenderingEvaluator.class)
            .getUseNativeRenderingFuture(token, postId, currentEdition),
        new UncheckedCallback<Boolean>() {
          @Override
          public void onSuccess(Boolean useNativeRendering) {
            // With no decision, nothing is prefetched.
            if (useNativeRendering == null) {
              return;
            }
            if (useNativeRendering) {
              // Native rendering only needs the article and its summary.
              NSInject.get(ArticleStore.class).get(token, postId);
              getPostSummaryFuture(token);
              return;
            }
            // The rest of the function is a webview-rendered article's dependencies.
            getAppFamilyFuture(token);

            getApplicationFuture(token);

            // Start grabbing the actual post and section data.
            getSectionFuture(token);
            // getFormFuture would start the section fetch itself. The explicit call before it only
            // starts that fetch earlier.
            getFormFuture(token);
            getPostFuture(token);

            // Without an edition, the summary is not prefetched for webview articles.
            if (currentEdition != null) {
              getPostSummaryFuture(token);
            }

            getArticleTemplateFuture(token);

            getArticleBaseHtmlFuture(token);
          }
        }, token);
  }

  /** Told when one of this article's resources fails to load. */
  public interface ResourceLoadFailedListener {
    void onResourceLoadFailed(Throwable t);
  }

  /**
   * This is separate from resourceLoadListener$ar$class_merging and is the only listener that the
   * failure callback reads.
   */
  private ResourceLoadFailedListener resourceLoadFailedListener;

  /** A null listener stops the notices. */
  public final void setResourceLoadFailedListener(ResourceLoadFailedListener listener) {
    resourceLoadFailedListener = listener;
  }

  /**
   * Used for every resource future. A failure is logged and told to the listener, if one is set,
   * and a success is ignored, so one failed piece does not stop the other prefetches.
   */
  private final class ResourceLoadFailedNotifyingCallback extends UncheckedCallback<Object> {

    @Override
    public void onSuccess(Object result) {}

    @Override
    public void onFailure(Throwable t) {
      // There isn't really much to do here if a resource load fails for the WebView case.
      LOGD.w(t, "ArticleWebView resource load failed.");
      // The field is read once into a local, so a concurrent set to null between the check and the
      // call can't cause a null dereference.
      ResourceLoadFailedListener listener = resourceLoadFailedListener;
      if (listener != null) {
        listener.onResourceLoadFailed(t);
      }
    }
  }
}
