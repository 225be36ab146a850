/*
 * A card view for the footer at the end of a list or cluster, plus static helpers that write its
 * settings into a Data record. The helpers store the layout id, footer text, edition app id,
 * optional link colours, optional A2 parent path and a click listener. When the record is bound,
 * updateBoundData applies or restores the colours, and a registered bindlet tags the view for A2
 * analytics. onFinishInflate must run before any bind, because it captures the layout's own
 * background and text colours, and updateBoundData restores those whenever the record carries no
 * usable colour. The listener from fillFooterData tracks a read-more event, then starts an edition
 * intent.
 */
package com.google.apps.dots.android.newsstand.card;

import static com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_EQUALITY_FIELDS;
import static com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_RES_ID;
import static com.google.apps.dots.android.modules.listfooter.ListFooterDataKeys.DK_EDITION_APP_ID;
import static com.google.apps.dots.android.modules.listfooter.ListFooterDataKeys.DK_FOOTER_TEXT;
import static com.google.apps.dots.android.modules.listfooter.ListFooterDataKeys.DK_ON_CLICK_LISTENER;
import static com.google.apps.dots.android.modules.listfooter.ListFooterDataKeys.DK_PARENT_A2_PATH;
import static com.google.apps.dots.android.modules.listfooter.ListFooterDataKeys.DK_SHOW_STORY_ICON;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.apps.dots.android.modules.model.EditionPreloadState;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.util.ColorHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper$NSBoundHelperBindlet;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleCardClusterReadMoreClickEvent;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.android.newsstand.widget.DownloadProgressView;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.common.base.Platform;

public class ListFooter extends CardLinearLayout {

  /**
   * Looked up once in onFinishInflate. It stays null when the layout has no
   * download_progress_view, and getContentDescription then falls back to the default description.
   */
  private DownloadProgressView downloadProgressView;
  /**
   * The inflated text colours, captured before any bind changes them. Null when the layout has no
   * list_footer_text, in which case the text colour is never restored.
   */
  private ColorStateList defaultTextColors;
  /**
   * The inflated background, captured in onFinishInflate and set back whenever bound data has no
   * usable background colour; it may itself be null.
   */
  private Drawable defaultBackground;
  /**
   * fillFooterData stores these under DK_VIEW_EQUALITY_FIELDS: only the footer text and the
   * edition app id, so the colours, the listener and the story-icon flag are not among them.
   */
  public static final int[] EQUALITY_FIELDS = new int[]{
    DK_FOOTER_TEXT.key, DK_EDITION_APP_ID.key
  };

  /** The footer layouts: plain, rounded (a group's rounded link), rounded borderless, chip, and the N2 list's. */
  public static final int LAYOUT = R.layout.list_footer;
  public static final int LAYOUT_ROUNDED = R.layout.list_footer_rounded;
  public static final int LAYOUT_ROUNDED_BORDERLESS = R.layout.list_footer_rounded_borderless;
  public static final int LAYOUT_CHIP = R.layout.list_footer_chip;
  public static final int LAYOUT_N2 = R.layout.list_footer_n2;

  /** The text and background colours of a group's footer link; without them the layout's own show. */
  public static final Data$Key<DotsClientColor$ClientColor> DK_TEXT_COLOR = Data.key(R.id.ListFooter_textColor);
  public static final Data$Key<DotsClientColor$ClientColor> DK_BACKGROUND_COLOR =
      Data.key(R.id.ListFooter_backgroundColor);

  /**
   * Both shorter constructors chain to the three-argument one, passing null attributes and a zero
   * default style attribute.
   */
  public ListFooter(Context context) {
    this(context, null);
  }

