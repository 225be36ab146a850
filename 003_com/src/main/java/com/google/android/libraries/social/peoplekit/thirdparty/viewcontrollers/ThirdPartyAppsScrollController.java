/*
 * Builds a sideways RecyclerView of app entries entirely in code and keeps it in step with a
 * DynamicThirdPartyAppsQuery. updateView ranks the query's entries, either inline or on the
 * executor with the result posted back to the tray, and then replaces the list and notifies the
 * adapter. The adapter counts one item more than there are entries, and that last slot binds and
 * acts as More. Clicks read the holder's current adapter position and go through onItemClicked,
 * which records the pick on the query before calling the listener. Colours come from the
 * ColorConfig and are reapplied to the background and items when setColors changes it.
 */
package com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;
import com.google.android.libraries.social.peoplekit.thirdparty.ThirdPartyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The share sheet's tray of other apps: one row scrolled sideways, an icon and a label per app of
 * the query, then "More", which opens the system's share sheet. A tap on an app counts it for the
 * query's order and hands its entry to the listener.
 */
public final class ThirdPartyAppsScrollController {
  /**
   * Sizes in dp, turned into pixels by dp(): each item is 80dp wide with a 48dp square icon.
   */
  private static final int ICON_SIZE_DP = 48;
  private static final int ITEM_WIDTH_DP = 80;

  public final Context context;
  public final RecyclerView appTray;
  public final RecyclerView$Adapter recyclerViewAdapter;
  public ThirdPartyListener listener;
  public final PeopleKitLogger peopleKitLogger;
  public final PeopleKitVisualElementPath parentVisualElementPath;
  public final ExecutorService executorService;
  public final String defaultMimeType;
  public ColorConfig colorConfig;
  private DynamicThirdPartyAppsQuery query;
  /**
   * Only ever replaced whole by showEntries with a freshly ranked copy, never changed in place;
   * the adapter reads it on each count and bind.
   */
  private List entries = new ArrayList();

  public ThirdPartyAppsScrollController(Context context, DynamicThirdPartyAppsQuery query,
      PeopleKitLogger peopleKitLogger, PeopleKitVisualElementPath parentVisualElementPath,
      ThirdPartyListener listener, ColorConfig colorConfig,
      ExecutorService executorService, String defaultMimeType) {
    this.context = context;
    this.query = query;
    this.peopleKitLogger = peopleKitLogger;
    this.parentVisualElementPath = parentVisualElementPath;
    this.listener = listener;
    // A null colour config falls back to the default, so updateColors below and the adapter never
    // see null.
    this.colorConfig = colorConfig != null ? colorConfig : ColorConfig.getDefaultColorConfig();
    this.executorService = executorService;
    this.defaultMimeType = defaultMimeType;
    appTray = new RecyclerView(context);
    appTray.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    appTray.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    recyclerViewAdapter = new AppsAdapter();
    appTray.setAdapter(recyclerViewAdapter);
    updateColors();
  }

  /** Shows the query's apps, ranked; with an executor they are loaded off the main thread. */
  public final void updateView(DynamicThirdPartyAppsQuery query) {
    // The query is swapped at once, so a click during ranking is recorded on the new query even
    // though the old entries are still shown.
    this.query = query;
    // Without an executor, ranking runs on the caller's thread, and ranking may load labels and
    // icons from the PackageManager.
    if (executorService == null) {
      showEntries(query.getRankedEntries());
      return;
    }
    // Ranking runs on the executor and the result is posted to the tray, so the entries change and
    // the notify happen on the UI thread.
    executorService.execute(() -> {
      List ranked = query.getRankedEntries();
      appTray.post(() -> showEntries(ranked));
    });
  }

  private void showEntries(List ranked) {
    entries = ranked;
    recyclerViewAdapter.notifyDataSetChanged();
  }

  public final void setColors(ColorConfig colorConfig) {
    // A null or unchanged config is ignored. Otherwise the background is recoloured and every item
    // is rebound, since the text and More-icon colours are read at bind.
    if (colorConfig == null || colorConfig.equals(this.colorConfig)) {
      return;
    }
    this.colorConfig = colorConfig;
    updateColors();
    recyclerViewAdapter.notifyDataSetChanged();
  }

