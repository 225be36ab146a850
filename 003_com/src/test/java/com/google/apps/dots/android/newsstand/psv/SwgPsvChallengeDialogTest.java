/*
 * Opens SwgPsvChallengeDialog through its static show for edition app1 and an offer whose
 * SwgPsvDetails carry a publication id and an open auth service id. It first checks the dialog's
 * first stage: a visible text container, a body asking to continue to Example News, a continue
 * button and a hidden icon. It then registers a Robolectric-built PostGdiAuthService as the binder
 * for binds to that service and clicks continue. Next it waits for the service-start intent the
 * dialog's flow produces, checks it targets PostGdiAuthService, and delivers it by calling
 * onStartCommand. After the main looper idles, the sheet must show the failure title and a
 * try-again button.
 */
package com.google.apps.dots.android.newsstand.psv;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.gdi.impl.PostGdiAuthService;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$SwgPsvDetails;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The publisher-account subscription check's sheet, opened by its own show (nothing in the program
 * opens it) from a plain activity: it starts at its first stage, asking to continue to the
 * publisher; continuing runs the linking, whose failed answer reaches the sheet through the result
 * service.
 */
@RunWith(ProgramTestRunner.class)
public class SwgPsvChallengeDialogTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theSheetAsksToContinueToThePublisherAndShowsAFailedLink() throws Exception {
    NewsContent.signIn("reader@example.com");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    EditionSummary edition = new EditionSummary(Edition.newsEdition("app1"),
        NewsContent.appSummary("app1", "f1", "Example News"),
        NewsContent.familySummary("f1", "Example"));
    // The offer holds only its SwgPsvDetails, and each field is named as the message class stores
    // it: swgPsvDetails_, publicationId_ and openAuthServiceID_.
    DotsShared$OfferSummary offer = with(DotsShared$OfferSummary.DEFAULT_INSTANCE, "swgPsvDetails_",
        with(DotsShared$OfferSummary$SwgPsvDetails.DEFAULT_INSTANCE,
            "publicationId_", "example.com", "openAuthServiceID_", "example-service"));

    SwgPsvChallengeDialog.show(activity, edition, offer);
    // Fragment transactions run on the main looper, so idling it lets show's transaction finish
    // before the fragment is looked up by tag.
    ShadowLooper.idleMainLooper();

    // The lookup uses the tag SwgPsvChallengeDialog. If show added the fragment under any other
    // tag, dialog would be null and the next line would throw.
    SwgPsvChallengeDialog dialog = (SwgPsvChallengeDialog) activity.getSupportFragmentManager()
        .findFragmentByTag("SwgPsvChallengeDialog");
    View sheet = dialog.getDialog().findViewById(R.id.text_container);
    assertEquals(View.VISIBLE, sheet.getVisibility());
    TextView body = (TextView) dialog.getDialog().findViewById(R.id.second_body_text);
    // This format string takes the app summary's name, Example News, not the family's name.
    assertEquals(activity.getString(R.string.psv_challenge_continue_to_publisher, "Example News"),
        body.getText().toString());
    TextView positive = (TextView) dialog.getDialog().findViewById(R.id.positive_button);
    assertEquals(activity.getString(R.string.continue_button), positive.getText().toString());
    assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.icon).getVisibility());

    // Continue starts the linking and binds its result service. The linking flow is not here, so
    // its answer (none) reaches the service, which reports a failed link: the sheet offers to try
    // again.
    Application application = RuntimeEnvironment.getApplication();
    PostGdiAuthService service = Robolectric.buildService(PostGdiAuthService.class).create().get();
    // Without this binding, Robolectric would have no binder to hand over when the dialog binds to
    // PostGdiAuthService. This way the dialog receives the service's own onBind result.
    shadowOf(application).setComponentNameAndServiceForBindService(
        new ComponentName(application, PostGdiAuthService.class), service.onBind(new Intent()));
    positive.performClick();
    // The loading view is already visible right after the click, before any answer has been
    // delivered.
    assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.loading_view).getVisibility());
    Intent[] answer = new Intent[1];
    // The one-element array lets the lambda keep the intent it polled. getNextStartedService
    // removes each intent from Robolectric's queue, so the first non-null result is the one that
    // is checked and delivered.
    NewsContent.idleUntil(() -> (answer[0] = shadowOf(application).getNextStartedService()) != null);
    assertEquals(PostGdiAuthService.class.getName(), answer[0].getComponent().getClassName());
    // Robolectric does not run started services by itself, so the test hands the intent over
    // directly, with flags 0 and start id 1.
    service.onStartCommand(answer[0], 0, 1);
    // Idling runs the main-thread work queued after the answer, so the header and button have
    // changed before they are read.
    ShadowLooper.idleMainLooper();
    assertEquals(activity.getString(R.string.psv_challenge_failure_title),
        ((TextView) dialog.getDialog().findViewById(R.id.header_text)).getText().toString());
    assertEquals(activity.getString(R.string.try_again_button), positive.getText().toString());
  }
}
