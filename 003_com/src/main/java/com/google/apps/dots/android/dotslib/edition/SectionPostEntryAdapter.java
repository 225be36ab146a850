/*
 * Feeds a paged list with the posts of one section, read through a content query built from that
 * section. While a query is pending, a loading placeholder is shown as entry 0. The section comes
 * from a supplier and is re-read on construction and on checkForUpdate; a changed update time
 * replaces it and rebuilds the query. While data is pending, every external position is shifted by
 * one through mapExternalIndexToAdapterIndex, and notifyDataSetChanged and
 * notifyDataSetInvalidated toggle that flag, so indexes shift when they run. Rows missing their
 * summary, design or section objects are filled from the post result cache as they load, and each
 * row becomes a native-body widget or an article widget.
 */
package com.google.apps.dots.android.dotslib.edition;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.SelectionBuilder;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.SoftAsserts;
import com.google.apps.dots.android.dotslib.util.Translation;
import com.google.apps.dots.android.dotslib.widget.ArticleWidget;
import com.google.apps.dots.android.dotslib.widget.LoadingViewBuilder;
import com.google.apps.dots.android.dotslib.widget.PagedWidgetList;
import com.google.apps.dots.android.dotslib.widget.TemplateHeaderWidget;
import com.google.apps.dots.android.dotslib.widget.magazines.NativeBodyDotsWidget;
import com.google.apps.dots.android.dotslib.widget.magazines.NativeBodyUtil;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.protos.dots.DotsShared;

public class SectionPostEntryAdapter extends BasePostSummaryAdapter implements EntryAdapter {
  private static final String DATA_PENDING = "dataPending";

  /**
   * Passed to getSelectionForSection each time the content query is built.
   */
  private final boolean showOnlyGotoMenuPosts;

  /**
   * Prefix for Section ToC entry ids
   */
  public static final String SECTION_TOC_PREFIX = "section_toc_";

  /**
   * Supplier for the section that this adapter is reading from.
   */
  private final Supplier<DotsShared.Section> sectionSupplier;
  /**
   * Last section accepted by refreshSection; it stays null until the supplier returns a non-null
   * section.
   */
  private DotsShared.Section section;

  /**
   * True from construction until the first notifyDataSetChanged. While true, position 0 is the
   * loading placeholder and real rows start at position 1.
   */
  private boolean isDataPending = true;

  /**
   * Counter for versions of entries that have no data; it counts down from -1 so no two calls get
   * the same value.
   */
  private int fakeVersion = -1;

  /**
   * False for VIDEOS sections, where getCount and getEntryCount then report no post rows.
   */
  private boolean showPosts = true;

  public SectionPostEntryAdapter(Context appContext, Supplier<DotsShared.Section> sectionSupplier, boolean showOnlyGotoMenuPosts) {
    super(appContext);
    this.sectionSupplier = sectionSupplier;
    this.showOnlyGotoMenuPosts = showOnlyGotoMenuPosts;
    // refreshSection runs before startAutoQuery so that section is already set when
    // makeContentQuery reads it.
    refreshSection();
    startAutoQuery();
  }

  private void refreshSection() {
    DotsShared.Section newSection = sectionSupplier.get();
    // A section is accepted when the supplier returns non-null and either none is held yet or the
    // updated time differs, e.g. held 1000 and supplied 2000. A supplied section with the same
    // time, or null, leaves the state and the query untouched.
    if (newSection != null && (section == null || newSection.getUpdated().getWhen() != section.getUpdated().getWhen())) {
      this.section = newSection;
      this.showPosts = (section.getType() != DotsShared.Section.SectionType.VIDEOS);
      this.initQuery();
    }
  }

  public String getSectionId() {
    return section == null ? null : section.getSectionId();
  }

  @Override
  public boolean isDataPending() {
    // When data is pending, it means that we are waiting on a query to return
    return isDataPending;
  }

  @Override
  public int getCount() {
    int postCount = super.getCount();
    // With 5 posts while pending this is 6. A VIDEOS section gives 1 while pending and 0 after.
    return (showPosts ? postCount : 0) + (isDataPending ? 1 : 0);
  }

  @Override
  public Object getItem(int position) {
    // While pending, position 0 maps to -1, which gives null here.
    int adapterIndex = mapExternalIndexToAdapterIndex(position);
    return adapterIndex < 0 ? null : super.getContentValues(adapterIndex);
  }

  @Override
  public long getItemId(int position) {
    int adapterIndex = mapExternalIndexToAdapterIndex(position);
    // The placeholder row gets Long.MIN_VALUE as its id.
    return adapterIndex < 0 ? Long.MIN_VALUE : super.getItemId(adapterIndex);
  }

  @Override
  public ExtendedContentValues getContentValues(int position) {
    int adapterIndex = mapExternalIndexToAdapterIndex(position);
    return adapterIndex < 0 ? null : super.getContentValues(adapterIndex);
  }

