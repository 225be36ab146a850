/*
 * Holds the article being rendered and feeds its rows to views through refresh tasks that run on
 * one render queue shared by every instance. setArticle stores the article, rebuilds the typeface
 * resolver's font families from the article style, and then starts or stops auto refresh. An
 * optional footer list is wrapped by FooterFilter, and while this list has observers, any change
 * in the footer invalidates this list. setArticle and setFooter check that they run on the main
 * thread.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.api.ArticleRenderListener;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.molecule.api.OnArticleComponentSeenListener;
import com.google.apps.dots.android.molecule.api.TapToLoadDisplayConfig;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.font.TypefaceCache;
import com.google.apps.dots.android.molecule.internal.font.TypefaceWrapper;
import com.google.apps.dots.android.molecule.internal.font.TypefaceResolver;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Font;
import com.google.apps.dots.proto.DotsPostRenderingStyle$FontFamily;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Style;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A data list class that provides data to express an article */
public final class ArticleContentDataList extends BlockContentDataList {

  public static final Logd LOGD = Logd.get(ArticleContentDataList.class);
  /** Read by views only so that this class is initialized first (not a constant, so the read is kept). */
  public static int ArticleContentDataList$ar$NoOp;

  public static final int DK_ACTIVE_TYPEFACES = R.id.ArticleContent_activeTypefaces;

  /**
   * A null article means the list has been cleared and auto refresh is stopped.
   */
  public DotsPostRendering$Article article;

  public VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider videoListenerProvider$ar$class_merging;

  public NavigationCallbacks navigationCallbacks;
  public OnArticleComponentSeenListener articleComponentSeenListener;
  public ArticleRenderListener renderListener;
  public TapToLoadDisplayConfig tapToLoadDisplayConfig;

  /**
   * This is the filtered wrapper built in setFooter, not the list that was passed in, and it is
   * null when no footer is set.
   */
  public DataList footer;

  /** Bit mask of the sections loaded by the last refresh. */
  public int loadedSections = -1;

  public ArticleContentDataList(Context context) {
    super(context);
  }

  @Override
  protected RefreshTask makeRefreshTask(int initiator) {
    // The queue is global and is created by the first refresh of any instance, so later lists
    // reuse it.
    if (Globals.renderingExecutorService == null) {
      Globals.renderingExecutorService = new Queue("molecule_render", 3, false);
    }
    return new ArticleContentDataList$ArticleRefreshTask(this, this, Globals.renderingExecutorService);
  }

  /**
   * Any footer change counts as a change to this whole list, so the article rows and footer rows
   * are rebuilt together.
   */
  private final DataObserver footerObserver =
      new DataObserver() {
        @Override
        public void onDataChanged(DataChange change) {
          invalidateData();
        }
      };

  /**
   * Footer observation follows this list's own observers, so an unobserved article list leaves no
   * listener on the footer.
   */
  @Override
  protected void onRegisterForInvalidation() {
    if (footer != null) {
      footer.registerDataObserver(footerObserver);
    }
  }

  @Override
  protected void onUnregisterForInvalidation() {
    if (footer != null) {
      footer.unregisterDataObserver(footerObserver);
    }
  }

  public void setArticle$ar$ds(DotsPostRendering$Article article) {
    AsyncUtil.checkMainThread();
    this.article = article;
    TypefaceResolver resolver = typefaceResolver();
    List fontFamilies;
    if (article == null) {
      fontFamilies = null;
    } else {
      DotsPostRenderingStyle$Style style = article.style_;
      // When the style is missing, the default style instance supplies the font families.
      fontFamilies = (style == null ? DotsPostRenderingStyle$Style.DEFAULT_INSTANCE : style).fontFamily_;
    }
    AsyncUtil.checkMainThread();
    // Release this resolver's hold on the active typefaces.
    TypefaceCache typefaceCache = Globals.typefaceCache;
    if (typefaceCache != null) {
      AsyncUtil.checkMainThread();
      // For each active typeface, this drops the hold of this list's resolver; once no resolver
      // holds it, the typeface moves to the inactive map. For example, a font held by this
      // resolver and one other stays active.
      Iterator iterator = typefaceCache.activeTypefaces.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        DotsPostRenderingStyle$Font font = (DotsPostRenderingStyle$Font) entry.getKey();
        TypefaceWrapper wrapper = (TypefaceWrapper) entry.getValue();
        Set resolvers = wrapper.resolvers;
        // The && short-circuits, so a typeface that this resolver never held is left alone even if
        // its set is empty.
        if (resolvers.remove(resolver) && resolvers.isEmpty()) {
          typefaceCache.inactiveTypefaces.put(font, wrapper.typeface);
          iterator.remove();
        }
      }
    }
    // Both maps are cleared before refilling so fonts from the previous article are not kept; when
    // family ids repeat, the last family listed wins.
    resolver.fontFamilyMap.clear();
    resolver.fontStyleMap.clear();
    if (fontFamilies != null) {
      for (DotsPostRenderingStyle$FontFamily family : (List<DotsPostRenderingStyle$FontFamily>) fontFamilies) {
        resolver.fontFamilyMap.put(family.id_, family);
      }
    }
    // The invalidation callback is attached only while an article is set.
    resolver.eventHandler =
        article != null ? typefaceInvalidationCallback$ar$class_merging : null;

    // With an article, auto refresh restarts before the invalidation; with null, auto refresh
    // stops first.
    if (article != null) {
      startAutoRefresh$ar$ds();
      invalidateData();
    } else {
      stopAutoRefresh();
      invalidateData(true);
    }
  }

  public void setFooter(DataList dataList) {
    AsyncUtil.checkMainThread();
    // The old footer is unregistered only under the same condition as registration, so a footer
    // that was never registered is not removed.
    if (footer != null && hasDataObservers()) {
      footer.unregisterDataObserver(footerObserver);
    }
    // Only attach the footer while this list has observers.
    // The filter copies each footer row's key into this list's primary key, so footer rows can
    // be merged with article rows.
    footer = dataList == null ? null
        : dataList.filter$ar$class_merging(new ArticleContentDataList$FooterFilter(dataList.primaryKey));
    if (footer != null && hasDataObservers()) {
      footer.registerDataObserver(footerObserver);
    }
    // While no article is set, changing the footer does not invalidate the list.
    if (article != null) {
      invalidateData();
    }
  }
}
