/*
 * Inflates the account menu body, a My Account chip above a RecyclerView of accounts, into a
 * vertical LinearLayout, choosing the large- or small-disc layout from AccountMenuStyle. The
 * constructor finds both children, reads from styled attributes whether the menu is expandable,
 * and attaches a tinted divider decoration inset at its start to the list. Each measure pass lets
 * the chip pick its label for the available width before the layout measures it.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.cordial.theme.Themes;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.styles.AccountMenuStyle;
import com.google.android.libraries.onegoogle.common.OneGoogleDrawableCompat;

/** The account menu's body with the My Account chip and the list of accounts. */
public class AccountMenuBodyView<T> extends LinearLayout {

  final MyAccountChip myAccountView;
  final RecyclerView accountListView;
  final AccountListDividerDecoration dividerDecoration;
  final boolean expandableAccountMenu;
  /** Whether the My Account chip shows (by its own visibility rule) or stays hidden. */
  boolean enableMyAccountChip = true;
  AccountsModel<T> accountsModel;

  public AccountMenuBodyView(Context context) {
    this(context, null);
  }

  public AccountMenuBodyView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.ogAccountMenuStyle);
  }

  public AccountMenuBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    LayoutInflater.from(context)
        .inflate(
            new AccountMenuStyle(context).isEnlargedDiscs
                ? R.layout.account_menu_body
                : R.layout.account_menu_body_small_disc,
            this,
            true);
    myAccountView = (MyAccountChip) findViewById(R.id.my_account);
    accountListView = (RecyclerView) findViewById(R.id.accounts_list);
    accountListView.setNestedScrollingEnabled(false);
    accountListView.setFocusableInTouchMode(false);

    TypedArray attributeExtractor =
        context
            .getTheme()
            .obtainStyledAttributes(attrs, R.styleable.AccountMenuBodyView, /* defStyleAttr= */ 0, 0);
    try {
      // Reads the first attribute of the AccountMenuBodyView styleable and defaults to false when
      // it is unset; the finally block recycles the TypedArray even if reading throws.
      expandableAccountMenu = attributeExtractor.getBoolean(0, false);
    } finally {
      attributeExtractor.recycle();
    }

    // The divider's start inset equals the indented-content start margin.
    int insetStart =
        getResources().getDimensionPixelSize(R.dimen.account_menu_indented_content_margin_start);
    dividerDecoration =
        new AccountListDividerDecoration(
            /* divider= */ OneGoogleDrawableCompat.tint(
                context,
                R.drawable.og_list_divider,
                Themes.getThemeColor(context, R.attr.colorHairline)),
            insetStart);
    if (expandableAccountMenu) {
      // Expandable menus switch the divider type used for the first list item.
      dividerDecoration.firstItemDividerType = 2;
    }
    accountListView.addItemDecoration(dividerDecoration);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The chip chooses its label from the parent width before super measures the children, so it
    // is measured with that label.
    myAccountView.setTextForParentWidth(MeasureSpec.getSize(widthMeasureSpec));
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
