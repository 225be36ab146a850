/*
 * Two tests of PersonFieldMetadata. The first builds a live autocomplete pipeline over a local
 * people back end: a provider, a controller with a matcher, and a session using one metric logger.
 * It stores three people whose single contact method carries isSelf only, extended data only, or
 * neither. It then queries "al" and checks that each flag reaches the first sorted contact
 * method's metadata only for its own person. withMethodFlags rewrites a person's first contact
 * method by setting protobuf fields and their presence bits directly. The second test checks that
 * merging metadata orders its edge keys.
 */
package com.google.android.libraries.social.populous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.populous.android.AndroidLibAutocompleteSession;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.AutoValue_EdgeKeyInfo;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackBackend;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackChannel;
import com.google.android.libraries.social.populous.logging.AndroidMetricModule;
import com.google.android.libraries.social.populous.logging.LogContext;
import com.google.android.libraries.social.populous.logging.LogEntityCache;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.ControllerImpl;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.LiveAutocompleteResultProvider;
import com.google.android.libraries.social.populous.suggestions.matcher.AndroidTokenizer;
import com.google.android.libraries.social.populous.suggestions.matcher.Matcher;
import com.google.common.base.Optional;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.Person;
import com.google.peoplestack.Person$Builder;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackFieldExtendedData;
import java.util.HashMap;
import java.util.Map;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The flags of a result's contact method as the people back end sends them (ContactMethod's
 * schema: isSelf presence bit 0x10, peopleStackFieldExtendedData 0x80), read by
 * AutocompletionFactory into each field's metadata for the share picker's suggestions.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class AutocompletionFieldMetadataTest {
  private static final String ACCOUNT = "me@example.com";

  /** The person with its one contact method changed by the given bits and values. */
  private static Person withMethodFlags(Person person, boolean self, boolean extendedData) {
    // createBuilder starts from the given person, and copyOnWrite runs before builder.instance is
    // touched, so the edits below land on the builder's own copy.
    Person$Builder builder = (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder(person);
    builder.copyOnWrite();
    Person instance = (Person) builder.instance;
    // toBuilder().build() yields a separate ContactMethod, so setting its fields does not change
    // the method in the source person.
    ContactMethod method = (ContactMethod) ((ContactMethod) instance.contactMethods_.get(0))
        .toBuilder().build();
    if (self) {
      method.isSelf_ = true;
      // The value and its presence bit are set together, as a generated setter would; the bit is
      // what marks the field as present.
      method.bitField0_ |= 0x10;
    }
    if (extendedData) {
      method.peopleStackFieldExtendedData_ = PeopleStackFieldExtendedData.DEFAULT_INSTANCE;
      // The default extended data is enough, because the test only checks that the field is
      // non-null in the metadata.
      method.bitField0_ |= 0x80;
    }
    // Replaces index 0, which exists because LocalPeopleStackBackend.person builds each person
    // with its one email method.
    instance.contactMethods_.set(0, method);
    return (Person) builder.build();
  }

  @Test
  public void selfAndExtendedData_reachTheFieldMetadataEachOnItsOwn() {
    Application context = RuntimeEnvironment.getApplication();
    PhenotypeFlag.maybeInit(context);
    ClientConfigInternal config = NewsConfigs.getConfig();
    AccountData account = new AccountData(ACCOUNT, "com.google",
        AccountData$AccountStatus.SUCCESS_LOGGED_IN, "1001");
    ClientVersion version = new AutoValue_ClientVersion("test", "1", context.getPackageName(), 1);
    // One metric logger is built here and shared by the provider, the controller and the session
    // below.
    MetricLogger metricLogger = AndroidMetricModule.create$ar$class_merging$f72d6e0e_0(context,
        new ClearcutLoggerFactoryImpl(context), LogContext.create(ACCOUNT, config, version),
        () -> 0, Ticker.systemTicker());
    LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
    // All three names start with "Al", so the query "al" matches each. Affinities 0.9, 0.8 and 0.7
    // keep them distinct.
    backend.addPerson(withMethodFlags(
        LocalPeopleStackBackend.person("Alice Self", 0.9, "alice@example.com"), true, false));
    backend.addPerson(withMethodFlags(
        LocalPeopleStackBackend.person("Alan Extended", 0.8, "alan@example.com"), false, true));
    backend.addPerson(LocalPeopleStackBackend.person("Alma Plain", 0.7, "alma@example.com"));
    DependencyLocatorImpl locator = new DependencyLocatorImpl(new AuthenticatorImpl(context),
        new ClearcutLoggerFactoryImpl(context),
        new GrpcLoader(new LocalPeopleStackChannel(backend)), new GmsPhenotypeUtilImpl(context),
        Optional.absent());
    // A direct executor runs the back-end call and matching on the calling thread. Results
    // therefore reach the listener before setQuery returns, which the asserts rely on.
    ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
    // The controller has this single live provider and an empty map as its last argument.
    ControllerImpl controller = new ControllerImpl(ImmutableList.of(new LiveAutocompleteResultProvider(
            executor, config, locator, account, version, metricLogger, Optional.absent())),
        metricLogger, executor, new Matcher(new AndroidTokenizer(Locale.US), config),
        ImmutableMap.of());
    AndroidLibAutocompleteSession session = new AndroidLibAutocompleteSession(ACCOUNT, config,
        new SessionIdStrategy$RandomSessionIdStrategy(), DirectExecutor.INSTANCE, null, null,
        new LogEntityCache());
    // The controller is installed as an already-completed future, so the session can use it as
    // soon as the query is set.
    session.futureController = Futures.immediateFuture(controller);
    session.metricLogger = metricLogger;
    Map<String, PersonFieldMetadata> metadata = new HashMap<>();
    // Results are keyed by each person's first display name. A later callback for the same person
    // overwrites the earlier entry, so the map keeps the latest metadata.
    session.addListener((autocompletions, info) -> {
      for (Autocompletion autocompletion : autocompletions) {
        metadata.put(autocompletion.getPerson().getNames()[0].getDisplayName().toString(),
            autocompletion.getSortedContactMethods()[0].getMetadata());
      }
    });

    session.setQuery("al");

    // Three entries show every person was matched and reported.
    assertEquals(3, metadata.size());
    assertTrue(metadata.get("Alice Self").isSelf);
    assertNull(metadata.get("Alice Self").peopleStackFieldExtendedData);
    assertNotNull(metadata.get("Alan Extended").peopleStackFieldExtendedData);
    // Alma's contact method had no extended data set, so none reaches her metadata.
    assertNull(metadata.get("Alma Plain").peopleStackFieldExtendedData);
  }

  @Test
  public void mergedMetadata_sortsItsEdgeKeys() {
    PersonFieldMetadata source = PersonFieldMetadata.builder().build();
    // The source lists its edge keys as b then a.
    source.edgeKeyInfos = ImmutableList.of(new AutoValue_EdgeKeyInfo("b-container", 2),
        new AutoValue_EdgeKeyInfo("a-container", 1));
    PersonFieldMetadata$Builder builder = PersonFieldMetadata.builder();

    builder.mergeFrom$ar$ds$9a1f8d22_0(source);

    // ImmutableList.reverse turns [b, a] into [a, b], so the merged builder must hold the keys in
    // sorted order.
    assertEquals(source.edgeKeyInfos.reverse(), builder.build().edgeKeyInfos);
  }
}
