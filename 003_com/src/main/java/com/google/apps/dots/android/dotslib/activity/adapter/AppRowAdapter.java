/*
 * Shows edition search results as rows with an icon, name, description, subscriber count and a
 * subscribe or subscribed button, and lets the user subscribe from a row. The constructor fills
 * the list from the response at once and starts a background read of subscribed app families.
 * Until that read returns, subscribedAppFamilies is null and rows show neither button; when it
 * returns, the list is rebuilt and redrawn with the buttons. Subscribing writes on the database
 * write queue, adds the family to the in-memory set right away and tells the EventHandler.
 * Subclasses can change the subscription source, icon, name, toast and button text through the
 * protected hooks.
 */
package com.google.apps.dots.android.dotslib.activity.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.async.ResultAsyncTask;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.SubscriptionUtil;
import com.google.apps.dots.android.dotslib.widget.CacheableAttachmentView;
import com.google.apps.dots.android.dotslib.widget.IconId;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.apps.dots.shared.Orientation;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsSync.SyncResponseHeader.EditionSearchResponse;
import com.google.protos.dots.DotsSync.SyncResponseHeader.EditionSearchResult;

import java.text.NumberFormat;
import java.util.Set;

/**
 * An array adapter for the App views. Shows App and whether user is subscribed.
 */
public class AppRowAdapter extends ArrayAdapter<EditionSearchResult> {

  /**
   * May be null, in which case the list stays empty.
   */
  private final EditionSearchResponse applications;
  protected final LayoutInflater layoutInflater;
  private final NumberFormat format;
  protected final DotsActivity activity;
  private final EventHandler eventHandler;

  /**
   * Null until loadSubscriptions finishes; isSubscribed reads null as unknown.
   */
  protected Set<String> subscribedAppFamilies;

  /**
   * Values returned by isSubscribed.
   */
  protected static final int SUBSCRIBED_UNKNOWN = 0;
  protected static final int SUBSCRIBED = 1;
  protected static final int UNSUBSCRIBED = 2;

  public interface EventHandler {
    void onNewEditionSubscription(String appId);
  }

  public AppRowAdapter(DotsActivity activity,
      EditionSearchResponse applications,
      EventHandler eventHandler) {
    // Resource 0, since getView inflates its own row layout and never uses the ArrayAdapter
    // default view.
    super(activity, 0);
    this.applications = applications;
    this.eventHandler = eventHandler;
    // updateApplications uses only applications, so it can run before the remaining fields are
    // set.
    updateApplications();

    layoutInflater = LayoutInflater.from(activity);
    format = NumberFormat.getNumberInstance();
    this.activity = activity;
    // Started last, because the task is run with activity.asyncHelper and so needs activity
    // assigned.
    loadSubscriptions();
  }

  private void loadSubscriptions() {
    new ResultAsyncTask<Set<String>>(DotsAsyncTask.Queue.DATABASE_READ) {
      @Override
      protected Set<String> doInBackground() {
        return getSubscribedAppFamiliesBackground();
      }

      @Override
      protected void onPostExecute(Set<String> result) {
        subscribedAppFamilies = result;
        // The list is rebuilt before notifying, so every row redraws with the loaded subscription
        // state.
        updateApplications();
        notifyDataSetChanged();
      }
    }.execute(activity.asyncHelper);
  }

  protected Set<String> getSubscribedAppFamiliesBackground() {
    // Copied into a mutable HashSet so that addSubscription can add to it later.
    Set<String> result = Sets.newHashSet(SubscriptionUtil.getAllSubscribedAppFamilies(activity));
    return result;
  }

  private void updateApplications() {
    // Cleared first so a rebuild does not add the results twice.
    clear();
    if (applications != null) {
      for (EditionSearchResult app : applications.getResultList()) {
        add(app);
      }
    }
  }

  protected int isSubscribed(String appFamilyId) {
    if (subscribedAppFamilies == null) {
      return SUBSCRIBED_UNKNOWN;
    }
    return subscribedAppFamilies.contains(appFamilyId) ? SUBSCRIBED : UNSUBSCRIBED;
  }

