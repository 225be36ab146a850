/*
 * Shows a bottom-sheet settings menu with an account switcher, an optional "downloaded only"
 * toggle, one row per nav drawer action, and a footer with privacy policy and terms links. Views
 * are looked up in onViewCreated and wired in onActivityCreated, which runs later in the fragment
 * lifecycle and needs the host activity to be an NSActivity for its account manager delegate.
 * onDestroyView clears the switcher model set during that wiring. Choosing a different account in
 * the switcher sets it through the auth helper when valid and relaunches the home screen in a new
 * task with a cleared back stack.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.accounts.Account;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.accountswitcher.gcore.LocalOwner;
import com.google.apps.dots.android.modules.accountswitcher.AccountSwitcherView;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.auth.accountmanager.GCoreAccountManagerDelegate;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;

/**
 * A displayed fragment that has the bottom sheet behavior. For use with the settings menu.
 */
public class SettingsBottomSheetFragment extends BottomSheetDialogFragment {
  /**
   * The flag goes into the arguments bundle so it survives fragment recreation; addActions reads
   * it back and treats missing arguments as false.
   */
  public static SettingsBottomSheetFragment newInstance(boolean showDownloadToggle) {
    SettingsBottomSheetFragment fragment = new SettingsBottomSheetFragment();
    Bundle arguments = new Bundle();
    arguments.putBoolean(EXTRA_SHOW_DOWNLOAD, showDownloadToggle);
    fragment.setArguments(arguments);
    return fragment;
  }

  public static final String EXTRA_SHOW_DOWNLOAD = "show_download";
  public ViewGroup list;
  public AccountSwitcherView accountSwitcherView;

  /**
   * Called from the account switcher listener installed in onActivityCreated.
   */
  private void switchAccount(LocalOwner account) {
    // Null and the account already stored in prefs are both ignored, so reselecting the current
    // account does not relaunch home.
    if (account != null && !account.accountName.equals(NSDepend.prefs().getAccount().name)) {
      Account accountToSwitchTo = AccountUtil.googleAccountFromName(account.accountName);
      if (NSDepend.authHelper().isValidAccount(accountToSwitchTo)) {
        NSDepend.authHelper().setAccount(accountToSwitchTo);
      }
      HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(getActivity());
      homeIntentBuilder.startNewTask = true;
      // Home is relaunched in a new task with the back stack cleared, so no earlier screens remain
      // on the stack after the account change.
      homeIntentBuilder.clearBackstack().start();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the dialog fragment attaches the returned view itself.
    return inflater.inflate(R.layout.settings_sheet, container, false /* attachToRoot */);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Passing getTheme() gives the dialog BottomSheetDialogTheme.
    return new NSBottomSheetDialog(getContext(), getTheme());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Both fields must be set here, before onActivityCreated and onDestroyView read them.
    accountSwitcherView = view.findViewById(R.id.navigation_view_new);
    list = view.findViewById(R.id.list);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The listener is installed before the model so selections made once the model is bound always
    // reach switchAccount.
    accountSwitcherView.accountSelectedListener = account -> switchAccount(account);
    // The cast throws ClassCastException if the host activity is not an NSActivity.
    GCoreAccountManagerDelegate gCoreAccountManagerDelegate = ((NSActivity) getActivity()).getGCoreAccountManagerDelegate();
    accountSwitcherView.avatarManager = gCoreAccountManagerDelegate.avatarManager;
    accountSwitcherView.setModel(gCoreAccountManagerDelegate.model);
    // Actions are added before the footer so the footer ends up last in the list.
    addActions(list);
    addFooter(list);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Undoes the setModel call from onActivityCreated, so the model is bound only while this view
    // exists.
    accountSwitcherView.setModel(null);
  }

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  private void addActions(ViewGroup list) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Without arguments, or with the flag false, no toggle is added and the list starts with the
    // actions.
    if (getArguments() != null && getArguments().getBoolean(EXTRA_SHOW_DOWNLOAD, false)) {
      Switch toggle = (Switch) inflater.inflate(R.layout.bottom_sheet_switch, list, false);
      toggle.setText(R.string.downloaded_only);
      toggle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_primary));
      toggle.setChecked(NSDepend.prefs().getOnDeviceOnly());
      // Each change writes the on-device-only preference at once; there is no separate save step.
      toggle.setOnCheckedChangeListener(
          (buttonView, isChecked) -> NSDepend.prefs().setOnDeviceOnly(isChecked));
      list.addView(toggle);
    }

    // One row per entry, in the order getActions returns them.
    for (NavDrawerEntry navDrawerEntry : NavDrawerEntry.getActions()) {
      View item = inflater.inflate(R.layout.bottom_sheet_item, list, false);
      TextView text = item.findViewById(R.id.text);
      text.setText(navDrawerEntry.getLabelResId());
      ImageView image = item.findViewById(R.id.icon);
      image.setImageResource(navDrawerEntry.getIconResId());

      item.setOnClickListener(v -> {
        navDrawerEntry.onClick((NSActivity) getActivity());
        // dismissAllowingStateLoss avoids the exception plain dismiss throws when the click
        // arrives after the activity state has been saved.
        dismissAllowingStateLoss();
      });
      list.addView(item);
    }
  }

  private void addFooter(ViewGroup list) {
    ViewGroup footer =
        (ViewGroup) LayoutInflater.from(getContext()).inflate(
            R.layout.settings_sheet_footer, list, false /* attachToRoot */);
    list.addView(footer);
    // Both URIs are built once, from the account current when the footer is created, and captured
    // by the click listeners.
    Uri privacyPolicyUri =
        NSDepend.serverUris().getGooglePrivacyPolicyUri(NSDepend.prefs().getAccount(), getActivity());
    footer.findViewById(R.id.settings_footer_policy_button).setOnClickListener(
        v -> NSDepend.customTabsLauncher().launchUri(getActivity(), privacyPolicyUri));
    Uri googleTermsOfServiceUri =
        NSDepend.serverUris().getTermsOfServiceUri(NSDepend.prefs().getAccount(), getActivity());
    View tosButton = footer.findViewById(R.id.settings_footer_tos_button);
    tosButton.setOnClickListener(
        v -> NSDepend.customTabsLauncher().launchUri(getActivity(), googleTermsOfServiceUri));
  }
}
