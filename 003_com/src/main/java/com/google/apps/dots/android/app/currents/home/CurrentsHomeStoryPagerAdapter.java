/*
 * Builds an ordered list of pager pages from a list of category and edition entries and serves
 * views for them to a ViewPager. updateEditionCollection, setSize and the edition content observer
 * all lead to rebuildPages, which recreates the page list and notifies the pager. Views are cached
 * in a map keyed by page, and pages compare by content rather than identity, so a rebuilt page
 * equal to an old one finds the old view and keeps its slot. open registers the observer and
 * resumes cached views; close cancels async work, unregisters the observer and pauses them, so the
 * two are meant to be called in pairs.
 */
package com.google.apps.dots.android.app.currents.home;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.support.v4.view.DotsPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.app.constants.DotsCategory;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.app.util.LiveContentUtil;
import com.google.apps.dots.android.dotslib.widget.IconId;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsShared.ApplicationSummary;

import java.io.Closeable;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * ViewPager Adapter for displaying pages for all editions and sections.
 */
public class CurrentsHomeStoryPagerAdapter extends DotsPagerAdapter implements Closeable {

  /**
   * Orders entries by their app summary title for the All grid; it reads appSummary directly, so
   * every entry it sorts must carry one.
   */
  private static final Comparator<CategoryAndApp> ALPHABETICAL_APP_SORT =
      new Comparator<CategoryAndApp>() {
        @Override
        public int compare(CategoryAndApp lhs, CategoryAndApp rhs) {
          return lhs.appSummary.getTitle().compareTo(rhs.appSummary.getTitle());
        }
      };

  private final Context context;
  private final AsyncHelper asyncHelper = new AsyncHelper();

  private final ContentObserver editionObserver;

  private final List<CategoryAndApp> categoryAndApps = Lists.newArrayList();
  /**
   * Maps each category to the app ids of entries that have an app summary; starts empty, is
   * replaced whole on each edition update, and is passed to pages when their views are built.
   */
  private ListMultimap<DotsCategory, String> categoryAppMap = ImmutableListMultimap.of();

  /**
   * Index in this list is the pager position; rebuildPages clears and refills it in place.
   */
  private List<Page> pages = Lists.newArrayList();
  /**
   * Holds views only for pages the pager has instantiated or a caller forced; lookups rely on Page
   * equals and hashCode, not identity.
   */
  private final Map<Page, CurrentsHomePageViewBase> viewMap = Maps.newHashMap();
  private int measuredWidth;
  private int measuredHeight;
  /**
   * True only while notifyDataSetChanged runs inside rebuildPages, so code called back during that
   * notification can tell it is part of a rebuild.
   */
  private boolean isUpdating;

  public void setSize(int width, int height) {
    // Rebuilds only when a dimension actually changes; a repeated call with the same width and
    // height does nothing.
    if (measuredWidth != width || measuredHeight != height) {
      measuredWidth = width;
      measuredHeight = height;
      rebuildPages();
    }
  }