  protected void addSubscription(final EditionSearchResult app) {
    new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
      @Override
      protected void doInBackground() {
        // An app id that doesn't belong to the app family is a fake one, so no app summary
        // is stored for it.
        boolean isFakeAppId;
        String unescapedAppId = app.getAppId();
        // The app id is searched for an embedded APP_FAMILY id; when that differs from the
        // result's family id, only the subscription is stored and no app summary is written.
        isFakeAppId = !Objects.equal(app.getAppFamilyId(),
            ObjectId.tryFindIdOfType(unescapedAppId, DotsShared.ObjectIdProto.Type.APP_FAMILY));
        if (isFakeAppId) {
          SubscriptionUtil.addSubscription(getContext(), app.getAppFamilyId(), false);
        } else {
          SubscriptionUtil.addSubscriptionAndAppSummary(getContext(), app.getAppFamilyId(),
              app.getAppId(), app.getName(), app.getIconAttachmentId(), false);
        }
      }
    }.execute();
    // The in-memory set is updated right away, without waiting for the background write, so rows
    // redraw as subscribed at once.
    subscribedAppFamilies.add(app.getAppFamilyId());
  }

  protected void setupThumbnail(CacheableAttachmentView thumbnail, EditionSearchResult result) {
    int size = getContext().getResources().getDimensionPixelSize(R.dimen.app_grid_icon_size);
    getIconId(result).apply(thumbnail, size);
  }

  public static int getRowHeightPixels(Resources resources) {
    return resources.getDimensionPixelSize(R.dimen.app_list_row_height);
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    EditionSearchResult result = getItem(position);
    if (view == null) {
      // A recycled row is reused; a fresh row is inflated without a parent.
      view = layoutInflater.inflate(R.layout.add_more_edition_row, null);
    }
    CacheableAttachmentView icon = (CacheableAttachmentView) view.findViewById(R.id.thumbnail);
    setupThumbnail(icon, result);
    TextView title = (TextView) view.findViewById(R.id.title);
    TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
    title.setText(result.getName());
    subtitle.setText(result.getDescription());
    final Button subscribeButton = (Button) view.findViewById(R.id.subscribe);
    TextView subscribers = (TextView) view.findViewById(R.id.subscribers);
    final Button alreadySubscribed = (Button) view.findViewById(R.id.subscribed);

    // Set the minimum width for subscribe/subscribed button, so they are of same size.
    int buttonMinWidth = getContext().getResources()
        .getDimensionPixelSize(R.dimen.add_more_subscribe_button_width);
    subscribeButton.setMinimumWidth(buttonMinWidth);
    alreadySubscribed.setMinimumWidth(buttonMinWidth);

    // The count is formatted with locale grouping, for example 12345 becomes "12,345" in an
    // English locale, while the raw count cast to int picks the plural form; without a count,
    // quantity 0 is used.
    if (result.hasSubscribers()) {
      String formatted = format.format(result.getSubscribers());
      subscribers.setText(getContext().getResources()
          .getQuantityString(R.plurals.subscribers, (int) result.getSubscribers(), formatted));
    } else {
      subscribers.setText(getContext().getResources()
          .getQuantityString(R.plurals.subscribers, 0, 0));
    }
    // While the state is unknown both buttons are hidden, so a subscription can't be added before
    // the set is loaded.
    switch (isSubscribed(result.getAppFamilyId())) {
      case SUBSCRIBED_UNKNOWN:
        subscribeButton.setVisibility(View.GONE);
        alreadySubscribed.setVisibility(View.GONE);
        break;
      case SUBSCRIBED:
        subscribeButton.setVisibility(View.GONE);
        alreadySubscribed.setVisibility(View.VISIBLE);
        alreadySubscribed.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            DotsDepend.navigator().showToc(getContext(), result.getAppId(), true);
          }
        });
        break;
      case UNSUBSCRIBED:
        subscribeButton.setVisibility(View.VISIBLE);
        alreadySubscribed.setVisibility(View.GONE);
        // The listener is also set on the hidden subscribed button, so after a click swaps the
        // buttons in place, that button already opens the edition.
        alreadySubscribed.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            DotsDepend.navigator().showToc(getContext(), result.getAppId(), true);
          }
        });
        subscribeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The subscription is stored, announced and reported before the buttons are swapped,
            // without waiting for a list redraw.
            addSubscription(result);
            toastSubscriptionAdded(result);
            eventHandler.onNewEditionSubscription(result.getAppId());
            subscribeButton.setVisibility(View.GONE);
            alreadySubscribed.setVisibility(View.VISIBLE);
          }
        });
        break;
    }
    // Applied on every bind in any state, because row views are recycled.
    setupSubscribeButton(subscribeButton);
    return view;
  }

  protected void toastSubscriptionAdded(EditionSearchResult clickedApp) {
    String name = getResultName(clickedApp);
    String text = getContext().getResources().getString(R.string.subscription_added, name);
    Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
  }

  protected String getResultName(EditionSearchResult clickedApp) {
    return clickedApp.getName();
  }

  protected IconId getIconId(EditionSearchResult result) {
    return new IconId(result.getIconAttachmentId());
  }

  protected void setupSubscribeButton(Button subscribeButton) {
    // There is no space to show the full text of the subscribe button for portrait phone.
    // Switch to use abbreviation text.
    if (DotsDepend.util().getDeviceCategory() == DeviceCategory.PHONE &&
        AndroidUtil.getOrientation(activity) == Orientation.PORTRAIT) {
      subscribeButton.setText(R.string.add);
    }
  }
}
