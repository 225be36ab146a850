/*
 * Builds the people picker's full stack over a local people back end. The stack is a data layer
 * from PopulousDataLayerFactory, a selection model linked to it, a logger wired to a Clearcut
 * event handler, and an AutocompleteBarController whose view becomes the activity's content. Each
 * test types into the bar's edit text and then idles the main looper so the bar's posted work
 * runs. One test checks that separator-ended entries become chips and selections. The other checks
 * that the message bar's send button passes the selection and the message to the app's listener.
 */
package com.google.android.libraries.social.peoplekit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController;
import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitEventHandler;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLoggerImpl;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.populous.PopulousDataLayerFactory;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.clients.NewsConfig;
import com.google.android.libraries.social.peoplekit.messagebar.viewcontrollers.MessageBarController;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackBackend;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackChannel;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.gms.clearcut.ClearcutLogger$Builder;
import com.google.android.libraries.social.analytics.impl.AnalyticsLoggerImpl;
import com.google.android.libraries.social.analytics.impl.EventHandler;
import com.google.common.base.Optional;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The people picker's views over its data layer: the autocomplete bar and the message bar. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public final class PeopleKitPickerTest {

  /** The picker's background work (sign-in, lookups) runs here, as off the main thread in the app. */
  private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable);
    // Daemon threads let the JVM exit while the executor's thread is still alive.
    thread.setDaemon(true);
    return thread;
  });
  private PeopleKitLogger logger;
  private Activity activity;
  private PeopleKitConfig config;
  private PeopleKitDataLayer dataLayer;
  private PeopleKitSelectionModel selectionModel;
  private AutocompleteBarController bar;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Phenotype flags are initialised against the activity before any Populous dependency below is
    // built.
    PhenotypeFlag.maybeInit(activity);
    // The locator gathers the sign-in, logging, RPC and flag dependencies. The gRPC loader talks
    // to an in-process channel over a LocalPeopleStackBackend with no people added.
    DependencyLocatorImpl locator = new DependencyLocatorImpl(new AuthenticatorImpl(activity),
        new ClearcutLoggerFactoryImpl(activity),
        new GrpcLoader(new LocalPeopleStackChannel(new LocalPeopleStackBackend())),
        new GmsPhenotypeUtilImpl(activity), Optional.absent());
    config = NewsConfig.getNewsConfig$ar$ds(activity, "me@example.com", "News");
    // The picker's own logger, handing its events to its Clearcut event handler.
    ClearcutLogger$Builder clearcut = new ClearcutLogger$Builder(activity, "SENDKIT");
    PeopleKitEventHandler eventHandler = new PeopleKitEventHandler(activity, clearcut.build());
    Set<EventHandler> eventHandlers = Set.of(eventHandler);
    logger = new PeopleKitLoggerImpl(new AnalyticsLoggerImpl(() -> eventHandlers), activity, eventHandler);
    // The logger gets its config and interface type before the data layer and the bar are given
    // it.
    logger.setConfig$ar$edu(config, 2);
    logger.setCurrentUserInterfaceType$ar$edu(2);
    // The factory gets two ClientConfig entries, both the News one, and builds the data layer on
    // the shared background executor with this logger.
    dataLayer = new PopulousDataLayerFactory(
        new ClientConfig[] {NewsConfigs.getConfig(), NewsConfigs.getConfig()}, locator)
        .build(activity, executor, config, logger);
    selectionModel = PeopleKitSelectionModel.newBuilder().build();
    // The selection model reports selections to this data layer, so the link is made before the
    // bar is built and can select anything.
    selectionModel.dataLayer = dataLayer;
    bar = new AutocompleteBarController(activity, executor, dataLayer, selectionModel, logger,
        config, null, new PeopleKitVisualElementPath(), ColorConfig.getDefaultColorConfig(), null);
    activity.setContentView(bar.view);
    // Idling drains only the main looper; work still running on the executor thread is not waited
    // for.
    dataLayer.fetchTopSuggestions();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void typedRecipientsEndedBySeparators_becomeChipsAndAreSelected() {
    // Two entries: one ends with a comma and one with a semicolon. The first is a name with an
    // address in angle brackets; the second is neither an email nor a phone number.
    bar.editText.setText("Ann Lee <ann@example.com>, not an address;");
    // Lets the work the bar posted to the main thread run before the selection is read.
    shadowOf(Looper.getMainLooper()).idle();

    List<String> picked = new ArrayList<>();
    for (Channel channel : selectionModel.getSelectedChannels()) {
      picked.add(channel.getName() + " " + channel.getContactMethodValue());
    }
    assertEquals(List.of("Ann Lee ann@example.com"), picked);
    assertEquals(1, bar.chipControllers.size());
    // The chip shows the display name, not the address.
    assertEquals("Ann Lee", ((ChipController) bar.chipControllers.get(0)).chip.getText().toString());
    // The entry that is neither an email nor a phone number stays in the text to be edited.
    assertEquals("not an address", bar.editText.getText().toString());
  }

  @Test
  public void send_handsTheAppThePickedRecipientsAndTheMessage() {
    List<SendKitPickerResult> results = new ArrayList<>();
    // The message bar shares the bar's selection model and data layer, so what is typed into the
    // bar is what it sends. The listener collects each result from the proceed button.
    MessageBarController messageBar = new MessageBarController(activity, config, selectionModel,
        new PeopleKitListener() {
          @Override
          public void onTargetSelected(SendTarget target) {}

          @Override
          public void onProceedButtonTapped(SendKitPickerResult result) {
            results.add(result);
          }
        },
        dataLayer, logger, new PeopleKitVisualElementPath(), ColorConfig.getDefaultColorConfig());
    // The trailing comma ends the entry, so it becomes a selection before the send.
    bar.editText.setText("bo@example.com,");
    shadowOf(Looper.getMainLooper()).idle();
    messageBar.setMessageBarText("See this");

    // No looper is idled between the click and reading results, so the listener must be called
    // during the click itself.
    messageBar.view.findViewById(com.google.android.apps.magazines.R.id.peoplekit_send_button).performClick();

    // The proto fields are read directly: the message text, then the single target whose value is
    // the typed address.
    SelectedSendTargets sent = results.get(0).getSelectedSendTargets();
    assertEquals("See this", sent.messageText_);
    assertEquals(1, sent.target_.size());
    assertEquals("bo@example.com", sent.target_.get(0).value_);
  }
}
