/*
 * A vertical list view that shows the selected account with up to two recent-account avatars and,
 * on request, a row for each other available account. setModel registers an observer on the model,
 * so every change in selected or recent accounts re-runs bindViews. bindViews first collapses any
 * expanded rows and then fills the header from the model. Clicking the account data area toggles
 * between the collapsed state and an expanded list built from model.availableAccounts. Clicks on
 * the recent avatars or on the expanded rows go to accountSelectedListener. The avatarManager
 * field must be set before a model is bound, because binding loads images through it.
 */
package com.google.apps.dots.android.modules.accountswitcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.accountswitcher.AccountImageManager;
import com.google.android.libraries.material.accountswitcher.AccountsModel;
import com.google.android.libraries.material.accountswitcher.gcore.LocalOwner;

/**
 * Shows the selected account and the recent accounts, and can expand to list all
 * available accounts.
 */
public class AccountSwitcherView extends LinearLayout {

  /** Callback which is notified when the owner is selected. */
  public static interface AccountSelectedListener {
    public void onAccountSelected(LocalOwner account);
  }

  /**
   * True while the extra account rows are present. Both the click toggle and collapse read and
   * write it.
   */
  public boolean expanded = false;

  /** Removes the expanded account rows, keeping the header and the last child. */
  final void collapse() {
    expanded = false;
    // Expanded rows are always inserted just before the last child, so they sit at indices 1 to
    // n-2. Removing index 1 repeatedly clears them. For example, the header and last child give 2
    // children, three added rows give 5, and three removals bring it back to 2.
    while (getChildCount() > 2) {
      removeViewAt(1);
    }
    arrow.setRotation(0);
  }

  /** Observes changes in the data model and reflects the data on screen. */
  private final AccountsModel.Observer<LocalOwner> modelObserver = new AccountsModel.Observer<LocalOwner>() {

    @Override
    public void onSelectedAndRecentAccountsChanged(LocalOwner selectedAccount,
                                                   LocalOwner recentAccount1,
                                                   LocalOwner recentAccount2) {
      // Rebuilding everything also collapses an open list, so rows for accounts that are no longer
      // current are dropped.
      bindViews();
    }
  };

  /** Handles account selection. */
  public AccountSelectedListener accountSelectedListener;

  /** Handles expanding and condensing the account switcher on click. */
  private final OnClickListener onExpandCollapseClickListener = new OnClickListener() {

    @Override
    public void onClick(View v) {
      if (expanded) {
        collapse();
        return;
      }
      expanded = true;
      // The selected account already appears in the header, so it gets no row here.
      for (final LocalOwner account : model.availableAccounts) {
        if (account.equals(model.getSelectedAccount())) {
          continue;
        }

        // Passing false attaches nothing during inflation. The explicit addView below sets the
        // row's position.
        View accountView = LayoutInflater.from(getContext()).inflate(R.layout.account, AccountSwitcherView.this, false);
        ImageView avatar = (ImageView) accountView.findViewById(R.id.account_avatar);
        avatarManager.loadImageIntoView(account, avatar,
              getResources().getDimensionPixelSize(R.dimen.avatar_size));

        TextView text = (TextView) accountView.findViewById(R.id.account);
        text.setText(account.accountName);

        // The loop variable is final so each row's listener reports its own account, not the last
        // one iterated.
        accountView.setOnClickListener(new OnClickListener() {

          @Override
          public void onClick(View v) {
            if (accountSelectedListener != null) {
              accountSelectedListener.onAccountSelected(account);
            }
          }
        });
        // Inserting at count minus one keeps the last child at the bottom, which collapse relies
        // on.
        addView(accountView, getChildCount() - 1);
      }
      // The arrow's rotation shows the state: 180 when expanded and 0 after collapse.
      arrow.setRotation(180);
    }
  };
  private ImageView selectedAccountAvatar;
  private ImageView recent1AccountAvatar;
  private ImageView recent2AccountAvatar;
  private TextView accountName;
  private TextView accountDisplayName;