  public boolean isUpdating() {
    return isUpdating;
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public int getItemPosition(Object object) {
    Page page = (Page) object;
    // indexOf uses Page.equals, so a freshly built page with the same content matches the old
    // object.
    int position = pages.indexOf(page);
    if (position == -1) {
      return POSITION_NONE;
    }
    // Example: a page built at position 2 that is now found at index 3 returns 3; if found at 2 it
    // is unchanged; if absent the pager drops it.
    return page.position == position ? POSITION_UNCHANGED : position;
  }

  public void updateEditionCollection(List<CategoryAndApp> editions) {
    // List equality is element by element, so an equal list skips the copy and the rebuild.
    if (Objects.equal(editions, categoryAndApps)) {
      return;
    }
    this.categoryAndApps.clear();
    this.categoryAndApps.addAll(editions);

    // A linked multimap keeps each category's app ids in input order; entries without an app
    // summary are left out.
    categoryAppMap = LinkedListMultimap.create();
    for (CategoryAndApp categoryAndApp : editions) {
      if (categoryAndApp.appSummary != null) {
        categoryAppMap.put(categoryAndApp.category, categoryAndApp.getAppId());
      }
    }

    rebuildPages();
  }

  public CurrentsHomeStoryPagerAdapter(Context context) {
    this.context = context;
    // The no-argument Handler binds to the constructing thread's looper, so the adapter must be
    // built on such a thread and onChange runs there.
    this.editionObserver = new ContentObserver(new Handler()) {
      @Override
      public void onChange(boolean selfChange) {
        rebuildPages();
      }
    };
  }

  private void rebuildPages() {
    pages.clear();
    // First pass gathers only real editions, skipping breaking stories, and sorts them by title
    // for the All page.
    List<CategoryAndApp> userApps = Lists.newArrayList();
    for (CategoryAndApp categoryAndApp: categoryAndApps) {
      String appId = categoryAndApp.getAppId();
      if (appId != null && !LiveContentUtil.isBreakingStory(appId)) {
        userApps.add(categoryAndApp);
      }
    }
    Collections.sort(userApps, ALPHABETICAL_APP_SORT);

    // Second pass walks the entries in their given order, so page order follows the input list,
    // not the sorted one.
    for (CategoryAndApp categoryAndApp : categoryAndApps) {
      String appId = categoryAndApp.getAppId();
      if (appId == null) {
        getCategoryPage(categoryAndApp, userApps);
      } else {
        DotsCategory category = categoryAndApp.category;
        // pages.size() is the index this page is about to take, which getItemPosition later
        // compares against.
        EditionPostPage page = new EditionPostPage(pages.size(), category, appId);
        page.appSummary = categoryAndApp.appSummary;
        page.iconId = IconId.getAppIconId(appId, category, page.appSummary.getIconAttachmentId());
        page.title = categoryAndApp.getTitle(context);
        pages.add(page);
      }
    }

    // The flag is cleared right after the synchronous notification, so it is never left set.
    isUpdating = true;
    notifyDataSetChanged();
    isUpdating = false;
  }

  private void getCategoryPage(CategoryAndApp categoryAndApp, List<CategoryAndApp> userApps) {
    // Entries without an app id become pages by category; each case adds at most one page.
    switch (categoryAndApp.category) {
      case ADD:
        // ADD produces no page, and since positions come from pages.size(), later pages do not
        // leave a gap.
        break;
      case RECOMMENDED:
        pages.add(makeFakeEditionPage(
            categoryAndApp,
            LiveContentUtil.getSingleton(context).getAppId(DotsCategory.RECOMMENDED)));
        break;
      case SAVED:
        pages.add(makeFakeEditionPage(
            categoryAndApp,
            "SavedPostEditionApp"));
        break;
      case ALL:
        // The All grid gets the sorted list built in the first pass, not the raw entries.
        pages.add(new AppGridPage(context, pages.size(), userApps));
        break;
      default:
        // Other categories list the app ids gathered for them in categoryAppMap, empty if none.
        pages.add(new CategoryPage(pages.size(), context,
            categoryAndApp.category, categoryAppMap.get(categoryAndApp.category)));
        break;
    }
  }

  /**
   * Builds an edition page for a virtual edition with no summary of its own: the default summary,
   * the generic icon and the category's title.
   */
  private EditionPostPage makeFakeEditionPage(CategoryAndApp categoryAndApp, String appId) {
    EditionPostPage page = new EditionPostPage(pages.size(), categoryAndApp.category, appId);
    page.appSummary = ApplicationSummary.getDefaultInstance();
    page.iconId = IconId.CURRENTS_ICON;
    page.title = context.getString(categoryAndApp.category.titleResource);
    return page;
  }

  @Override
  public Object instantiateItem(ViewGroup collection, int position) {
    Page page = pages.get(position);
    // The cache is keyed by page equality, so a page rebuilt with equal content reuses its
    // existing view.
    CurrentsHomePageViewBase view = viewMap.get(page);
    if (view == null) {
      view = page.getView(context, categoryAppMap);
      viewMap.put(page, view);
    }

    if (view != null) {
      // A view can have only one parent, so it is detached before being added again.
      if (view.getParent() != null) {
        collection.removeView(view);
      }
      collection.addView(view);
    }
    // The page itself is the pager's key object; isViewFromObject matches views back to it.
    return page;
  }

  @Override
  public void destroyItem(ViewGroup collection, int position, Object object) {
    Page page = (Page) object;
    // Dropping the cache entry means a later instantiateItem for this page builds a new view.
    View view = viewMap.remove(page);
    collection.removeView(view);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    Page page = (Page) object;
    if (view instanceof CurrentsHomePageViewBase) {
      CurrentsHomePageViewBase currentsHomePageViewBase = (CurrentsHomePageViewBase) view;
      // A view belongs to a page when its own page equals it, so views survive a rebuild that
      // yields equal pages.
      return page.equals(currentsHomePageViewBase.getPage());
    }
    return false;
  }

  private boolean invalidPosition(int position) {
    return position < 0 || position >= pages.size();
  }

  /** Retrieve the DotsShared.ApplicationDesign proto for a particular post page. */
  public DotsShared.ApplicationDesign getAppDesign(int position) {
    // Does not force creation, so this yields null for a page whose view the pager has not
    // instantiated.
    CurrentsHomePageViewBase pageView = getPageView(position);
    return pageView != null ? pageView.getAppDesign() : null;
  }

  @Override
  public String getPageTitle(int position) {
    return invalidPosition(position) ? null : pages.get(position).title;
  }

  @Override
  public IconId getPageIconId(int position) {
    // Out-of-range positions fall back to the generic icon rather than null.
    return invalidPosition(position) ? IconId.CURRENTS_ICON : pages.get(position).iconId;
  }

  public CurrentsHomePageViewBase getPageView(int position) {
    return getPageView(position, false);
  }

  public CurrentsHomePageViewBase getPageView(int position, boolean forceViewCreation) {
    if (invalidPosition(position)) {
      return null;
    }
    Page page = pages.get(position);
    CurrentsHomePageViewBase view = viewMap.get(page);
    // A forced view is cached but not added to any container; the pager adds it when it
    // instantiates that position.
    if (view == null && forceViewCreation) {
      view = page.getView(context, categoryAppMap);
      viewMap.put(page, view);
    }
    return view;
  }

  public DotsCategory getCategory(int position) {
    return invalidPosition(position) ? null : pages.get(position).category;
  }

  public ApplicationSummary getAppSummary(int position) {
    return invalidPosition(position) ? null : pages.get(position).getAppSummary();
  }

  public String getAppId(int position) {
    String appId = null;
    if (!invalidPosition(position)) {
      Page page = pages.get(position);
      if (page instanceof EditionPostPage) {
        EditionPostPage editionPostPage = (EditionPostPage) page;
        appId = editionPostPage.appId;
      }
    }
    return appId;
  }

  public int getAppPage(int position) {
    // Every valid position yields 0 and an invalid one yields -1.
    return invalidPosition(position) ? -1 : 0;
  }

  public int findPage(DotsCategory category, String appId) {
    for (int i = 0; i < pages.size(); i++) {
      Page page = pages.get(i);
      // With a null app id the first page of that category matches whatever its type; for example
      // SAVED with null finds the saved edition page.
      if (appId == null && page.category == category) {
        return i;
      }
      // With an app id, only edition pages with the same category and app id match.
      if (page instanceof EditionPostPage) {
        EditionPostPage editionPage = (EditionPostPage) page;
        if (editionPage.category == category && Objects.equal(appId, editionPage.appId)) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public void close() {
    asyncHelper.cancelAll();
    context.getContentResolver().unregisterContentObserver(editionObserver);
    // Cached views are paused but kept, so open can resume the same views.
    for (CurrentsHomePageViewBase view : viewMap.values()) {
      view.onPause();
    }
  }

  public void open() {
    // Passing true also reports changes to URIs below the editions URI, each of which rebuilds the
    // pages.
    context.getContentResolver().registerContentObserver(DatabaseConstants.Editions.CONTENT_URI,
        true, editionObserver);
    for (CurrentsHomePageViewBase view : viewMap.values()) {
      view.onResume();
    }
  }

  /**
   * Base page; subclasses set equality and hashing so that pages with the same content from
   * different rebuilds are treated as one.
   */
  public static abstract class Page {
    String title;
    IconId iconId;
    /**
     * Index the page took when built; fixed, so getItemPosition can detect a move.
     */
    final int position;
    DotsCategory category;

    public Page(int position, DotsCategory category) {
      this.position = position;
      this.category = category;
    }

    public abstract CurrentsHomePageViewBase getView(Context context,
        ListMultimap<DotsCategory, String> categoryAppMap);

    public abstract ApplicationSummary getAppSummary();

    @Override
    public String toString() {
      return String.format("%s - %s", getClass().getSimpleName(), title);
    }

    public abstract boolean pageEquals(Object object);

    @Override
    public boolean equals(Object object) {
      // Equality is delegated to each subclass's pageEquals.
      return pageEquals(object);
    }
  }

  public static class AppGridPage extends Page {
    public final List<CategoryAndApp> userApps;

    public AppGridPage(Context context, int position, List<CategoryAndApp> userApps) {
      super(position, DotsCategory.ALL);
      this.userApps = userApps;
      this.iconId = IconId.CURRENTS_ICON;
      this.title = context.getResources().getString(category.titleResource);
    }

    @Override
    public boolean pageEquals(Object object) {
      if (!(object instanceof AppGridPage)) {
        return false;
      }
      AppGridPage otherPage = (AppGridPage) object;
      // Equality compares the user apps in order. A rebuilt grid with the same apps counts as the
      // same page and keeps its cached view.
      return this.userApps.equals(otherPage.userApps);
    }

    @Override
    public int hashCode() {
      // Hashing on list size stays consistent with equals, since equal lists have equal sizes.
      return Objects.hashCode(AppGridPage.class, this.userApps.size());
    }

    @Override
    public String toString() {
      return String.format("AppGridPage");
    }

    @Override
    public CurrentsHomePageViewBase getView(Context context,
        ListMultimap<DotsCategory, String> categoryAppMap) {
      return new CurrentsHomeAppGridPageView(context, this);
    }

    @Override
    public ApplicationSummary getAppSummary() {
      return null;
    }
  }

  public static class CategoryPage extends Page {
    public final List<String> appIds;

    public CategoryPage(int position, Context context,
        DotsCategory category, Collection<String> appIds) {
      super(position, category);
      Preconditions.checkNotNull(category);
      // Copies the ids so later changes to the map do not change this page or its equality.
      this.appIds = Lists.newArrayList(appIds);
      this.title = context.getResources().getString(category.titleResource);
      this.iconId = IconId.CURRENTS_ICON;
    }

    @Override
    public String toString() {
      return String.format("CategoryPage - title: %s, category: %s", title, category);
    }

    @Override
    public boolean pageEquals(Object object) {
      if (!(object instanceof CategoryPage)) {
        return false;
      }
      CategoryPage otherPage = (CategoryPage) object;
      return this.category == otherPage.category && this.appIds.equals(otherPage.appIds);
    }

    @Override
    public int hashCode() {
      // Hashes on category alone, which stays consistent with equals comparing category and app
      // ids.
      return Objects.hashCode(CategoryPage.class, category);
    }

    @Override
    public CurrentsHomePageViewBase getView(Context context,
        ListMultimap<DotsCategory, String> categoryAppMap) {
      CurrentsHomeCategoryView categoryView = new CurrentsHomeCategoryView(context);
      categoryView.setPage(this);
      return categoryView;
    }

    @Override
    public ApplicationSummary getAppSummary() {
      return null;
    }
  }

  public static class EditionPostPage extends Page {
    final String appId;
    ApplicationSummary appSummary;

    public EditionPostPage(int position, DotsCategory category, String appId) {
      super(position, category);
      this.appId = appId;
      // The app id is assigned before this check, but a null still fails construction.
      Preconditions.checkNotNull(appId);
      Preconditions.checkNotNull(category);
    }

    @Override
    public String toString() {
      return String.format(
          "EditionPostPage - title: %s, category: %s, appId: %s", title, category, appId);
    }

    @Override
    public boolean pageEquals(Object object) {
      if (!(object instanceof EditionPostPage)) {
        return false;
      }
      EditionPostPage otherPage = (EditionPostPage) object;
      return adapterEquals(otherPage);
    }

    public boolean adapterEquals(EditionPostPage otherPage) {
      // Only category and app id count, so a changed title or summary still keeps the same page
      // and cached view.
      return Objects.equal(otherPage.category, category) &&
          Objects.equal(otherPage.appId, appId);
    }

    @Override
    public int hashCode() {
      // Hashes on the same fields equals compares.
      return Objects.hashCode(EditionPostPage.class, category, appId);
    }

    @Override
    public CurrentsHomePageViewBase getView(Context context,
        ListMultimap<DotsCategory, String> categoryAppMap) {
      CurrentsHomePageView view = new CurrentsHomePageView(context);
      // The view is given this page, so isViewFromObject can later match it.
      view.updatePage(this);
      return view;
    }

    @Override
    public ApplicationSummary getAppSummary() {
      return appSummary;
    }
  }
}