  @Override
  public DotsShared.PostSummary getPostSummary(int position) {
    int adapterIndex = mapExternalIndexToAdapterIndex(position);
    if (!isPositionValid(adapterIndex)) {
      return null;
    }
    ExtendedContentValues postData = super.getContentValues(adapterIndex);
    return (DotsShared.PostSummary) postData.get("_postSummary");
  }

  @Override
  public String getPostId(int position) {
    int adapterIndex = mapExternalIndexToAdapterIndex(position);
    if (!isPositionValid(adapterIndex)) {
      return null;
    }
    ExtendedContentValues postData = super.getContentValues(adapterIndex);
    return postData.getAsString(Columns.POST_ID_COLUMN.name);
  }

  @Override
  public View getEntryView(int position, Context context, DotsShared.Application application,
                           PagedWidgetList.LayoutContext layoutContext) {
    boolean showSectionTocHeader = false;
    View view = null;

    ExtendedContentValues postData = getContentValues(position);
    DotsShared.Section postSection = getSection(position);

    // Row data takes priority. The loading view is made only for position 0 while pending, and any
    // other miss leaves the view null.
    if (postData != null) {
      view = createArticleView(postData, context, layoutContext);
    } else if (isDataPending && position == 0) {
      view = createLoadingView(context);
    } else {
      Log.w("PostEntryAdapter", "BAD STATE - The adapter has a null view");
    }

    if (showSectionTocHeader && view != null && postSection.getDisplayOptions().hasHeaderTemplate()) {
      DotsShared.DisplayTemplate.Template headerTemplate = DotsDepend.util().getCorrectTemplate(postSection.getDisplayOptions().getHeaderTemplate());
      // If there's a headerTemplate, then populate the TemplateHeaderWidget with title, summary, and other arbitrary properties.
      if (headerTemplate != null && headerTemplate.getTemplateType() != DotsShared.DisplayTemplate.TemplateType.NONE && !Strings.isNullOrEmpty(headerTemplate.getTemplate())) {
        TemplateHeaderWidget headerWidget;
        headerWidget = new TemplateHeaderWidget((DotsActivity) context, view, headerTemplate);
        if (application != null && postSection != null) {
          headerWidget.getHeader().setTemplateProperties(application.getName(), postSection.getSectionId(), postSection.getName());
        }
        view = headerWidget;
      }
    }

    return view;
  }

  public DotsShared.Section getSection() {
    return section;
  }

  @Override
  public String getEntryId(int position) {
    // The placeholder gets the fixed DATA_PENDING id, which keeps it apart from post ids.
    return position == 0 && isDataPending ? DATA_PENDING : getPostId(position);
  }

  @Override
  public int getEntryVersion(int position) {
    ExtendedContentValues postData = getContentValues(position);
    int postVersion;
    if (postData != null) {
      // The version is the post's updated value, raised by the translation ordinal plus one when a
      // language code is present. Updated 100 with a code whose ordinal is 2 gives 103; with no
      // code it stays 100. The updated column must be present for unboxing.
      postVersion = postData.getAsInteger(Columns.POST_UPDATED_COLUMN.name);
      String languageCode = postData.getAsString(Columns.TRANSLATION_CODE_COLUMN.name);
      if (!Strings.isNullOrEmpty(languageCode)) {
        int ordinal = Translation.fromLanguageCode(languageCode).ordinal();
        postVersion += ordinal + 1;
      }
    } else {
      // No post data, so hand out a new version each time
      postVersion = fakeVersion--;
    }
    return postVersion;
  }

  @Override
  public EntryType getEntryType(int position) {
    return position == 0 && isDataPending ? EntryType.PLACEHOLDER : EntryType.SECTION_ENTRY;
  }

  @Override
  public int getEntryCount(EntryType type) {
    switch (type) {
      case SECTION_ENTRY:
        // Counts only post rows; the placeholder is not counted, and every other type counts 0.
        return showPosts ? super.getCount() : 0;
      default:
        return 0;
    }
  }

  @Override
  public int getEntryTypeAdjacentCount(int position) {
    return 1;
  }

  @Override
  protected ContentQuery makeContentQuery() {
    // The URI, selection and sort order are all derived from the current section, so section must
    // be set before a query is made.
    Uri uri = DatabaseConstants.Posts.getUriForSection(section);
    SelectionBuilder sb = DatabaseConstants.Posts.getSelectionForSection(section, showOnlyGotoMenuPosts);
    String sortOrder = DatabaseConstants.Posts.getSortOrderForSection(section);

    return new ContentQuery(uri, getDefaultProjection(), sb.getSelection(), sb.getSelectionArgs(), sortOrder);
  }

  @Override
  public void notifyDataSetChanged() {
    // The flag is cleared before notifying, so observers see counts and positions without the
    // placeholder.
    isDataPending = false;
    super.notifyDataSetChanged();
  }