  public ListFooter(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ListFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Requires footerData and edition to be non-null. currentEdition and preloadState may be null
   * and are checked only when the footer is clicked. The parameters are final because the
   * anonymous listener captures them.
   */
  public static void fillFooterData(Data footerData, final String footerText,
      final Edition edition, final Edition currentEdition, final String analyticsScreenName,
      final EditionPreloadState preloadState, boolean seeAllIsStory) {
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(footerData, "Null argument: footerData");
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(edition, "Null argument: edition");
    // Always the plain layout here; fillGroupInfoFooterData overwrites this id after calling this
    // method.
    footerData.put(DK_VIEW_RES_ID, R.layout.list_footer);
    footerData.put(DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    footerData.put(DK_FOOTER_TEXT, footerText);
    footerData.put(DK_EDITION_APP_ID, edition.getAppId());
    footerData.put(DK_SHOW_STORY_ICON, seeAllIsStory);
    SafeOnClickListener clickListener = new SafeOnClickListener() {
      @Override
      public final void onClickSafely(View view, Activity activity) {
        // Navigation info is recorded only when the clicked view carries an A2 context, keyed by
        // its path and the target edition's app id; untagged views skip this step.
        A2Context a2Context = NSDepend.a2TaggingUtil().getViewA2Context(view);
        if (a2Context != null) {
          NSDepend.a2Elements().setNavigationInfo(a2Context.path(), edition.getAppId());
        }

        // Open appropriate destination.
        Trackable$ContextualAnalyticsEvent event =
            new ArticleCardClusterReadMoreClickEvent(analyticsScreenName, edition)
                .fromView(view);
        event.track$ar$ds$26e7d567_0(false);
        EditionIntentBuilder intentBuilder = NSDepend.editionIntentBuilderFactory()
            .newInstance(activity);
        // The cast requires the factory to return an EditionIntentBuilderImpl, because the
        // edition, the preload state and single-top are set through that type.
        EditionIntentBuilderImpl intentBuilderImpl = (EditionIntentBuilderImpl) intentBuilder;
        intentBuilderImpl.setEdition$ar$ds(edition);
        intentBuilder.setReferrer$ar$ds(event);
        if (preloadState != null) {
          intentBuilderImpl.preloadState = preloadState;
        }
        // Example: the footer targets edition A while edition A is the current edition, so the app
        // ids match and single-top is set. A null currentEdition or a different app id leaves the
        // builder's default.
        if (currentEdition != null && edition.getAppId().equals(currentEdition.getAppId())) {
          intentBuilderImpl.setSingleTop$ar$ds$975d6161_0();
        }
        intentBuilder.start();
      }
    };
    footerData.put(DK_ON_CLICK_LISTENER, clickListener);
  }

  /**
   * The footer of a group whose info asks for one: the read-more footer of {@link #fillFooterData}
   * in the given layout, showing the group's link colours.
   */
  public static void fillGroupInfoFooterData(Data footerData, String footerText, Edition edition,
      Edition currentEdition, String analyticsScreenName, EditionPreloadState preloadState,
      DotsClientColor$ClientColor textColor, DotsClientColor$ClientColor backgroundColor,
      int layoutResId, boolean seeAllIsStory) {
    // The order matters: fillFooterData writes the plain layout id, and the put that follows
    // replaces it with layoutResId. Reversing the two calls would always show the plain layout.
    fillFooterData(footerData, footerText, edition, currentEdition, analyticsScreenName,
        preloadState, seeAllIsStory);
    footerData.put(DK_VIEW_RES_ID, layoutResId);
    // Colours are stored even when null. updateBoundData treats a null or half-filled colour as
    // absent and falls back to the layout's own colour.
    footerData.put(DK_TEXT_COLOR, textColor);
    footerData.put(DK_BACKGROUND_COLOR, backgroundColor);
  }

  /** A colour is shown only when it holds both its light and dark mode values. */
  private static boolean hasColor(DotsClientColor$ClientColor color) {
    // Example: lightModeColor_ is set but darkModeColor_ is empty, so this returns false and the
    // default colour is shown.
    return color != null && !Platform.stringIsNullOrEmpty(color.lightModeColor_)
        && !Platform.stringIsNullOrEmpty(color.darkModeColor_);
  }

  @Override
  public void updateBoundData(Data data) {
    // The base class binds first. With null data the method stops there, leaving the current
    // colours and background unchanged.
    super.updateBoundData(data);
    if (data == null) {
      return;
    }
    DotsClientColor$ClientColor textColor = data.get(DK_TEXT_COLOR);
    // Looked up on every bind; layouts without list_footer_text skip the text-colour step.
    TextView footerText = (TextView) findViewById(R.id.list_footer_text);
    if (hasColor(textColor) && footerText != null) {
      footerText.setTextColor(ColorHelper.fromClientColor(textColor));
    } else if (footerText != null && defaultTextColors != null) {
      footerText.setTextColor(defaultTextColors);
    }
    DotsClientColor$ClientColor backgroundColor = data.get(DK_BACKGROUND_COLOR);
    // Unlike the text colour, the background is always reset: either to a ColorDrawable built from
    // the client colour, or to the captured default.
    if (hasColor(backgroundColor)) {
      setBackground(new ColorDrawable(ColorHelper.fromClientColor(backgroundColor)));
    } else {
      setBackground(defaultBackground);
    }
  }

  /**
   * Stores only the layout, label and listener. No edition id or equality fields are written,
   * unlike fillFooterData.
   */
  public static void fillInData$ar$ds$6537ee39_0(Data footerData, CharSequence label,
      View.OnClickListener clickListener) {
    footerData.put(DK_VIEW_RES_ID, R.layout.list_footer);
    footerData.put(DK_FOOTER_TEXT, label);
    footerData.put(DK_ON_CLICK_LISTENER, clickListener);
  }

  /**
   * The form with the content description (CombinedLibraryList's "view all" footer): the shrinker's
   * fillInData$ar$ds$6537ee39_0 is this method with that unused parameter removed, so it stores the
   * same three values and keeps no description (no footer key holds one).
   */
  public static void fillInData(Data footerData, CharSequence label, CharSequence contentDescription,
      View.OnClickListener clickListener) {
    fillInData$ar$ds$6537ee39_0(footerData, label, clickListener);
  }

  /**
   * Optionally tracks before delegating click behavior to the {@code DotsShared$ClientLink}'s created {@code
   * OnClickListener}.
   */
  public static void fillInDataFromClientLink$ar$ds(Data data, int labelDataKey,
      final DotsShared$ClientLink link, final AnalyticsEventProvider eventProvider) {
    // The caller's key gets the link text plus a suffix. For example, "More" becomes
    // "More_listFooter", and a null link text becomes "null_listFooter" through String.valueOf.
    data.putInternal(labelDataKey, String.valueOf(link.linkText_) + "_listFooter");
    final SafeOnClickListener listener = ClientLinkUtil.createOnClickListener(link);
    // With a null provider the link's own listener is used unchanged. Otherwise the wrapper asks
    // the provider for a fresh event on each click, tracks it, then delegates.
    final SafeOnClickListener wrappedListener = (eventProvider == null) ? listener
        : new SafeOnClickListener() {
          @Override
          public final void onClickSafely(View view, Activity activity) {
            eventProvider.get().fromView$ar$class_merging(view).track$ar$ds$26e7d567_0(false);
            listener.onClickSafely(view, activity);
          }
        };
    // DK_FOOTER_TEXT receives the link text without the suffix written above.
    fillInData$ar$ds$6537ee39_0(data, link.linkText_, wrappedListener);
  }

  /**
   * Puts the cluster's flat cluster info on its footer, under the same rule as its header: only
   * with a VE id and bit 1 of the summary set, keyed by the group id's hash code. The footer does
   * not know the cluster's position, so its order is 0. The edition is not needed.
   */
  public static void fillFooterVeData(Data data, DotsSharedGroup$PostGroupSummary postGroupSummary,
      Edition edition, Integer flatClusterVeId,
      j$.util.Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics) {
    // The summary is read only when flatClusterVeId is non-null, so a null summary passes unread
    // when the id is null.
    if (flatClusterVeId != null && (postGroupSummary.bitField0_ & 1) != 0) {
      FlatClusterManager.addFlatClusterInfo(data, flatClusterVeId,
          postGroupSummary.groupId_.hashCode(), sourceAnalytics, 0);
    }
  }

  /**
   * Stores the A2 path of the footer's parent element in the footer data.
   */
  public static void fillInParentElementData(Data data, A2Path parentA2Path) {
    // A null parentA2Path is allowed. The bindlet then returns early and leaves the view's A2 tag
    // as the tagging bindlet set it.
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(data, "Null argument: footerData");
    data.put(DK_PARENT_A2_PATH, parentA2Path);
  }

  @Override
  protected final void registerBindlets(NSBoundHelper boundHelper) {
    boundHelper.registerBindlet(new NSBoundHelper$NSBoundHelperBindlet() {
      @Override
      public final void updateBoundData(Data boundData, View root) {
        // Runs first so the view holds its own A2 context before the lookup below reparents it. A
        // new tagging bindlet is built on every bind.
        new NSAnalyticsTaggingBindlet(NSDepend.a2TaggingUtil(), A2TaggingUtil$SyncPathRequirement.IF_PRESENT)
            .updateBoundData(boundData, root);
        // Parent the footer's A2 context by the stored parent path, if there is one.
        A2TaggingUtil a2TaggingUtil = NSDepend.a2TaggingUtil();
        A2Context a2Context;
        // With bound data, the view's tag is replaced only if both a parent path and an existing
        // view context are present; either one missing returns early. With null data the tag is
        // updated with null.
        if (boundData != null) {
          A2Path parentPath = boundData.get(DK_PARENT_A2_PATH);
          if (parentPath == null) {
            return;
          }
          A2Context listFooterA2Context = a2TaggingUtil.getViewA2Context(ListFooter.this);
          if (listFooterA2Context == null) {
            return;
          }
          a2Context = listFooterA2Context.parentedBy(parentPath);
        } else {
          a2Context = null;
        }
        a2TaggingUtil.updateViewA2Tag(ListFooter.this, a2Context);
      }
    });
  }

  @Override
  public final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    // Matches the requirement given to the tagging bindlet in registerBindlets.
    return A2TaggingUtil$SyncPathRequirement.IF_PRESENT;
  }

  /**
   * Returns the footer text together with the download progress, when both are available.
   */
  @Override
  public final CharSequence getContentDescription() {
    // getData may be null before the first bind, which also leads to the fallback below.
    Data data = getData();
    if (downloadProgressView != null && data != null && data.containsKey(DK_FOOTER_TEXT)) {
      return downloadProgressView.getContentDescriptionWithDownloadProgess(
          data.getAsString(DK_FOOTER_TEXT));
    }
    return super.getContentDescription();
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // Disable the default outline.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // setOutlineProvider exists only from API 21, hence the version check.
      setOutlineProvider(null);
    }
    downloadProgressView = (DownloadProgressView) findViewById(R.id.download_progress_view);
    // Captured right after inflation, before updateBoundData can replace the background with a
    // ColorDrawable; capturing it any later could save a group colour as the default.
    defaultBackground = getBackground();
    TextView footerText = (TextView) findViewById(R.id.list_footer_text);
    if (footerText != null) {
      defaultTextColors = footerText.getTextColors();
    }
  }
}
