// Stand-in for the Play library's navigation drawer layout: a drawer layout whose drawer (a list at the
// start edge) shows the current account, the other accounts, the primary actions, an optional download
// switch and the secondary actions; each row calls the configured click listener. No avatars are loaded.
package com.google.android.play.drawer;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.finsky.protos.nano.DocV2;
import com.google.android.play.image.BitmapLoader;
import com.google.android.play.dfe.api.PlayDfeApiProvider;

import java.util.List;

public class PlayDrawerLayout extends DrawerLayout implements DrawerLayout.DrawerListener {

  /** A primary row: its text and icon, and what choosing it runs. */
  public static class PlayDrawerPrimaryAction {
    public final String actionText;
    public final int iconResId;
    public final Runnable actionSelectedRunnable;

    public PlayDrawerPrimaryAction(String actionText, int iconResId, Runnable actionSelectedRunnable) {
      this.actionText = actionText;
      this.iconResId = iconResId;
      this.actionSelectedRunnable = actionSelectedRunnable;
    }
  }

  /** A secondary (text only) row and what choosing it runs. */
  public static class PlayDrawerSecondaryAction {
    public final String actionText;
    public final Runnable actionSelectedRunnable;

    public PlayDrawerSecondaryAction(String actionText, Runnable actionSelectedRunnable) {
      this.actionText = actionText;
      this.actionSelectedRunnable = actionSelectedRunnable;
    }
  }

  /** The download switch row: its label, colours and drawables, and whether it starts on. */
  public static class PlayDrawerDownloadSwitchConfig {
    public final String label;
    public final int onColor;
    public final int backgroundResId;
    public final int thumbResId;
    public final boolean initiallyOn;

    public PlayDrawerDownloadSwitchConfig(
        String label, int onColor, int backgroundResId, int thumbResId, boolean initiallyOn) {
      this.label = label;
      this.onColor = onColor;
      this.backgroundResId = backgroundResId;
      this.thumbResId = thumbResId;
      this.initiallyOn = initiallyOn;
    }
  }

  /** Told of each row chosen; returning true closes nothing by itself (the listener decides). */
  public interface PlayDrawerContentClickListener {
    boolean onCurrentAccountClicked(boolean expanding, DocV2 document);

    boolean onSecondaryAccountClicked(String accountName);

    boolean onPrimaryActionClicked(PlayDrawerPrimaryAction primaryAction);

    boolean onSecondaryActionClicked(PlayDrawerSecondaryAction secondaryAction);

    void onAccountListToggleButtonClicked(boolean nowVisible);

    void onDownloadToggleClicked(boolean turnOn);
  }

  private final LinearLayout drawerContent;
  private final ScrollView drawerView;
  private PlayDrawerContentClickListener clickListener;
  private boolean canSwitchAccounts;
  private boolean accountListVisible;

  public PlayDrawerLayout(Context context) {
    this(context, null);
  }

  public PlayDrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    drawerView = new ScrollView(context);
    drawerView.setBackgroundColor(0xFFFFFFFF);
    drawerContent = new LinearLayout(context);
    drawerContent.setOrientation(LinearLayout.VERTICAL);
    drawerView.addView(drawerContent);
    setDrawerListener(this);
  }

  /** The drawer's view, at the start edge, added once the layout's own children are in. */
  public final View getDrawerView() {
    return drawerView;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    addDrawerView();
  }

  private void addDrawerView() {
    if (drawerView.getParent() == null) {
      int width = (int) (getResources().getDisplayMetrics().density * 300);
      addView(drawerView,
          new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }
  }

  public void configure(Activity activity, boolean canSwitchAccounts, int actionBarHeight,
      PlayDfeApiProvider dfeApiProvider, BitmapLoader bitmapLoader,
      PlayDrawerContentClickListener clickListener) {
    this.canSwitchAccounts = canSwitchAccounts;
    this.clickListener = clickListener;
    addDrawerView();
    drawerContent.setPadding(0, actionBarHeight, 0, 0);
  }

  /** Rebuilds the drawer's rows. */
  public void updateContent(String currentAccountName, Account[] accounts,
      List<PlayDrawerPrimaryAction> primaryActions, PlayDrawerDownloadSwitchConfig downloadSwitch,
      List<PlayDrawerSecondaryAction> secondaryActions, Object primaryActionImageContainer) {
    drawerContent.removeAllViews();
    Context context = getContext();
    addRow(currentAccountName, v -> {
      if (clickListener != null) {
        boolean expanding = !accountListVisible;
        if (clickListener.onCurrentAccountClicked(expanding, null) && canSwitchAccounts) {
          accountListVisible = expanding;
          clickListener.onAccountListToggleButtonClicked(accountListVisible);
        }
      }
    });
    if (accountListVisible) {
      for (Account account : accounts) {
        if (!account.name.equals(currentAccountName)) {
          addRow(account.name, v -> {
            if (clickListener != null) {
              clickListener.onSecondaryAccountClicked(account.name);
            }
          });
        }
      }
    }
    for (PlayDrawerPrimaryAction action : primaryActions) {
      TextView row = addRow(action.actionText, v -> {
        if (clickListener != null) {
          clickListener.onPrimaryActionClicked(action);
        }
      });
      row.setCompoundDrawablesRelativeWithIntrinsicBounds(action.iconResId, 0, 0, 0);
    }
    if (downloadSwitch != null) {
      Switch toggle = new Switch(context);
      toggle.setText(downloadSwitch.label);
      toggle.setChecked(downloadSwitch.initiallyOn);
      toggle.setOnCheckedChangeListener((button, isChecked) -> {
        if (clickListener != null) {
          clickListener.onDownloadToggleClicked(isChecked);
        }
      });
      drawerContent.addView(toggle);
    }
    for (PlayDrawerSecondaryAction action : secondaryActions) {
      addRow(action.actionText, v -> {
        if (clickListener != null) {
          clickListener.onSecondaryActionClicked(action);
        }
      });
    }
  }

  private TextView addRow(String text, View.OnClickListener onClick) {
    TextView row = new TextView(getContext());
    row.setText(text);
    int padding = (int) (getResources().getDisplayMetrics().density * 16);
    row.setPadding(padding, padding, padding, padding);
    row.setOnClickListener(onClick);
    drawerContent.addView(row);
    return row;
  }

  public void openDrawer() {
    openDrawer(drawerView);
  }

  public void closeDrawer() {
    closeDrawer(drawerView);
  }

  /** Whether the drawer at that edge shows. */
  public boolean isDrawerVisible(int gravity) {
    // Unlike DrawerLayout's own isDrawerVisible, which finds the drawer with the given gravity and
    // is true while any part of it is on screen, this stub ignores the gravity and checks only its
    // one drawer. That drawer must have been added to this layout, and the result follows
    // DrawerLayout's isDrawerOpen, not how much of the drawer is showing.
    return drawerView.getParent() == this && isDrawerOpen(drawerView);
  }

  /** The action bar's drawer indicator has no image here: nothing to sync. */
  public void syncDrawerIndicator() {
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
  }

  @Override
  public void onDrawerOpened(View drawerView) {
  }

  @Override
  public void onDrawerClosed(View drawerView) {
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }
}
