/*
 * A vertical LinearLayout that inflates the embedded account menu and holds its header, body,
 * scroll view and policy footer. updateViewFromModel reads the selected account and the count of
 * available accounts from the header's accounts model, then updates the header layouts, the My
 * Account chip and the body's first-item divider. elevatedHeaderColor and getMinScrollForElevation
 * are read by ScrollElevationListener to style the header as the content scrolls. Subclasses
 * supply the logging context, full-screen mode and the full-screen transition.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.policyfooter.PolicyFooterView;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountListItemViewHolderSetter$AccountSelectedListener;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.logger.OneGoogleEventLogger;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

public abstract class BaseAccountMenuView<T> extends LinearLayout {

    /**
     * Assigned by the dialog fragment; EventHandlerForwarder reads it at call time and does
     * nothing while it is null.
     */
    public AccountMenuEventHandler accountMenuEventHandler;
    protected final AccountMenuBodyView<T> accountMenuBody;
    public final int elevatedHeaderColor;
    public final PolicyFooterView<T> policyFooter;
    protected OneGoogleEventLogger<T> oneGoogleEventLogger;
    protected final SelectedAccountHeaderView<T> selectedAccountHeader;
    protected final NestedScrollView scrollView;

    protected BaseAccountMenuView(Context context) {
        super(context, null, R.attr.ogAccountMenuStyle);
        setOrientation(VERTICAL);
        // Inflated with this as the root, so the header, body, scroll view and footer become
        // children of this layout; the lookups below need those ids in that layout.
        LayoutInflater.from(context).inflate(R.layout.embedded_account_menu, this);
        this.selectedAccountHeader = (SelectedAccountHeaderView) findViewById(R.id.selected_account_header);
        this.accountMenuBody = (AccountMenuBodyView) findViewById(R.id.account_menu_body);
        this.scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        this.policyFooter = (PolicyFooterView) findViewById(R.id.og_footer);
        // Values come from the theme's ogAccountMenuStyle attribute, with
        // OneGoogle_AccountMenu_DayNight as the fallback style.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.AccountMenu, R.attr.ogAccountMenuStyle, R.style.OneGoogle_AccountMenu_DayNight);
        try {
            // Defaults to 0, a fully transparent color, when the attribute is not set.
            this.elevatedHeaderColor = obtainStyledAttributes.getColor(9, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Returned in pixels. For example, if the dimension resolves to 8 px, the header counts as
     * elevated from scrollY 8 onward.
     */
    final float getMinScrollForElevation() {
        return getResources().getDimension(R.dimen.app_menu_header_elevation);
    }

    protected abstract OnegoogleMobileEvent$OneGoogleMobileEvent getLoggingContext();

    public void initialize(AccountMenuManager<T> accountMenuManager, AccountListItemViewHolderSetter$AccountSelectedListener<T> accountSelectedListener) {
        throw null;
    }

    public void resetViewToInitialState() {
        throw null;
    }

    public abstract void setInFullScreenMode(boolean inFullScreenMode);

    protected void updateViewFromModel() {
        int dividerType;
        SelectedAccountHeaderView<T> selectedAccountHeaderView = this.selectedAccountHeader;
        // The model is reached through the header's manager, so the header must already hold a
        // manager before this runs.
        AccountsModel<T> accountsModel = selectedAccountHeaderView.accountMenuManager.accountsModel();
        int availableAccountsSize = accountsModel.getAvailableAccountsSize();
        T selectedAccount = accountsModel.getSelectedAccount();
        if (availableAccountsSize <= 0) {
            // With no accounts there is nothing to expand, so the header is collapsed.
            selectedAccountHeaderView.expanded = false;
        }
        // Exactly one of the two header layouts is visible, chosen by whether an account is
        // selected.
        selectedAccountHeaderView.noSelectedAccountLayout.setVisibility(selectedAccount != null ? GONE : VISIBLE);
        selectedAccountHeaderView.hasSelectedAccountLayout.setVisibility(selectedAccount != null ? VISIBLE : GONE);
        // There are three cases: a selected account is shown in the header; a selection missing
        // while accounts exist gives a non-clickable choose prompt; no accounts at all gives a
        // clickable sign-in prompt.
        if (selectedAccount != null) {
            selectedAccountHeaderView.accountParticleSetter.setAccount(selectedAccount);
        } else if (availableAccountsSize > 0) {
            selectedAccountHeaderView.noSelectedAccountText.setText(R.string.og_choose_an_account);
            // The listener and clickability are cleared because the same text view may still carry
            // the sign-in listener from an earlier update.
            selectedAccountHeaderView.noSelectedAccountText.setOnClickListener(null);
            selectedAccountHeaderView.noSelectedAccountText.setClickable(false);
        } else {
            TextView textView = selectedAccountHeaderView.noSelectedAccountText;
            textView.setText(R.string.og_sign_in);
            textView.setOnClickListener(new SelectedAccountHeaderView$$Lambda$3(selectedAccountHeaderView, accountsModel));
        }
        selectedAccountHeaderView.updateRecentAccounts();
        selectedAccountHeaderView.updateExpanderIcon();
        selectedAccountHeaderView.updateSelectedAccountContentDescription();
        AccountMenuBodyView<T> accountMenuBodyView = this.accountMenuBody;
        // When the chip is disabled it is forced to GONE; otherwise its own visibility logic
        // decides.
        if (accountMenuBodyView.enableMyAccountChip) {
            accountMenuBodyView.myAccountView.updateVisibility();
        } else {
            accountMenuBodyView.myAccountView.setVisibility(GONE);
        }
        // For example, a non-expandable menu with a selected account gets 1, and one without a
        // selected account gets 0. The body's own accountsModel is checked here, not the header's.
        if (accountMenuBodyView.expandableAccountMenu) {
            dividerType = 2;
        } else if (accountMenuBodyView.accountsModel.hasSelectedAccount()) {
            dividerType = 1;
        } else {
            dividerType = 0;
        }
        accountMenuBodyView.dividerDecoration.firstItemDividerType = dividerType;
    }

    public abstract void transitionToFullScreen(float fraction);
}