  /** Provides data underlying this view. */
  public AccountsModel<LocalOwner> model;
  public AccountImageManager<LocalOwner> avatarManager;

  public AccountSwitcherView(Context context) {
    this(context, null);
  }

  public AccountSwitcherView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageView arrow;

  private View accountData;

  public AccountSwitcherView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflating with this as root attaches the layout's views directly to this LinearLayout. That
    // is why the findViewById calls below can find them.
    inflater.inflate(R.layout.account_switcher, this);
    selectedAccountAvatar = (ImageView) findViewById(R.id.selected_account_avatar);
    accountName = (TextView) findViewById(R.id.account_name);
    accountDisplayName = (TextView) findViewById(R.id.account_display_name);
    recent1AccountAvatar = (ImageView) findViewById(R.id.avatar_recents_one);
    recent2AccountAvatar = (ImageView) findViewById(R.id.avatar_recents_two);
    arrow = (ImageView) findViewById(R.id.arrow);
    accountData = findViewById(R.id.account_data);
    recent1AccountAvatar.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        if (accountSelectedListener != null) {
          // The recent account is read from the model when the click happens. A null model here
          // would throw.
          accountSelectedListener.onAccountSelected(model.getFirstRecent());
        }
      }
    });

    recent2AccountAvatar.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        if (accountSelectedListener != null) {
          accountSelectedListener.onAccountSelected(model.getSecondRecent());
        }
      }
    });

    setOrientation(VERTICAL);
  }

  /** Binds the view to the given data model. */
  public final void setModel(AccountsModel<LocalOwner> model) {
    // Unregistering first stops the previous model from still calling bindViews on this view.
    if (this.model != null) {
      this.model.unregisterObserver(modelObserver);
    }
    this.model = model;
    if (this.model != null) {
      this.model.registerObserver(modelObserver);
      // With a null model nothing is rebound, so the views keep showing the last bound data.
      bindViews();
    }
  }

  /** Binds all the views to the data in the model. */
  final void bindViews() {
    collapse();
    // Without a selected account, the header text and avatar keep whatever they showed before.
    if (model.hasSelectedAccount()) {
      LocalOwner selectedAccount = model.getSelectedAccount();
      avatarManager.loadImageIntoView(model.getSelectedAccount(), selectedAccountAvatar,
              getResources().getDimensionPixelSize(R.dimen.avatar_size));
      accountName.setText(selectedAccount.accountName);
      accountDisplayName.setText(selectedAccount.displayName);
    }

    Resources res = getResources();

    if (model.hasFirstRecent()) {
      recent1AccountAvatar.setVisibility(View.VISIBLE);
      recent1AccountAvatar.setContentDescription(res.getString(
              R.string.content_description_switch_account, model.getFirstRecent().accountName));
      avatarManager.loadImageIntoView(model.getFirstRecent(), recent1AccountAvatar,
              getResources().getDimensionPixelSize(R.dimen.avatar_size));
    } else {
      recent1AccountAvatar.setVisibility(View.GONE);
    }

    if (model.hasSecondRecent()) {
      recent2AccountAvatar.setVisibility(View.VISIBLE);
      recent2AccountAvatar.setContentDescription(res.getString(
              R.string.content_description_switch_account, model.getSecondRecent().accountName));
      avatarManager.loadImageIntoView(model.getSecondRecent(), recent2AccountAvatar,
              getResources().getDimensionPixelSize(R.dimen.avatar_size));
    } else {
      recent2AccountAvatar.setVisibility(View.GONE);
    }

    // Expanding is offered only when at least one recent account exists.
    if (model.hasSecondRecent() || model.hasFirstRecent()) {
      arrow.setVisibility(View.VISIBLE);
      accountData.setOnClickListener(onExpandCollapseClickListener);
    } else {
      arrow.setVisibility(View.GONE);
      // Android's setOnClickListener makes the view clickable even when given null.
      // setClickable(false) must come after it to leave the area inert.
      accountData.setOnClickListener(null);
      accountData.setClickable(false);
    }
  }
}