  @Override
  public void notifyDataSetInvalidated() {
    // Setting the flag brings the placeholder back as position 0 and shifts every post row down by
    // one.
    isDataPending = true;
    super.notifyDataSetInvalidated();
  }

  @Override
  public void checkForUpdate() {
    // The query is rebuilt only if the supplier now returns a section with a different update
    // time.
    refreshSection();
  }

  @Override
  public boolean hasPages(int position) {
    return false;  // Presently we don't support paging in SectionPostEntryAdapter
  }

  private View createArticleView(ExtendedContentValues cv, Context context, PagedWidgetList.LayoutContext layoutContext) {
    final String postId = cv.getAsString(Columns.POST_ID_COLUMN.name);
    final DotsShared.PostSummary postSummary = (DotsShared.PostSummary) cv.get("_postSummary");
    final DotsShared.Section section = (DotsShared.Section) cv.get("_section");
    final DotsShared.ApplicationDesign appDesign = (DotsShared.ApplicationDesign) cv.get("_appDesign");
    final DotsShared.PostResult optPostResult = (DotsShared.PostResult) cv.get("_postResult");
    // A missing summary is reported through SoftAsserts and then shown as the empty-section layout
    // instead of an article.
    SoftAsserts.assertNotNull(postSummary, getClass(), "Post not found: postId=%s", postId);
    if (postSummary == null) {
      // Post summary is missing
      return createEmptyPlaceholderView(context);
    }
    // Support for next-gen native rendering
    if (postSummary.hasNativeBodySummary()) {
      final String nativeBodyVersion = postSummary.getNativeBodySummary().getNativeBodyVersion();
      // Native rendering is used only for a supported version. Otherwise an upgrade-needed event
      // is tracked with the app's version name and the article widget is used. Both widget paths
      // cast context to DotsActivity, so it must be one.
      if (NativeBodyUtil.isSupportedVersion(nativeBodyVersion)) {
        return new NativeBodyDotsWidget((DotsActivity) context, section, appDesign, postSummary);
      } else {
        DotsActivity.track(
            appDesign.getApplication().getAppFamilyId(), DotsAnalytics.uiEvent("clientNeedsUpgrade",
                String.format("current version is %s", AndroidUtil.getVersionName(context))));
      }
    }
    // Fall back to the regular article widget
    return new ArticleWidget(appDesign, section, postSummary, optPostResult,
        (DotsActivity) context, layoutContext);
  }

  private View createLoadingView(Context context) {
    View view = new LoadingViewBuilder(context).build();
    // The background is tinted only when the helper returns a color for the section.
    Integer backgroundColor = DotsDepend.colorHelper().getSectionBackgroundColor(section);
    if (backgroundColor != null) {
      view.setBackgroundColor(backgroundColor);
    }
    return view;
  }

  private View createEmptyPlaceholderView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without a parent, so no layout params from a container are applied.
    return inflater.inflate(R.layout.empty_section, null);
  }

  private int mapExternalIndexToAdapterIndex(int externalIndex) {
    int offset = (isDataPending ? 1 : 0);
    // While pending, positions shift by one: external 3 maps to row 2, and external 0 maps to -1.
    return externalIndex - offset;
  }

  @Override
  protected String getAppIdForPostSummaryLoading() {
    // Grab the app ID from the section
    return section == null ? null : section.getAppId();
  }

  @Override
  protected void onLoadContentValues(ExtendedContentValues postData) {
    // Superclass processing runs first, then the three object keys are checked.
    super.onLoadContentValues(postData);

    if (postData.get("_postSummary") != null &&
          postData.get("_appDesign") != null &&
          postData.get("_section") != null) {
      // All of these magical values are already there, we're good
      return;
    }

    // Check post result cache for the data
    final String postId = postData.getAsString(Columns.POST_ID_COLUMN.name);
    // Reached when any of the three objects is missing; the cache is read by post id under the
    // SavedPostEditionApp key. If it has nothing, the row stays incomplete, and createArticleView
    // shows the empty placeholder when the summary is the missing part.
    DotsShared.PostResult postResult = DotsDepend.postResultCache().get(postId, "SavedPostEditionApp");
    if (postResult != null) {
      DotsShared.PostSummary postSummary = postResult.getPost().getSummary();
      DotsShared.PostPreviewContext previewContext = postResult.getPreviewContext();
      DotsShared.Section section = previewContext.getSection();
      DotsShared.Application app = previewContext.getApplication();
      // The application design is assembled from the preview context with buildPartial, which
      // skips the protobuf required-field check, so it holds just this application, section and
      // form.
      DotsShared.Form form = previewContext.getSectionForm();
      // Fake app design
      DotsShared.ApplicationDesign appDesign = DotsShared.ApplicationDesign.newBuilder().setApplication(app).addSection(section).addForm(form).buildPartial();
      // Add magic values to result
      postData.put("_appDesign", appDesign);
      postData.put("_section", section);
      postData.put("_postResult", postResult);
      postData.put("_postSummary", postSummary);
    }
  }
}
