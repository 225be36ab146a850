/*
 * Builds the people picker's data layer through PopulousDataLayerFactory over an in-process gRPC
 * channel to a LocalPeopleStackBackend holding three people. It asks for autocomplete suggestions
 * for the prefix al and checks that the listener receives the two matches ordered by affinity. The
 * results come back through the background executor. The test therefore alternates draining the
 * main looper with short sleeps until two channels arrive or the loop runs out.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataCallbackInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$Listener;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.clients.NewsConfig;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackBackend;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackChannel;
import com.google.common.base.Optional;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The people picker's data layer, built by its factory over the people back end's stand-in. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class PopulousDataLayerTest {
  private static final String ACCOUNT = "me@example.com";

  @Test
  public void autocompleteQuery_givesTheListenerMatchingChannelsByAffinity() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    // Phenotype flags are initialised for the application before any Populous dependency is built.
    PhenotypeFlag.maybeInit(context);
    LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
    // Each person gets a name, an affinity score and one email. Bob Stone does not start with al,
    // so he must not be shown.
    backend.addPerson(LocalPeopleStackBackend.person("Alan Turing", 0.4, "alan@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Bob Stone", 0.7, "bob@example.com"));
    DependencyLocatorImpl locator = new DependencyLocatorImpl(new AuthenticatorImpl(context),
        new ClearcutLoggerFactoryImpl(context), new GrpcLoader(new LocalPeopleStackChannel(backend)),
        new GmsPhenotypeUtilImpl(context), Optional.absent());
    // Two ClientConfig entries, both the News config, as in the picker's own setup.
    PopulousDataLayerFactory factory = new PopulousDataLayerFactory(
        new ClientConfig[] {NewsConfigs.getConfig(), NewsConfigs.getConfig()}, locator);
    PeopleKitConfig config = NewsConfig.getNewsConfig$ar$ds(context, ACCOUNT, "News");
    // The autocomplete service signs in off the main thread, as the picker runs it.
    ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable);
      thread.setDaemon(true);
      return thread;
    });
    // No logger is passed, so the data layer is built with null in its place.
    PeopleKitDataLayer dataLayer = factory.build(context, executor, config, null);
    List<String> shown = new ArrayList<>();
    dataLayer.addListener(new PeopleKitDataLayer$Listener() {
      @Override
      public void onAutocompleteSuggestionsAvailable(List channels, DataCallbackInfo info) {
        for (Object channel : channels) {
          shown.add(((Channel) channel).getName() + " " + ((Channel) channel).getContactMethodValue());
        }
      }

      @Override
      public void onTopSuggestionsAvailable(List coalescedChannels, DataCallbackInfo info) {}

      @Override
      public void onDeviceContactsAvailable$ar$ds(List coalescedChannels) {}
    });

    // The loop below idles the main looper so that results posted there reach the listener.
    dataLayer.fetchAutocompleteSuggestions("al");
    // At most 6000 rounds of 10 ms, about a minute, before giving up; the loop stops as soon as
    // two channels are shown.
    for (int i = 0; i < 6000 && shown.size() < 2; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    // Alice (0.9) comes before Alan (0.4) although Alan sorts first by name, so the order is by
    // affinity. Bob (0.7) is missing because he does not match al.
    assertEquals(Arrays.asList("Alice Adams alice@example.com", "Alan Turing alan@example.com"), shown);
  }
}
