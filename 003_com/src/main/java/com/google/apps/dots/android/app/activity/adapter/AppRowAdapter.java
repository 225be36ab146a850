package com.google.apps.dots.android.app.activity.adapter;

import android.content.ContentValues;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.currents.R;
import com.google.apps.dots.android.app.DotsDepend;
import com.google.apps.dots.android.app.activity.DotsActivity;
import com.google.apps.dots.android.app.async.DotsAsyncTask;
import com.google.apps.dots.android.app.async.QueueTask;
import com.google.apps.dots.android.app.async.ResultAsyncTask;
import com.google.apps.dots.android.app.constants.DotsCategory;
import com.google.apps.dots.android.app.provider.database.Columns;
import com.google.apps.dots.android.app.sync.SyncUtil;
import com.google.apps.dots.android.app.util.AndroidUtil;
import com.google.apps.dots.android.app.util.LiveContentUtil;
import com.google.apps.dots.android.app.util.Logd;
import com.google.apps.dots.android.app.util.Navigator;
import com.google.apps.dots.android.app.util.ObjectId;
import com.google.apps.dots.android.app.util.SubscriptionUtil;
import com.google.apps.dots.android.app.util.ViewManipulation;
import com.google.apps.dots.android.app.widget.CacheableAttachmentView;
import com.google.apps.dots.android.app.widget.IconId;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.apps.dots.shared.Orientation;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsSync.SyncResponseHeader.EditionSearchResponse;
import com.google.protos.dots.DotsSync.SyncResponseHeader.EditionSearchResult;

import java.text.NumberFormat;
import java.util.List;
import java.util.Set;

/**
 * A ListAdapter used for displaying a list of Applications. Each row is an instance of
 * add_more_edition_row.xml.
 *
 */
public class AppRowAdapter extends ArrayAdapter<EditionSearchResult> {
  private static final Logd LOGD = Logd.get(AppRowAdapter.class);

  /**
   * An interface for handling interaction events on an AppRowAdapter.
   */
  public interface EventHandler {
    /**
     * Handles subscribing the user to an Edition.
     *
     * @param appId the ID of the Edition that the user subscribed to.
     */
    public void onNewEditionSubscription(String appId);
  }

  /**
   * Tri-state result of isSubscribed. It stays SUBSCRIBED_UNKNOWN until the background database
   * read finishes.
   */
  protected static final int SUBSCRIBED_UNKNOWN = 0;
  protected static final int SUBSCRIBED = 1;
  protected static final int UNSUBSCRIBED = 2;

  protected final AndroidUtil util;

  protected final SyncUtil syncUtil;

  protected final Navigator navigator;

  protected final LiveContentUtil liveContentUtil;

  protected final DotsActivity activity;

  private final EditionSearchResponse applications;

  /**
   * Null until onPostExecute runs. While null, every row reports SUBSCRIBED_UNKNOWN.
   */
  private Set<String> subscribedAppFamilies;

  private final NumberFormat format;

  protected final LayoutInflater layoutInflater;

  private final EventHandler eventHandler;

  private final boolean filterSubscribedFamilies;


  public AppRowAdapter(DotsActivity activity, EditionSearchResponse applications,
                       EventHandler eventHandler){
    this(activity, applications, eventHandler, false);
  }

  /**
   * Creates a new AppRowAdapter.
   *
   * @param context the DotsActivity that will be using the Adapter
   * @param applications a response that contains the applications to display
   * @param eventHandler a handler for subscription events
   * @param filterSubscribedFamilies whether to hide editions the user already subscribes to
   */
  public AppRowAdapter(final DotsActivity context, EditionSearchResponse applications,
      EventHandler eventHandler, boolean filterSubscribedFamilies) {
    // Resource id 0 because getView builds and inflates each row itself.
    super(context, 0);
    this.applications = applications;
    this.eventHandler = eventHandler;
    this.filterSubscribedFamilies = filterSubscribedFamilies;
    // At this point no family counts as SUBSCRIBED, so even with filtering every result is added.
    // The list is rebuilt once the subscriptions have loaded.
    updateApplications();
    layoutInflater = LayoutInflater.from(context);
    util = DotsDepend.getInstance(AndroidUtil.class);
    syncUtil = DotsDepend.getInstance(SyncUtil.class);
    navigator = DotsDepend.getInstance(Navigator.class);
    liveContentUtil = DotsDepend.getInstance(LiveContentUtil.class);
    format = NumberFormat.getNumberInstance();
    activity = context;

    // Check to see if the user has subscribed to any of the editions in the list.
    new ResultAsyncTask<Set<String>>(DotsAsyncTask.Queue.DATABASE_READ) {
      @Override
      protected Set<String> doInBackground() {
        // Subscribed app families.
        Set<String> appFamilyIds = Sets.newHashSet(
            SubscriptionUtil.getAllSubscribedAppFamilies(context));

        // Breaking stories don't have an app family id, so we extract the category if possible so
        // we can mark the edition as subscribed if the user is subscribed to breaking stories.
        List<ContentValues> breaking = SubscriptionUtil.getAllBreakingStorySubscriptions(context);
        // A row whose category cannot be parsed or mapped is logged and skipped, so one bad row
        // does not lose the rest of the set.
        for (ContentValues cv : breaking) {
          try {
            DotsCategory category =
                DotsCategory.valueOf(cv.getAsString(Columns.BREAKING_STORY_CATEGORY_COLUMN.name));
            appFamilyIds.add(liveContentUtil.getAppFamilyId(category));
          } catch (Exception e) {
            LOGD.e("Error trying to convert Category %s, ignoring",
                cv.getAsString(Columns.BREAKING_STORY_CATEGORY_COLUMN.name));
          }
        }
        return appFamilyIds;
      }

      @Override
      protected void onPostExecute(Set<String> result) {
        // The set must be assigned before updateApplications so the filter can drop subscribed
        // families. notifyDataSetChanged then redraws the rows with their real status.
        subscribedAppFamilies = result;
        updateApplications();
        notifyDataSetChanged();
      }

      // execute on the database read queue.
    }.execute(activity.asyncHelper);
  }

