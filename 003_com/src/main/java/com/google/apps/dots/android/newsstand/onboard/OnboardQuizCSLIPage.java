/*
 * Base for onboarding quiz pages that show each entry as a source-list card with a subscribe
 * toggle. Subclasses supply the source list, a CSLIInfo for each row and a default icon aspect
 * ratio. getQuizItemDataList filters that source once, and for each row the filter fills the
 * card's data keys from the CSLIInfo, the current library subscriptions and the page's selection
 * state. The filter's onPreFilter takes a library snapshot that every later load call reads, so
 * subscription checks within a pass use the same snapshot. The column count depends on device
 * category and orientation.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.play.onboard.OnboardHostControl;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.card.CardSourceListItem;
import com.google.apps.dots.android.newsstand.card.viewgroup.BindingCardViewGroup;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.shared.Orientation;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * Abstract subclass for onboarding quiz pages with CSLI items.
 */
public abstract class OnboardQuizCSLIPage extends NSOnboardQuizPage {

  /**
   * Built on the first call to getQuizItemDataList and reused afterwards, so the filter is
   * attached only once per page.
   */
  private DataList quizItemDataList;

  public OnboardQuizCSLIPage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Rows of this list are handed one by one to getCSLIInfo during filtering.
   */
  protected abstract DataList getSourceList();

  /**
   * Returning null makes the filter report that row as not loaded, and no card keys are written
   * for it.
   */
  protected abstract CSLIInfo getCSLIInfo(Data data);

  /**
   * Height-to-width ratio passed to AttachmentUtil.getIconHeightToWidthRatio as its default
   * argument.
   */
  protected abstract float getDefaultIconAspectRatio();

  @Override
  protected DataList getQuizItemDataList() {
    if (quizItemDataList == null) {
      // EQUALITY_FIELDS pairs the item id with the selected flag, and DK_ITEM_ID is passed as the
      // id key alongside it.
      quizItemDataList = getSourceList().filter(OnboardQuizItem.EQUALITY_FIELDS,
          OnboardQuizItem.DK_ITEM_ID, new QuizFilter(this) {

            private LibrarySnapshot librarySnapshot;

            @Override
            public void onPreFilter() {
              super.onPreFilter();
              // load dereferences librarySnapshot, so it depends on this having run earlier in the
              // same pass.
              librarySnapshot = NSDepend.subscriptionUtil().getLibrarySnapshot();
            }

            @Override
            public boolean load(Data data, RefreshTask task) {
              boolean isLoaded = false;
              CSLIInfo cslIInfo = getCSLIInfo(data);
              if (cslIInfo != null) {
                final String itemId = cslIInfo.itemId;
                Edition edition = cslIInfo.edition;
                // An edition that is already subscribed counts as default-on, and that flag seeds
                // the initial selection.
                boolean isSubscribed = librarySnapshot.isSubscribed(edition);
                boolean isSelected = initializeSelectedStateForItem(itemId, isSubscribed);

                // Every loaded row is bound to the CardSourceListItem layout, whatever the
                // subclass.
                data.put(BindAdapter.DK_VIEW_RES_ID, CardSourceListItem.LAYOUT);
                data.put(OnboardQuizItem.DK_ITEM_ID, itemId);
                data.put(OnboardQuizItem.DK_SELECTED, isSelected);
                data.put(OnboardQuizItem.DK_DEFAULT_ON, isSubscribed);

                data.put(CardSourceListItem.DK_SOURCE_NAME, cslIInfo.title);
                float aspectRatio = AttachmentUtil.getIconHeightToWidthRatio(cslIInfo.appSummary,
                    getDefaultIconAspectRatio());
                // The icon uses the app summary's height-to-width ratio, falling back to
                // getDefaultIconAspectRatio, and writes its own keys into the row.
                EditionIcon.forRectIcon(aspectRatio, AttachmentUtil.getIconAttachmentId
                    (cslIInfo.appSummary)).fillInData(data, getResources());
                CardSourceListItem.addTheming(data, false);
                data.put(CardSourceListItem.DK_SOURCE_CLICKHANDLER, getItemClickListener(itemId));

                // The accessibility description and the subscribe icon below both reflect the
                // selection state as it was at load time.
                String contentDescription = getItemContentDescription(
                    cslIInfo.title, isSelected);
                data.put(CardSourceListItem.DK_CARD_CONTENT_DESCRIPTION,
                    contentDescription);
                data.put(CardSourceListItem.DK_SUBSCRIBE_ICON,
                    isSelected ? CardSourceListItem.ICON_RES_ID_SUBSCRIBED : CardSourceListItem
                        .ICON_RES_ID_NOT_SUBSCRIBED);
                // The analytics provider is optional; rows without one leave
                // DK_ANALYTICS_EVENT_PROVIDER unset.
                if (cslIInfo.optAnalyticsEventProvider != null) {
                  data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER,
                      cslIInfo.optAnalyticsEventProvider);
                }
                isLoaded = true;
              }
              return isLoaded;
            }
          });
    }

    return quizItemDataList;
  }

  @Override
  protected int getNumColumns() {
    // Example: a normal tablet in landscape gets 3 columns, while any other device in portrait
    // gets 1.
    boolean isPortait = AndroidUtil.getOrientation(getContext()) == Orientation.PORTRAIT;
    switch (NSDepend.util().getDeviceCategory()) {
      case NORMAL_TABLET:
        return isPortait ? 2 : 3;
      default:
        return isPortait ? 1 : 2;
    }
  }

  @Override
  public boolean shouldAdjustPagePaddingToFitNavFooter(OnboardHostControl onboardHostControl) {
    // Always asks the host to pad the page so its content clears the nav footer.
    return true;
  }

  /**
   * Holds info needed to populate onboarding quiz CSLI item.
   */
  protected static class CSLIInfo {
    public final String itemId;
    public final Edition edition;
    public final String title;
    public final DotsShared$ApplicationSummary appSummary;
    public final AnalyticsEventProvider optAnalyticsEventProvider;

    /**
     * The parameter order (itemId, title, edition, ...) differs from the field order, so callers
     * pass the title second.
     */
    public CSLIInfo(String itemId, String title, Edition edition,
        DotsShared$ApplicationSummary appSummary,
        AnalyticsEventProvider optAnalyticsEventProvider) {
      this.itemId = itemId;
      this.edition = edition;
      this.title = title;
      this.appSummary = appSummary;
      this.optAnalyticsEventProvider = optAnalyticsEventProvider;
    }
  }
}