  private void updateColors() {
    appTray.setBackgroundColor(context.getColor(colorConfig.mainBackgroundColorResId));
  }

  /** Opens the system's chooser for the intent (a new task where the context is no activity). */
  public static void openAndroidShareSheet(Context context, Intent intent) {
    Intent chooser = Intent.createChooser(intent, null);
    // On Android, starting an activity from a context that is not an activity requires
    // FLAG_ACTIVITY_NEW_TASK.
    if (!(context instanceof Activity)) {
      chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(chooser);
  }

  /**
   * Converts dp to pixels with the display density and truncates the result: 48dp is 96px at
   * density 2.0 and 72px at 1.5.
   */
  private int dp(int value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        context.getResources().getDisplayMetrics());
  }

  private void onItemClicked(int position) {
    // getAdapterPosition gives -1 (NO_POSITION) when the holder has no current position, and such
    // clicks are ignored.
    if (position < 0) {
      return;
    }
    // Any position past the entries is the More item: with 3 entries, positions 0 to 2 are apps
    // and 3 is More.
    if (position >= entries.size()) {
      if (listener != null) {
        listener.onMoreSelected$ar$ds();
      }
      return;
    }
    AppIntentEntry entry = (AppIntentEntry) entries.get(position);
    // The pick is recorded on the query before the listener runs, so the next ranking counts it.
    if (query != null) {
      query.recordSelection(entry);
    }
    if (listener != null) {
      listener.onSelection$ar$class_merging$ar$ds(entry);
    }
  }

  /** One item: the app's icon over its label. */
  private static final class AppViewHolder extends RecyclerView$ViewHolder {
    final ImageView icon;
    final TextView label;

    AppViewHolder(LinearLayout item, ImageView icon, TextView label) {
      super(item);
      this.icon = icon;
      this.label = label;
    }
  }

  /** The apps, then "More". */
  private final class AppsAdapter extends RecyclerView$Adapter<AppViewHolder> {
    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LinearLayout item = new LinearLayout(context);
      item.setOrientation(LinearLayout.VERTICAL);
      item.setGravity(Gravity.CENTER_HORIZONTAL);
      item.setPadding(0, dp(8), 0, dp(8));
      item.setLayoutParams(new RecyclerView.LayoutParams(dp(ITEM_WIDTH_DP),
          ViewGroup.LayoutParams.WRAP_CONTENT));
      ImageView icon = new ImageView(context);
      item.addView(icon, new LinearLayout.LayoutParams(dp(ICON_SIZE_DP), dp(ICON_SIZE_DP)));
      TextView label = new TextView(context);
      label.setGravity(Gravity.CENTER_HORIZONTAL);
      label.setMaxLines(2);
      item.addView(label, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      AppViewHolder holder = new AppViewHolder(item, icon, label);
      // The position is read at click time rather than captured at creation, because a holder is
      // rebound to other positions.
      item.setOnClickListener(view -> onItemClicked(holder.getAdapterPosition()));
      return holder;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
      // Set on every bind so a colour change reaches recycled items.
      holder.label.setTextColor(context.getColor(colorConfig.primaryTextColorResId));
      if (position < entries.size()) {
        AppIntentEntry entry = (AppIntentEntry) entries.get(position);
        holder.icon.setImageDrawable(entry.icon);
        // A holder recycled from the More slot still carries its tint; clearing it keeps app icons
        // in their own colours.
        holder.icon.clearColorFilter();
        holder.label.setText(entry.name);
        holder.itemView.setContentDescription(entry.name);
      } else {
        holder.icon.setImageResource(R.drawable.peoplekit_more_button_disc);
        holder.icon.setColorFilter(context.getColor(colorConfig.moreButtonIconColorResId),
            PorterDuff.Mode.SRC_IN);
        holder.label.setText(R.string.peoplekit_facerows_more);
        holder.itemView.setContentDescription(holder.label.getText());
      }
    }

    @Override
    public int getItemCount() {
      // One more than the entries, for More, so More shows even when there are no entries.
      return entries.size() + 1;
    }
  }
}
