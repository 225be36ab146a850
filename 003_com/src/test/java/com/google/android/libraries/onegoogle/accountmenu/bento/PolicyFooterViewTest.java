/*
 * Lays out the bento policy footer at two widths to check where its privacy and terms links go.
 * footerWithLinks sets the two link labels from resource ids through a resolver with no optional
 * collaborators, and layOut measures and positions a footer within a given maximum width. With a
 * wide width the links sit side by side on one row. A width just over the wider link alone forces
 * them onto separate rows, one below the other.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.PolicyFooterView;
import com.google.common.base.Optional;
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuFooterData;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent$NoArgStringId;
import host.ProgramTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The bento account menu's policy footer: its two links, in one row when they fit, else stacked. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PolicyFooterViewTest {
  /**
   * Created activity used as context for the views and to read the expected link labels.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

  /**
   * Builds a new footer each time, so the narrow layout starts without any measurements from the
   * wide one.
   */
  private PolicyFooterView footerWithLinks() {
    PolicyFooterView footer = new PolicyFooterView(activity);
    PlatformStringResolver resolver =
        new PlatformStringResolver(
            Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent());
    // The first footer entry is null, so only the privacy and terms links get text and the custom
    // button stays hidden.
    footer.setButtonsText$java_com_google_android_libraries_onegoogle_accountmenu_bento_viewbindings_viewbindings(
        new AccountMenuFooterData(
            null,
            new PlatformString(
                PlatformString$ResourceStringContent$NoArgStringId.RESOURCE_STRING_ID_PRIVACY_POLICY_BUTTON_TEXT),
            new PlatformString(
                PlatformString$ResourceStringContent$NoArgStringId.RESOURCE_STRING_ID_TERMS_OF_SERVICE_BUTTON_TEXT)),
        resolver);
    return footer;
  }

  /**
   * AT_MOST caps the width and an UNSPECIFIED height lets the footer take as many rows as it
   * needs. Laying out at the measured size sets the child positions that the tests compare.
   */
  private static void layOut(View view, int width) {
    view.measure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  @Test
  public void linksShareARowWhenTheyFitAndStackWhenNot() {
    PolicyFooterView wide = footerWithLinks();
    // 2000 pixels is wide enough for both links in one row.
    layOut(wide, 2000);
    View privacy = wide.findViewById(R.id.og_bento_privacy_policy_button);
    View terms = wide.findViewById(R.id.og_bento_tos_button);
    assertEquals(activity.getString(R.string.og_privacy_policy), ((android.widget.TextView) privacy).getText().toString());
    assertEquals(activity.getString(R.string.og_terms_of_service), ((android.widget.TextView) terms).getText().toString());
    assertEquals(View.GONE, wide.findViewById(R.id.og_bento_custom_button).getVisibility());
    // Same top edge and terms starting at or after privacy's right edge means one row, privacy
    // first.
    assertEquals(privacy.getTop(), terms.getTop());
    assertTrue(terms.getLeft() >= privacy.getRight());

    PolicyFooterView narrow = footerWithLinks();
    // One pixel more than the wider link fits either link alone but not both. For example, with
    // links 300 and 250 wide the limit is 301, less than their sum of 550, so they stack.
    layOut(narrow, Math.max(privacy.getWidth(), terms.getWidth()) + 1);
    View narrowPrivacy = narrow.findViewById(R.id.og_bento_privacy_policy_button);
    View narrowTerms = narrow.findViewById(R.id.og_bento_tos_button);
    // Stacked means terms starts at or below privacy's bottom edge.
    assertTrue(narrowTerms.getTop() >= narrowPrivacy.getBottom());
  }
}