  /**
   * Applies additional filtering (if requested) to the incoming list of applications.
   */
  private void updateApplications() {
    // Clearing first keeps the rebuild after the load from duplicating entries. A null response
    // leaves the list empty.
    clear();
    if (applications != null) {
      if (filterSubscribedFamilies) {
        for (EditionSearchResult result : applications.getResultList()) {
          if (isSubscribed(result.getAppFamilyId()) != SUBSCRIBED) {
            add(result);
          }
        }
      } else {
        for (EditionSearchResult result : applications.getResultList()) {
          add(result);
        }
      }
    }
  }

  /**
   * Determines whether the user has a subscription to an Edition.
   *
   * @param appFamilyId the id of the Edition in question
   * @return SUBSCRIBED_UNKNOWN if the subscription status is unknown or if we are in the process
   * of querying the database, SUBSCRIBED if the user subscribes to the Edition, UNSUBSCRIBED if it
   * is determines the user does not subscribe to the edition.
   */
  protected int isSubscribed(String appFamilyId) {
    return subscribedAppFamilies == null ? SUBSCRIBED_UNKNOWN
        : subscribedAppFamilies.contains(appFamilyId) ? SUBSCRIBED : UNSUBSCRIBED;
  }

  /**
   * Adds a subscription to this row's application
   */
  protected void addSubscription(final EditionSearchResult app) {
    // Breaking-story families are stored as a category subscription. All other families are
    // written on the database write queue.
    if (LiveContentUtil.isBreakingStoryFamily(app.getAppFamilyId())) {
      SubscriptionUtil.addBreakingStorySubscription(getContext(),
          DotsCategory.getCategory(app.getCategory()), true);
    } else {
      new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
        @Override
        protected void doInBackground() {
          String appId = app.getAppId();
          // The item counts as fake when the APP_FAMILY id found in its app id differs from its
          // family id, or none is found. Then only the family subscription is stored, with no app
          // summary.
          boolean fakeItem = !Objects.equal(app.getAppFamilyId(),
              ObjectId.tryFindIdOfType(appId, DotsShared.ObjectIdProto.Type.APP_FAMILY));
          if (fakeItem) {
            SubscriptionUtil.addSubscription(getContext(), app.getAppFamilyId(), false);
          } else {
            SubscriptionUtil.addSubscriptionAndAppSummary(getContext(),
                app.getAppFamilyId(), app.getAppId(), app.getName(), app.getIconAttachmentId(),
                false);
          }
        }
        // execute on the database write queue.
      }.execute();
    }
    // The local set is updated at once, before the queued write runs, so rows redrawn later show
    // SUBSCRIBED. This is only reached from the UNSUBSCRIBED click handler, which exists only once
    // the set is non-null.
    subscribedAppFamilies.add(app.getAppFamilyId());
  }

  /**
   * Displays a thumbnail image for this row's application.
   */
  protected void setupThumbnail(CacheableAttachmentView thumbnail, EditionSearchResult app) {
    String iconAttachmendId = app.getIconAttachmentId();
    int iconSize = getContext().getResources().getDimensionPixelSize(R.dimen.app_grid_icon_size);
    String appId = app.getAppId();
    DotsCategory category = DotsCategory.getCategory(app.getCategory());
    IconId iconId = IconId.getAppIconId(appId, category, iconAttachmendId);
    iconId.apply(thumbnail, iconSize);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final EditionSearchResult app = getItem(position);
    // Recycled rows keep their inflated children, background and padding. Everything below must
    // reset per-item state, because convertView may still show a previous item.
    if (convertView == null) {
      convertView = new RelativeLayout(getContext());
      layoutInflater.inflate(R.layout.add_more_edition_row,
          (RelativeLayout) convertView, true);
      convertView.setBackgroundResource(R.drawable.currents_app_row_background);
      ViewManipulation.of(convertView)
          .setAbsListViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT)
          .setPadding().toDimension(R.dimen.add_more_edition_padding)
          .setPaddingBottom().toDimension(R.dimen.add_more_edition_bottom_padding);
    }

    CacheableAttachmentView thumbnail =
        (CacheableAttachmentView) convertView.findViewById(R.id.thumbnail);
    setupThumbnail(thumbnail, app);

    final TextView title = (TextView) convertView.findViewById(R.id.title);
    final TextView subtitle = (TextView) convertView.findViewById(R.id.subtitle);


    title.setText(app.getName());
    subtitle.setText(app.getDescription());

    final Button subscribeButton = (Button) convertView.findViewById(R.id.subscribe);
    final TextView subscriberNumber = (TextView) convertView.findViewById(R.id.subscribers);
    final Button alreadySubscribed = (Button) convertView.findViewById(R.id.subscribed);

    // Ensure that button isn't squished or stretched if we change the text in them
    Resources resources = getContext().getResources();
    int buttonWidth = resources.getDimensionPixelSize(R.dimen.add_more_subscribe_button_width);
    subscribeButton.setMinimumWidth(buttonWidth);
    alreadySubscribed.setMinimumWidth(buttonWidth);

    // Show the number of subscribers, or zero if it is not known
    if (app.hasSubscribers()) {
      String totalSubs = format.format(app.getSubscribers());
      // The count is formatted with locale grouping, e.g. 12345 becomes "12,345" in English. The
      // int cast picks the plural form.
      subscriberNumber.setText(getContext().getResources().getQuantityString(R.plurals.subscribers,
          (int) app.getSubscribers(), totalSubs));
    } else {
      // An unknown count is shown as zero, using the zero quantity.
      subscriberNumber.setText(
          getContext().getResources().getQuantityString(R.plurals.subscribers, 0, 0));
    }

    // The UI depends on whether or not the user has already subscribed.
    switch (isSubscribed(app.getAppFamilyId())) {
      // Both buttons stay hidden while the status is unknown, so nobody can subscribe before
      // existing subscriptions are known.
      case SUBSCRIBED_UNKNOWN:
        subscribeButton.setVisibility(View.GONE);
        alreadySubscribed.setVisibility(View.GONE);
        break;
      // If user has subscribed, display 'subscribed' text, set on
      // click listener.
      case SUBSCRIBED:
        subscribeButton.setVisibility(View.GONE);
        alreadySubscribed.setVisibility(View.VISIBLE);
        alreadySubscribed.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            navigator.showToc(getContext(), app.getAppId(), true);
          }
        });
        break;
      // if user has not subscribed, display 'add' text, set different on click listener.
      case UNSUBSCRIBED:
        subscribeButton.setVisibility(View.VISIBLE);
        alreadySubscribed.setVisibility(View.GONE);
        alreadySubscribed.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            navigator.showToc(getContext(), app.getAppId(), true);
          }
        });
        // The handler swaps the buttons in place without notifyDataSetChanged. The set updated in
        // addSubscription keeps later rebinds consistent.
        subscribeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            addSubscription(app);
            toastSubscriptionAdded(app);
            eventHandler.onNewEditionSubscription(app.getAppId());
            subscribeButton.setVisibility(View.GONE);
            alreadySubscribed.setVisibility(View.VISIBLE);
          }
        });
        break;
    }

    // Runs for every status, because it only changes the label, not visibility.
    setupSubscribeButton(subscribeButton);

    // Make subtitle invisible if breaking story
    if (LiveContentUtil.isBreakingStory(app.getAppId())) {
      subtitle.setVisibility(View.INVISIBLE);
      subscriberNumber.setVisibility(View.INVISIBLE);
    } else {
      subtitle.setVisibility(View.VISIBLE);
      subscriberNumber.setVisibility(View.VISIBLE);
    }

    return convertView;
  }

  private void toastSubscriptionAdded(EditionSearchResult app) {
    String message;
    String editionName = app.getName();
    // Breaking-story families show the category title instead of the result's own name.
    if (LiveContentUtil.isBreakingStoryFamily(app.getAppFamilyId())) {
      editionName = getContext().getResources().getString(
          DotsCategory.BREAKING_STORIES.titleResource);
    }

    DotsCategory category = DotsCategory.getCategory(app.getCategory());
    Resources resources = getContext().getResources();
    message = resources.getString(
        R.string.subscription_added_in_category, editionName,
        resources.getString(category.titleResource));

    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  protected void setupSubscribeButton(Button subscribeButton) {
    // Small subscribe button only on phone portrait mode.
    if (util.getDeviceCategory() == DeviceCategory.PHONE
          && AndroidUtil.getOrientation(activity) == Orientation.PORTRAIT) {
      subscribeButton.setText(R.string.add);
    }
  }
}
