/*
 * Checks that the coalesced people list shows the top suggestions from an on-device people back
 * end as rows, and that tapping a row selects its channel and a second tap deselects it. The test
 * wires a signed-in account, a dependency locator over a local channel, a data layer and a logger,
 * then builds the adapter on them. A data-layer listener fills the very list the adapter holds as
 * topChannels, so rows appear only after the fetch's callbacks have run. The test therefore polls
 * the main looper, then creates and binds view holders by hand. Picks are collected through the
 * adapter's PeopleKitListener and checked against the selection model.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitEventHandler;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLoggerImpl;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataCallbackInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$Listener;
import com.google.android.libraries.social.peoplekit.common.dataservice.populous.PopulousDataLayerFactory;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.clients.NewsConfig;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackBackend;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackChannel;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The max view's all-contacts list: the top suggestions as rows, picked by a tap. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public final class CoalescedPeopleListAdapterTest {

  @Test
  public void topSuggestionRows_showThePeopleAndATapPicksTheirChannel() throws Exception {
    // setup() takes the activity through create, start and resume, so views can be inflated and
    // attached against it below.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Flag reading is set up with this context before the config, logger and data layer below are
    // built.
    PhenotypeFlag.maybeInit(activity);
    LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
    // The affinities 0.9 and 0.7 set the expected row order: Alice first, then Bob.
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Bob Stone", 0.7, "bob@example.com"));
    // The user is signed in (the sign-in service is not on this machine), so the on-device
    // suggestions serve the account. Autocomplete services are kept per account for the process,
    // so this test's account is its own.
    AuthenticatorImpl authenticator = new AuthenticatorImpl(activity);
    // This account name is the same one passed to the config below; the suggestions are fetched
    // for it.
    authenticator.addPreAuthenticatedAccount(new AccountData("lee@example.com", "com.google",
        AccountData$AccountStatus.SUCCESS_LOGGED_IN, "1001"));
    // The GrpcLoader sends every people call over the local channel to the backend built above, so
    // the fetch is answered in-process.
    DependencyLocatorImpl locator = new DependencyLocatorImpl(authenticator,
        new ClearcutLoggerFactoryImpl(activity), new GrpcLoader(new LocalPeopleStackChannel(backend)),
        new GmsPhenotypeUtilImpl(activity), Optional.absent());
    // The worker thread is a daemon, so a worker still alive after the test does not hold the JVM
    // open.
    ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable);
      thread.setDaemon(true);
      return thread;
    });
    // The config is built for the same account the authenticator was given.
    PeopleKitConfig config = NewsConfig.getNewsConfig$ar$ds(activity, "lee@example.com", "News");
    ClearcutLogger$Builder clearcut = new ClearcutLogger$Builder(activity, "SENDKIT");
    PeopleKitEventHandler eventHandler = new PeopleKitEventHandler(activity, clearcut.build());
    Set<EventHandler> eventHandlers = Set.of(eventHandler);
    PeopleKitLogger logger =
        new PeopleKitLoggerImpl(new AnalyticsLoggerImpl(() -> eventHandlers), activity, eventHandler);
    // The logger receives the config before that config is handed to the data layer below.
    logger.setConfig$ar$edu(config, 2);
    logger.setCurrentUserInterfaceType$ar$edu(2);
    // The factory is given two ClientConfig entries, both from NewsConfigs.getConfig().
    PeopleKitDataLayer dataLayer = new PopulousDataLayerFactory(
        new ClientConfig[] {NewsConfigs.getConfig(), NewsConfigs.getConfig()}, locator)
        .build(activity, executor, config, logger);
    PeopleKitSelectionModel selectionModel = PeopleKitSelectionModel.newBuilder().build();
    // The selection model is pointed at the same data layer the adapter reads from.
    selectionModel.dataLayer = dataLayer;
    CoalescedPeopleListAdapter adapter = new CoalescedPeopleListAdapter(activity, executor,
        dataLayer, selectionModel, new PermissionsHelper(activity, null, false, logger), logger,
        config, new PeopleKitVisualElementPath(), ColorConfig.getDefaultColorConfig(), null);
    List<Object> suggestions = new ArrayList<>();
    // The adapter holds this exact list, so items the listener adds show up in getItemCount
    // without rebuilding the adapter.
    adapter.topChannels = suggestions;
    List<String> picked = new ArrayList<>();
    // Each selected target's value is recorded, so the assert after the tap can see which contact
    // method was picked.
    adapter.listener = new PeopleKitListener() {
      @Override
      public void onTargetSelected(SendTarget target) {
        picked.add(target.value_);
      }

      @Override
      public void onProceedButtonTapped(SendKitPickerResult result) {}
    };
    dataLayer.addListener(new PeopleKitDataLayer$Listener() {
      @Override
      public void onAutocompleteSuggestionsAvailable(List channels, DataCallbackInfo info) {}

      @Override
      public void onTopSuggestionsAvailable(List coalescedChannels, DataCallbackInfo info) {
        // The suggestions come in several callbacks; the first one starts the list anew.
        if (info.callbackNumber == 0) {
          suggestions.clear();
        }
        // Callbacks numbered above zero append. For example, callback 0 with [Alice] followed by
        // callback 1 with [Bob] gives [Alice, Bob], and a fresh callback 0 would drop both.
        suggestions.addAll(coalescedChannels);
      }

      @Override
      public void onDeviceContactsAvailable$ar$ds(List coalescedChannels) {}
    });
    // The fetch finishes asynchronously through the executor, so nothing is listed until the loop
    // below has waited for it.
    dataLayer.fetchTopSuggestions();
    // Up to 6000 rounds of 10 ms, about a minute, idling the main looper each round so posted
    // callbacks run. The loop stops as soon as two items are listed.
    for (int i = 0; i < 6000 && adapter.getItemCount() < 2; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // Both backend people must be listed; a shorter list means the wait above timed out.
    assertEquals(2, adapter.getItemCount());

    FrameLayout parent = new FrameLayout(activity);
    // Making the parent the activity's content puts the rows built below in a real view hierarchy.
    activity.setContentView(parent);
    List<ExpandableRowViewController> rows = new ArrayList<>();
    for (int position = 0; position < 2; position++) {
      // Every row is created with view type 0 and bound to its own position, as a RecyclerView
      // would do.
      RecyclerView$ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
      adapter.onBindViewHolder(holder, position);
      // The cast relies on the adapter returning its expandable holder for view type 0.
      rows.add(((CoalescedPeopleListAdapter$ExpandablePeopleViewHolder) holder).controller);
    }
    // The first row opens the suggestions section; rows follow the people's affinity.
    assertEquals(View.VISIBLE, rows.get(0).view.findViewById(R.id.peoplekit_listview_header).getVisibility());
    assertEquals(View.GONE, rows.get(1).view.findViewById(R.id.peoplekit_listview_header).getVisibility());
    assertEquals("Alice Adams", rows.get(0).contactNameView.getText().toString());
    // The second row is Bob's, so its contact method line shows his email.
    assertEquals("bob@example.com", rows.get(1).contactMethodView.getText().toString());

    // The click goes to the row's main content view. Idling afterwards lets work posted to the
    // main looper run before the asserts.
    rows.get(1).view.findViewById(R.id.peoplekit_listview_main_content).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("bob@example.com"), picked);
    // The row's primary channel is the object the selection model must now report as selected.
    Channel bob = rows.get(1).primaryChannel;
    assertTrue(selectionModel.isSelected(bob));
    // A second tap on the picked row takes the pick back.
    rows.get(1).view.findViewById(R.id.peoplekit_listview_main_content).performClick();
    // After the second tap the selection model is empty again.
    assertEquals(0, selectionModel.size());
  }
}
