/*
 * Runs an autocomplete query across a fixed list of result providers and hands each provider's
 * processed result to the query's callback. executeQuery starts every provider at once, registers
 * each future with the query's cancellable, and on completion runs processResult before passing
 * the result to a consumer taken from a ConsumerOrderer in slot order. processResult applies
 * session-context field rules, owner-field filtering, dropping of filtered entries, query
 * matching, optional flattening to one entry per contact method, and profile-id filtering. When
 * custom data sources are enabled, prepended and appended custom provider ids take slots around
 * the built-in providers, and results go to sendToQueryState. sendToQueryState runs on a
 * sequential executor and applies dedupe and count limits using counters stored in QueryState.
 * Provider failures become empty results whose status is derived from the throwable.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.CustomResultProviderWrapper;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.DataSourceResponseStatusTransformer;
import com.google.android.libraries.social.populous.core.Enums;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.android.libraries.social.populous.core.PeopleStackContactMethodMetadata;
import com.google.android.libraries.social.populous.core.PeopleStackMetadata;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.core.TypeLimits;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.Cancellable;
import com.google.android.libraries.social.populous.suggestions.core.ConsumerOrderer;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackSessionContextFieldRule;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackSessionContextRuleSetEnforcerImpl;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda1;
import com.google.android.libraries.social.populous.suggestions.matcher.Matcher;
import com.google.android.libraries.social.populous.suggestions.matcher.PhoneNumberMatcher;
import com.google.android.libraries.social.populous.suggestions.matcher.Tokenizer;
import com.google.common.base.Ascii;
import com.google.common.base.Optional;
import com.google.common.base.Platform;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$Builder;
import com.google.peoplestack.Autocompletion$DataCase;
import com.google.peoplestack.ContactLabel;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.Email;
import com.google.peoplestack.Group;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.Name;
import com.google.peoplestack.Person;
import com.google.peoplestack.Person$Builder;
import com.google.peoplestack.Phone;
import com.google.peoplestack.SourceId;
import com.google.protobuf.Internal;
import com.google.social.graph.peoplestack.tokenization.StringToken;
import com.google.social.graph.peoplestack.tokenization.TokenizerUtil;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;
import googledata.experiments.mobile.populous_android.features.MetricLoggerFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.TypeLimits$TypeLimitSet;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder;

/**
 * Per-query counters live in QueryState rather than in fields here, so the instance holds only the
 * provider list, the matcher, the custom provider lookup and the executors.
 */
public final class ControllerImpl implements Controller {
    /**
     * Scores autocompletions against the query tokens in processResult; its requireExactMatch
     * setting shapes tokenization, and its clientConfig decides whether groups and contact labels
     * are matched at all.
     */
    private final Matcher matcher;
    /**
     * Built-in providers in the order they are queried; a provider's list position fixes its slot
     * index for ordering and for detecting the last callback.
     */
    public final ImmutableList<ResultProvider> providers;
    /**
     * Lookup of custom providers by id; executeQueryOnCustomProvider only checks whether an id has
     * an entry here.
     */
    private final ImmutableMap<String, CustomResultProviderWrapper> customResultProviderMap;
    private final MetricLogger metricLogger;
    /**
     * Sequential wrapper over executorService, so sendToQueryState tasks run one at a time in
     * submission order and their reads and writes of QueryState counters never overlap.
     */
    private final Executor callbackExecutor;
    /**
     * Runs the provider future callbacks, so processResult for different providers may run at the
     * same time on its threads.
     */
    private final ExecutorService executorService;

    @Override // com.google.android.libraries.social.populous.suggestions.Controller
    public final ListenableFuture warmUp$ar$ds$231e1bc_0() {
        ArrayList<ListenableFuture<?>> futures = new ArrayList<>();
        Iterator<ResultProvider> iterator = providers.listIterator();
        while (iterator.hasNext()) {
            ResultProvider provider = iterator.next();
            futures.add(provider.warmUp());
        }
        return Futures.whenAllComplete(futures).call(Callables.returning$ar$ds(), DirectExecutor.INSTANCE);
    }

    /**
     * The same executorService runs the provider future callbacks and also backs the sequential
     * delivery executor built below.
     */
    public ControllerImpl(List<ResultProvider> list, MetricLogger metricLogger, ListeningExecutorService executorService, Matcher matcher, ImmutableMap<String, CustomResultProviderWrapper> customResultProviderMap) {
        this.metricLogger = metricLogger;
        this.executorService = executorService;
        this.matcher = matcher;
        // Copied so later changes to the caller's list cannot alter the provider order or count.
        this.providers = ImmutableList.copyOf(list);
        this.customResultProviderMap = customResultProviderMap;
        this.callbackExecutor = MoreExecutors.newSequentialExecutor(executorService);
    }

    @Override // com.google.android.libraries.social.populous.suggestions.Controller
    public final void executeQuery(final QueryState queryState) {
        if (queryState != null) {
            if (!ClientApiFeature.enableCustomDataSources()) {
                // One orderer per query; consumers are requested from it in slot order, before
                // each provider starts, so registration order matches list order no matter which
                // future completes first.
                ConsumerOrderer consumerOrderer = new ConsumerOrderer();
                for (int providerIndex = 0; providerIndex < this.providers.size(); providerIndex++) {
                    final ResultProvider resultProvider = this.providers.get(providerIndex);
                    final Consumer nextConsumer = consumerOrderer.getNextConsumer(new ControllerImpl$$ExternalSyntheticLambda1(this, queryState, providerIndex));
                    final ListenableFuture<Result> resultOrDefault = resultProvider.provide(queryState);
                    // Registered so that cancelling the query also cancels this provider's pending
                    // work; processResult also polls the same cancellable between autocompletions.
                    queryState.cancellable.addFutureToCancel$ar$ds(resultOrDefault);
                    Futures.addCallback(resultOrDefault, new FutureCallback<Result>() {
                        @Override // com.google.common.util.concurrent.FutureCallback
                        public final void onSuccess(Result result) {
                            Result processedResult = ControllerImpl.this.processResult(result, queryState);
                            nextConsumer.accept(processedResult);
                        }

                        @Override // com.google.common.util.concurrent.FutureCallback
                        public final void onFailure(Throwable throwable) {
                            // With the cancelled-result logging flag on, every failure, including
                            // cancellation, still yields an empty result tagged with this
                            // provider's source and a status derived from the throwable, so the
                            // slot is filled.
                            if (MetricLoggerFeature.logCancelledApiResults()) {
                                Consumer consumer = nextConsumer;
                                Result$Builder builder = Result.builder();
                                builder.setAutocompletions$ar$ds(ImmutableList.of());
                                builder.status$ar$edu$c987380a_0 = DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable);
                                builder.source$ar$edu$efd8fd46_0 = resultProvider.getSource$ar$edu$c97ee5ed_0();
                                consumer.accept(builder.build());
                                return;
                            }
                            // With the flag off, a cancelled future or a CancellationException
                            // produces nothing for this slot; any other error becomes an empty
                            // result tagged with the provider's source.
                            if (!resultOrDefault.isCancelled() && !(throwable instanceof CancellationException)) {
                                Consumer consumer2 = nextConsumer;
                                Result$Builder builder2 = Result.builder();
                                builder2.setAutocompletions$ar$ds(ImmutableList.of());
                                builder2.status$ar$edu$c987380a_0 = DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable);
                                builder2.source$ar$edu$efd8fd46_0 = resultProvider.getSource$ar$edu$c97ee5ed_0();
                                consumer2.accept(builder2.build());
                            }
                        }
                    }, this.executorService);
                }
                return;
            }
            // Slots are laid out as prepended custom ids, then built-in providers, then appended
            // custom ids, all sharing one orderer. Example: 1 prepended id, 2 providers and 1
            // appended id give totalSize 4, with slot 0, slots 1 and 2, and slot 3, and only slot
            // 3 is marked as the last callback.
            ConsumerOrderer consumerOrderer2 = new ConsumerOrderer();
            SessionContext sessionContext = queryState.sessionContext;
            List<String> customResultProviderIdsToPrepend = sessionContext.customResultProviderIdsToPrepend;
            List<String> customResultProviderIdsToAppend = sessionContext.customResultProviderIdsToAppend;
            final int totalSize = customResultProviderIdsToPrepend.size() + this.providers.size() + customResultProviderIdsToAppend.size();
            // providerIndex counts prepended slots and providerIndex2 counts built-in providers
            // seen so far; their sum is a provider's overall slot.
            int providerIndex2 = 0;
            int providerIndex = 0;
            for (String customProviderId : customResultProviderIdsToPrepend) {
                int nextIndex = providerIndex + 1;
                ClientApiFeature.INSTANCE.get().prependedCustomDataSourceTimeoutMs$ar$ds();
                executeQueryOnCustomProvider$ar$ds(customProviderId, providerIndex, totalSize, queryState, consumerOrderer2);
                providerIndex = nextIndex;
            }
            Iterator<ResultProvider> iterator = this.providers.listIterator();
            while (iterator.hasNext()) {
                final ResultProvider resultProvider2 = iterator.next();
                // Overall slot for this provider, offset past the prepended ids.
                final int overallIndex = providerIndex2 + providerIndex;
                final Consumer nextConsumer2 = consumerOrderer2.getNextConsumer(new Consumer() {
                    @Override // com.google.android.libraries.social.populous.core.Consumer
                    public final void accept(Object obj) {
                        ControllerImpl controllerImpl = ControllerImpl.this;
                        // The last flag is true only for slot totalSize - 1, which is the final
                        // built-in provider only when no ids are appended.
                        controllerImpl.sendToQueryState((Result) obj, queryState, overallIndex == totalSize + (-1));
                    }
                });
                final ListenableFuture<Result> provide = resultProvider2.provide(queryState);
                queryState.cancellable.addFutureToCancel$ar$ds(provide);
                Futures.addCallback(provide, new FutureCallback<Result>() {
                    @Override // com.google.common.util.concurrent.FutureCallback
                    public final void onSuccess(Result result) {
                        Result processedResult = ControllerImpl.this.processResult(result, queryState);
                        nextConsumer2.accept(processedResult);
                    }

                    @Override // com.google.common.util.concurrent.FutureCallback
                    public final void onFailure(Throwable throwable) {
                        // Same failure rules as the plain path: the flag turns every failure into
                        // an empty result, otherwise cancellations deliver nothing for this slot.
                        Consumer consumer = nextConsumer2;
                        ListenableFuture<Result> future = provide;
                        int source = resultProvider2.getSource$ar$edu$c97ee5ed_0();
                        if (MetricLoggerFeature.logCancelledApiResults()) {
                            Result$Builder builder = Result.builder();
                            builder.setAutocompletions$ar$ds(ImmutableList.of());
                            builder.status$ar$edu$c987380a_0 = DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable);
                            builder.source$ar$edu$efd8fd46_0 = source;
                            consumer.accept(builder.build());
                            return;
                        }
                        if (!future.isCancelled() && !(throwable instanceof CancellationException)) {
                            Result$Builder builder2 = Result.builder();
                            builder2.setAutocompletions$ar$ds(ImmutableList.of());
                            builder2.status$ar$edu$c987380a_0 = DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable);
                            builder2.source$ar$edu$efd8fd46_0 = source;
                            consumer.accept(builder2.build());
                        }
                    }
                }, this.executorService);
                providerIndex2++;
            }
            // Appended ids continue numbering right after the last built-in provider.
            int providerIndex3 = providerIndex + providerIndex2;
            for (String customProviderId2 : customResultProviderIdsToAppend) {
                int nextIndex = providerIndex3 + 1;
                ClientApiFeature.INSTANCE.get().appendedCustomDataSourceTimeoutMs$ar$ds();
                executeQueryOnCustomProvider$ar$ds(customProviderId2, providerIndex3, totalSize, queryState, consumerOrderer2);
                providerIndex3 = nextIndex;
            }
            return;
        }
    }

    /**
     * Calls no custom provider. It immediately feeds the slot's consumer a Result with source 14
     * and no autocompletions set on the builder, with status 22 when the id has an entry in
     * customResultProviderMap and 21 when it has none. The consumer is requested first, which
     * keeps this slot in its ordered position.
     */
    public final void executeQueryOnCustomProvider$ar$ds(String customProviderId, int providerIndex, int size, QueryState queryState, ConsumerOrderer consumerOrderer) {
        Consumer nextConsumer = consumerOrderer.getNextConsumer(new ControllerImpl$$ExternalSyntheticLambda0(this, queryState, providerIndex, size));
        ImmutableMap immutableMap = this.customResultProviderMap;
        int status$ar$edu$c987380a_0 = 22;
        if (immutableMap.get(customProviderId) == null) {
            status$ar$edu$c987380a_0 = 21;
        }
        Result$Builder builder = Result.builder();
        builder.status$ar$edu$c987380a_0 = status$ar$edu$c987380a_0;
        builder.source$ar$edu$efd8fd46_0 = 14;
        nextConsumer.accept(builder.build());
    }

    @Override // com.google.android.libraries.social.populous.suggestions.Controller
    public final void onSessionCreated(ClientConfig clientConfig) {
        Iterator<ResultProvider> iterator = this.providers.listIterator();
        while (iterator.hasNext()) {
            ResultProvider resultProvider = iterator.next();
            resultProvider.onSessionCreated(clientConfig);
        }
    }

    /**
     * Runs a fixed pipeline on one provider's result, with each stage reading
     * builder.autocompletions as the previous stage left it. Any CancellationException thrown
     * inside, including the one raised when the query's cancellable is cancelled mid-match, is
     * caught at the end and turned into the unprocessed result with status 13.
     */
    public final Result processResult(Result result, QueryState queryState) {
        try {
            Result$Builder builder = result.toBuilder();
            ImmutableList<PeopleStackAutocompletionWrapper> immutableList = result.autocompletions;
            // The session-context rule differs for an empty and a non-empty trimmed query; both
            // come from the client's rule set.
            PeopleStackSessionContextFieldRule peopleStackSessionContextFieldRule = queryState.trimmedQuery.isEmpty() ? PeopleStackSessionContextRuleSetEnforcerImpl.getPeopleStackSessionContextFieldRule(queryState.clientConfig.sessionContextRuleSet.emptyQueryFieldRule) : PeopleStackSessionContextRuleSetEnforcerImpl.getPeopleStackSessionContextFieldRule(queryState.clientConfig.sessionContextRuleSet.nonEmptyQueryFieldRule);
            // A mutable copy is handed to the rule along with queryState; the later stages read
            // this copy, not result.autocompletions.
            List<PeopleStackAutocompletionWrapper> wrappers = new ArrayList<>(immutableList);
            peopleStackSessionContextFieldRule.apply$ar$ds$1ba6b38_0(wrappers, queryState);
            if (queryState.clientConfig.shouldFilterOwnerFields && !queryState.sessionContext.ownerFields.isEmpty()) {
                // Marks contact methods that match one of the owner's own fields as filtered.
                ImmutableList<ContactMethodField> immutableList2 = queryState.sessionContext.ownerFields;
                for (PeopleStackAutocompletionWrapper peopleStackAutocompletionWrapper : wrappers) {
                    Iterator<ContactMethod> listIterator = peopleStackAutocompletionWrapper.getContactMethodsInCategories(queryState.clientConfig.autocompletionCategories).listIterator();
                    while (listIterator.hasNext()) {
                        ContactMethod contactMethod = listIterator.next();
                        Iterator<ContactMethodField> listIterator2 = immutableList2.listIterator();
                        while (listIterator2.hasNext()) {
                            ContactMethodField contactMethodField = listIterator2.next();
                            boolean matches;
                            // Type ordinals: 0 is email, 1 is phone, 2 to 5 are in-app targets.
                            switch (contactMethodField.getType().ordinal()) {
                                case 0:
                                    // Email owner fields are compared only against email contact
                                    // methods (value case 2), ignoring ASCII case; a continue here
                                    // moves on to the next owner field.
                                    if (contactMethod.valueCase_ != 2) {
                                        continue;
                                    }
                                    matches = Ascii.equalsIgnoreCase(contactMethodField.asEmail().getValue(), ((Email) contactMethod.value_).value_);
                                    break;
                                case 1:
                                    if (contactMethod.valueCase_ != 3) {
                                        continue;
                                    }
                                    // Phone owner fields match a phone contact method (value case
                                    // 3) on the display value, or else on the canonical value when
                                    // the owner field has one, so two numbers formatted
                                    // differently still match if their canonical values are equal.
                                    CharSequence value = contactMethodField.asPhone().getValue();
                                    CharSequence canonicalValue = contactMethodField.asPhone().getCanonicalValue();
                                    Phone phone = (Phone) contactMethod.value_;
                                    if (Ascii.equalsIgnoreCase(value, phone.displayValue_)) {
                                        matches = true;
                                    } else {
                                        matches = canonicalValue != null && Ascii.equalsIgnoreCase(canonicalValue, phone.canonicalValue_);
                                    }
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    if (contactMethod.valueCase_ != 4) {
                                        continue;
                                    }
                                    InAppNotificationTarget asInAppNotificationTarget = contactMethodField.asInAppNotificationTarget();
                                    // Candidates are the target's own value, each originating
                                    // field's value, and the canonical value of any originating
                                    // phone field; a match on any one candidate counts.
                                    List<CharSequence> candidateValues = new ArrayList<>();
                                    candidateValues.add(asInAppNotificationTarget.getValue());
                                    Iterator<ContactMethodField> listIterator3 = asInAppNotificationTarget.getOriginatingFields().listIterator();
                                    while (listIterator3.hasNext()) {
                                        ContactMethodField originatingField = listIterator3.next();
                                        candidateValues.add(originatingField.getValue());
                                        if (originatingField.getType() == ContactMethodField$ContactMethodType.PHONE) {
                                            CharSequence canonicalValue2 = originatingField.asPhone().getCanonicalValue();
                                            if (canonicalValue2 != null) {
                                                candidateValues.add(canonicalValue2);
                                            }
                                        }
                                    }
                                    InAppTarget inAppTarget = (InAppTarget) contactMethod.value_;
                                    matches = false;
                                    for (CharSequence candidate : candidateValues) {
                                        // The profile id is compared only when bit 0 of the
                                        // presence bits is set, and the origin string only when
                                        // originCase is 2 or 3; matches accumulates with
                                        // or-assignment, so a later candidate cannot clear an
                                        // earlier hit.
                                        matches |= (inAppTarget.bitField0_ & 1) != 0 && Ascii.equalsIgnoreCase(candidate, inAppTarget.profileId_);
                                        matches |= inAppTarget.originCase_ == 2 && Ascii.equalsIgnoreCase(candidate, (String) inAppTarget.origin_);
                                        matches |= inAppTarget.originCase_ == 3 && Ascii.equalsIgnoreCase(candidate, (String) inAppTarget.origin_);
                                    }
                                    break;
                                default:
                                    // Owner fields of any other type are skipped.
                                    continue;
                            }
                            // One matching owner field is enough; the break leaves the owner-field
                            // loop and moves on to the wrapper's next contact method.
                            if (matches) {
                                peopleStackAutocompletionWrapper.updateMetadata(contactMethod, PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda1.INSTANCE);
                                break;
                            }
                        }
                    }
                }
            }
            // Drops results whose relevant contact methods have all been filtered out.
            ImmutableList.Builder builderWithExpectedSize = ImmutableList.builderWithExpectedSize(wrappers.size());
            for (PeopleStackAutocompletionWrapper peopleStackAutocompletionWrapper2 : wrappers) {
                boolean keep;
                // Null entries are dropped, and type 2 entries are always kept without looking at
                // contact methods.
                if (peopleStackAutocompletionWrapper2 == null) {
                    keep = false;
                } else if (peopleStackAutocompletionWrapper2.getType$ar$edu$825606e3_0() == 2) {
                    keep = true;
                } else {
                    ImmutableList<ContactMethod> contactMethodsInCategories = peopleStackAutocompletionWrapper2.getContactMethodsInCategories(queryState.clientConfig.autocompletionCategories);
                    // A group with no contact methods in the configured categories is kept; any
                    // other entry with no such methods is dropped, because the loop below never
                    // runs to set keep.
                    if (contactMethodsInCategories.isEmpty() && peopleStackAutocompletionWrapper2.hasGroupProto()) {
                        keep = true;
                    } else {
                        keep = false;
                        Iterator<ContactMethod> methodIterator = contactMethodsInCategories.listIterator();
                        while (methodIterator.hasNext()) {
                            Optional<PeopleStackContactMethodMetadata> contactMethodMetadata = peopleStackAutocompletionWrapper2.getContactMethodMetadata(methodIterator.next());
                            // One in-category method that has no metadata, or whose metadata is
                            // not marked filtered, keeps the whole entry.
                            if (!contactMethodMetadata.isPresent() || !contactMethodMetadata.get().isFiltered()) {
                                keep = true;
                                break;
                            }
                        }
                    }
                }
                if (keep) {
                    builderWithExpectedSize.add$ar$ds$4f674a09_0(peopleStackAutocompletionWrapper2);
                }
            }
            // From here on every stage reads and replaces builder.autocompletions.
            builder.setAutocompletions$ar$ds(builderWithExpectedSize.build());
            LoaderQueryOptions loaderQueryOptions = queryState.loaderQueryOptions;
            // hasQuery gates matching and also the requireMatchInfo rule used in flattening; the
            // grouping option read here decides whether flattening runs.
            boolean hasQuery = !Platform.stringIsNullOrEmpty(queryState.trimmedQuery);
            int resultsGroupingOption = ((AutoValue_LoaderQueryOptions) loaderQueryOptions).resultsGroupingOption$ar$edu;
            if (hasQuery) {
                Stopwatch createStopwatch = this.metricLogger.createStopwatch();
                Matcher matcher = this.matcher;
                List<PeopleStackAutocompletionWrapper> autocompletions = builder.autocompletions;
                Cancellable cancellable = queryState.cancellable;
                String trimmedQuery = queryState.trimmedQuery;
                if (!trimmedQuery.isEmpty()) {
                    // Tokens for name and other text matching; requireExactMatch changes how the
                    // query is split.
                    ImmutableList queryTokens = Tokenizer.tokenizeQuery(trimmedQuery, matcher.requireExactMatch);
                    // The phone token is produced twice from the same query; this one goes to
                    // matchPerson as-is, the other seeds the prefix variants.
                    StringToken phoneQueryToken = TokenizerUtil.sanitizePhoneQuery(trimmedQuery);
                    StringToken sanitizedPhoneQuery = TokenizerUtil.sanitizePhoneQuery(trimmedQuery);
                    // The phone query plus its variants with a leading trunk prefix removed.
                    ImmutableList phoneQueryVariants;
                    // No phone token means no variants; a phone token of 1 or 2 characters is used
                    // alone, without prefix stripping.
                    if (sanitizedPhoneQuery == null) {
                        phoneQueryVariants = ImmutableList.of();
                    } else if (sanitizedPhoneQuery.value.length() <= 2) {
                        phoneQueryVariants = ImmutableList.of(sanitizedPhoneQuery);
                    } else {
                        // Capacity 12 covers the token plus one variant for each of the 11 trunk
                        // prefixes checked.
                        ImmutableList.Builder variantsBuilder = ImmutableList.builderWithExpectedSize(12);
                        variantsBuilder.add$ar$ds$4f674a09_0(sanitizedPhoneQuery);
                        String[] trunkPrefixes = PhoneNumberMatcher.TRUNK_PREFIXES;
                        for (int prefixIndex = 0; prefixIndex < 11; prefixIndex++) {
                            String trunkPrefix = trunkPrefixes[prefixIndex];
                            // Each prefix the value starts with, unless the value equals the
                            // prefix, adds a variant with the prefix cut off and startIndex moved
                            // by the prefix length; a 1-character prefix on a 7-character value
                            // yields a 6-character variant starting one position later.
                            if (sanitizedPhoneQuery.value.startsWith(trunkPrefix) && !sanitizedPhoneQuery.value.equals(trunkPrefix)) {
                                int length = trunkPrefix.length();
                                variantsBuilder.add$ar$ds$4f674a09_0(new StringToken(sanitizedPhoneQuery.value.substring(length), sanitizedPhoneQuery.startIndex + length, sanitizedPhoneQuery.tokenType$ar$edu, sanitizedPhoneQuery.skipIndices));
                            }
                        }
                        phoneQueryVariants = variantsBuilder.build();
                    }
                    for (PeopleStackAutocompletionWrapper peopleStackAutocompletionWrapper3 : autocompletions) {
                        // Checked before each autocompletion so a cancelled query stops matching
                        // early; the exception is caught at the end of processResult.
                        if (cancellable.isCancelled()) {
                            throw new CancellationException();
                        }
                        // Entries without a proto have nothing to match and pass through
                        // unchanged.
                        if (!peopleStackAutocompletionWrapper3.hasProto()) {
                            continue;
                        }
                        Autocompletion autocompletion = (Autocompletion) peopleStackAutocompletionWrapper3.proto.get();
                        int dataCase = autocompletion.dataCase_;
                        int dataCaseValue = Autocompletion$DataCase.forNumber$ar$edu$2f92bdb8_0(dataCase);
                        // A data case that maps to 0 throws a NullPointerException here via throw
                        // null.
                        if (dataCaseValue == 0) {
                            throw null;
                        }
                        switch (dataCaseValue - 1) {
                            case 0:
                                // Person entries go to matchPerson with the query tokens, the
                                // phone token and its prefix variants.
                                matcher.matchPerson(peopleStackAutocompletionWrapper3, dataCase == 1 ? (Person) autocompletion.data_ : Person.DEFAULT_INSTANCE, queryTokens, phoneQueryToken, phoneQueryVariants);
                                continue;
                            case 1: {
                                Group group = dataCase == 2 ? (Group) autocompletion.data_ : Group.DEFAULT_INSTANCE;
                                // Groups are matched only when GROUP is among the client's
                                // categories; otherwise they get no match data.
                                if (matcher.clientConfig.autocompletionCategories.contains(AutocompletionCategory.GROUP)) {
                                    DisplayInfo displayInfo = group.displayInfo_;
                                    if (displayInfo == null) {
                                        displayInfo = DisplayInfo.DEFAULT_INSTANCE;
                                    }
                                    Name name = displayInfo.name_;
                                    if (name == null) {
                                        name = Name.DEFAULT_INSTANCE;
                                    }
                                    // A non-empty set of name match infos is stored on the
                                    // contact-method metadata keyed by the group itself.
                                    ImmutableSet matchName = matcher.matchName(name, queryTokens);
                                    if (!matchName.isEmpty()) {
                                        MutablePeopleStackMetadataImpl mutablePeopleStackMetadataImpl = peopleStackAutocompletionWrapper3.getOrCreateMetadata$ar$class_merging(group);
                                        mutablePeopleStackMetadataImpl.getOrCreateContactMethodMetadata$ar$class_merging().nameMatchInfos = matchName;
                                        peopleStackAutocompletionWrapper3.putMetadata(group, mutablePeopleStackMetadataImpl);
                                    }
                                    DisplayInfo displayInfo2 = group.displayInfo_;
                                    if (displayInfo2 == null) {
                                        displayInfo2 = DisplayInfo.DEFAULT_INSTANCE;
                                    }
                                    Name name2 = displayInfo2.name_;
                                    if (name2 == null) {
                                        name2 = Name.DEFAULT_INSTANCE;
                                    }
                                    // Unnamed groups are matched through their members.
                                    if (name2.value_.isEmpty()) {
                                        // Each member is run through matchPerson against the
                                        // group's wrapper, with the same tokens and phone
                                        // variants.
                                        Iterator memberIterator = group.members_.iterator();
                                        while (memberIterator.hasNext()) {
                                            matcher.matchPerson(peopleStackAutocompletionWrapper3, (Person) memberIterator.next(), queryTokens, phoneQueryToken, phoneQueryVariants);
                                        }
                                    }
                                }
                                continue;
                            }
                            case 2: {
                                ContactLabel contactLabel = dataCase == 3 ? (ContactLabel) autocompletion.data_ : ContactLabel.DEFAULT_INSTANCE;
                                // Contact labels are matched by name only, and only when
                                // CONTACT_LABEL is among the categories.
                                if (matcher.clientConfig.autocompletionCategories.contains(AutocompletionCategory.CONTACT_LABEL)) {
                                    DisplayInfo displayInfo = contactLabel.displayInfo_;
                                    if (displayInfo == null) {
                                        displayInfo = DisplayInfo.DEFAULT_INSTANCE;
                                    }
                                    Name name = displayInfo.name_;
                                    if (name == null) {
                                        name = Name.DEFAULT_INSTANCE;
                                    }
                                    ImmutableSet matchName2 = matcher.matchName(name, queryTokens);
                                    if (!matchName2.isEmpty()) {
                                        MutablePeopleStackMetadataImpl mutablePeopleStackMetadataImpl2 = peopleStackAutocompletionWrapper3.getOrCreateMetadata$ar$class_merging(contactLabel);
                                        mutablePeopleStackMetadataImpl2.getOrCreateContactMethodMetadata$ar$class_merging().nameMatchInfos = matchName2;
                                        peopleStackAutocompletionWrapper3.putMetadata(contactLabel, mutablePeopleStackMetadataImpl2);
                                    }
                                }
                                continue;
                            }
                            default:
                                // Other data cases are not matched.
                                continue;
                        }
                    }
                }
                // Latency of the whole matching pass is logged under code 3 for the query's
                // logging ids.
                MetricLogger$_CC.$default$logLatency$ar$edu(this.metricLogger, 3, createStopwatch, queryState.autocompleteExtensionLoggingIds);
            }
            // Grouping option 2 flattens the list; any other value keeps entries as the provider
            // grouped them.
            if (resultsGroupingOption == 2) {
                int source = result.source$ar$edu$efd8fd46_0;
                // A source of 0 throws a NullPointerException.
                if (source == 0) {
                    throw null;
                }
                boolean shouldSort;
                // Sorting is applied only for sources 1 and 13.
                switch (source - 1) {
                    case 0:
                    case 12:
                        shouldSort = true;
                        break;
                    default:
                        shouldSort = false;
                        break;
                }
                // With a query, a person's contact method must carry match info to survive
                // flattening, except for source 2, where every method is kept; without a query
                // every method is kept.
                boolean requireMatchInfo = hasQuery && source != 2;
                Stopwatch flattenStopwatch = this.metricLogger.createStopwatch();
                List<PeopleStackAutocompletionWrapper> groupedAutocompletions = builder.autocompletions;
                List<PeopleStackAutocompletionWrapper> flattened = new ArrayList<>();
                // Splits each person into one result per contact method.
                for (PeopleStackAutocompletionWrapper peopleStackAutocompletionWrapper4 : groupedAutocompletions) {
                    // Type 2 entries pass through unchanged and their proto is never read; every
                    // other entry must have a proto.
                    switch (peopleStackAutocompletionWrapper4.getType$ar$edu$825606e3_0() - 1) {
                        case 1:
                            flattened.add(peopleStackAutocompletionWrapper4);
                            continue;
                        default: {
                            int dataCaseValue = Autocompletion$DataCase.forNumber$ar$edu$2f92bdb8_0(((Autocompletion) peopleStackAutocompletionWrapper4.proto.get()).dataCase_);
                            if (dataCaseValue == 0) {
                                throw null;
                            }
                            switch (dataCaseValue - 1) {
                                case 0: {
                                    Autocompletion autocompletion = (Autocompletion) peopleStackAutocompletionWrapper4.proto.get();
                                    Person person = autocompletion.dataCase_ == 1 ? (Person) autocompletion.data_ : Person.DEFAULT_INSTANCE;
                                    ImmutableList.Builder perMethodBuilder = ImmutableList.builder();
                                    // Iterates over all of the person's contact methods, not only
                                    // those in the configured categories. Example: a person with
                                    // three methods, two of them with match info, under a query
                                    // from source 1 becomes two entries.
                                    for (ContactMethod contactMethod : (Internal.ProtobufList<ContactMethod>) person.contactMethods_) {
                                        Optional metadata = peopleStackAutocompletionWrapper4.getMetadata(contactMethod);
                                        if (requireMatchInfo) {
                                            if (!metadata.isPresent()) {
                                                continue;
                                            }
                                            PeopleStackContactMethodMetadata contactMethodMetadata = ((PeopleStackMetadata) metadata.get()).getContactMethodMetadata();
                                            if (contactMethodMetadata == null || !contactMethodMetadata.hasAnyMatchInfo()) {
                                                continue;
                                            }
                                        }
                                        // Each copy keeps the person's other fields but holds
                                        // exactly one contact method.
                                        Person$Builder personBuilder = (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder(person);
                                        personBuilder.copyOnWrite();
                                        ((Person) personBuilder.instance).contactMethods_ = Person.emptyProtobufList();
                                        personBuilder.addContactMethods$ar$ds$1b621672_0(contactMethod);
                                        Person singleMethodPerson = (Person) personBuilder.build();
                                        PeopleStackAutocompletionWrapper$Builder wrapperBuilder = peopleStackAutocompletionWrapper4.toBuilder();
                                        Autocompletion$Builder autocompletionBuilder = (Autocompletion$Builder) Autocompletion.DEFAULT_INSTANCE.createBuilder();
                                        autocompletionBuilder.copyOnWrite();
                                        Autocompletion instance = (Autocompletion) autocompletionBuilder.instance;
                                        instance.data_ = singleMethodPerson;
                                        instance.dataCase_ = 1;
                                        wrapperBuilder.setProto$ar$ds((Autocompletion) autocompletionBuilder.build());
                                        // The new wrapper keeps the original's other state through
                                        // toBuilder, with only its proto swapped and its metadata
                                        // passed through reassignMetadata from the original person
                                        // to the single-method copy.
                                        wrapperBuilder.reassignMetadata$ar$ds(person, singleMethodPerson);
                                        perMethodBuilder.add$ar$ds$4f674a09_0(wrapperBuilder.build());
                                    }
                                    flattened.addAll(perMethodBuilder.build());
                                    continue;
                                }
                                case 1:
                                    // Groups are added whole.
                                    flattened.add(peopleStackAutocompletionWrapper4);
                                    continue;
                                // Entries of any other data case, such as contact labels, are left
                                // out of the flattened list.
                                default:
                                    continue;
                            }
                        }
                    }
                }
                if (shouldSort) {
                    // Sorted with the ResultFlattener comparator; Collections.sort is stable, so
                    // equal entries keep the per-person order built above.
                    Collections.sort(flattened, ResultFlattener$$ExternalSyntheticLambda0.INSTANCE);
                }
                builder.setAutocompletions$ar$ds(ImmutableList.copyOf(flattened));
                // Flattening latency is logged under code 57.
                MetricLogger$_CC.$default$logLatency$ar$edu(this.metricLogger, 57, flattenStopwatch, queryState.autocompleteExtensionLoggingIds);
            }
            if (queryState.clientConfig.returnContactsWithProfileIdOnly) {
                ImmutableList.Builder builderWithExpectedSize2 = ImmutableList.builderWithExpectedSize(builder.autocompletions.size());
                Iterator<PeopleStackAutocompletionWrapper> listIterator4 = builder.autocompletions.listIterator();
                while (listIterator4.hasNext()) {
                    PeopleStackAutocompletionWrapper peopleStackAutocompletionWrapper5 = listIterator4.next();
                    boolean keep = true;
                    // Non-person entries are always kept; only person entries are checked.
                    if (peopleStackAutocompletionWrapper5.hasPersonProto()) {
                        // People are kept only if a contact method has a source id of id case 1.
                        keep = false;
                        Iterator<ContactMethod> methodIterator = peopleStackAutocompletionWrapper5.getContactMethodsInCategories(queryState.clientConfig.autocompletionCategories).listIterator();
                        search:
                        while (methodIterator.hasNext()) {
                            // A source id whose id case is 1 on any in-category method keeps the
                            // person; the labeled break stops both loops at the first hit.
                            Iterator sourceIdIterator = methodIterator.next().sourceIds_.iterator();
                            while (sourceIdIterator.hasNext()) {
                                if (((SourceId) sourceIdIterator.next()).idCase_ == 1) {
                                    keep = true;
                                    break search;
                                }
                            }
                        }
                    }
                    if (keep) {
                        builderWithExpectedSize2.add$ar$ds$4f674a09_0(peopleStackAutocompletionWrapper5);
                    }
                }
                builder.setAutocompletions$ar$ds(builderWithExpectedSize2.build());
            }
            return builder.build();
        } catch (CancellationException unused) {
            // Returns the provider's original autocompletions with status 13, dropping any partial
            // work held in the builder above.
            Result$Builder builder2 = result.toBuilder();
            builder2.status$ar$edu$c987380a_0 = 13;
            return builder2.build();
        }
    }

    /**
     * Applies per-query limits and dedupe across providers to one processed result, then hands it
     * to queryState.onResults. All the work runs on the sequential callbackExecutor, so the
     * QueryState counters it reads and updates (numResultsReturnedSoFar, typeLimitReturnedCounts,
     * contactMethodsReturnedSoFar, callbackNumber, positionOffset) are changed by one task at a
     * time, in submission order.
     */
    public final void sendToQueryState(final Result result, final QueryState queryState, final boolean isLastCallback) {
        this.callbackExecutor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // A cancelled query gets no callback unless the cancelled-result logging flag is
                // on, in which case the callback still fires.
                if (!MetricLoggerFeature.logCancelledApiResults() && queryState.cancellable.isCancelled()) {
                    return;
                }
                int position = 0;
                ImmutableList list;
                // With type limits, each object type has its own cap; without them a single
                // overall maximum applies.
                if (queryState.sessionContext.typeLimits.isPresent()) {
                    TypeLimits typeLimits = (TypeLimits) queryState.sessionContext.typeLimits.get();
                    int totalLimit = 0;
                    Iterator limitIterator = typeLimits.limits.listIterator();
                    while (limitIterator.hasNext()) {
                        totalLimit += ((TypeLimits$TypeLimitSet) limitIterator.next()).limit;
                    }
                    // The limits are summed only to decide whether any room is left; once the
                    // batch is examined, the per-type counts are the cap. Example: limits of 2 and
                    // 3 sum to 5, and with 4 already returned, remaining is 1, so the batch is
                    // examined.
                    int remaining = totalLimit - queryState.numResultsReturnedSoFar;
                    if (!result.autocompletions.isEmpty() && remaining > 0) {
                        Stopwatch stopwatch = queryState.metricLogger.createStopwatch();
                        ImmutableList.Builder listBuilder = ImmutableList.builder();
                        Iterator wrapperIterator = result.autocompletions.listIterator();
                        while (wrapperIterator.hasNext()) {
                            PeopleStackAutocompletionWrapper wrapper = (PeopleStackAutocompletionWrapper) wrapperIterator.next();
                            // Entries without a proto have no object type and are dropped in this
                            // branch.
                            if (!wrapper.hasProto()) {
                                continue;
                            }
                            ObjectType type = ObjectType.fromPeopleStackAutocompletion((Autocompletion) wrapper.proto.get());
                            int indexOfType = typeLimits.indexOfType(type);
                            // A type missing from the limits gives index -1 and a null limit, so
                            // its entries are dropped.
                            int limitIndex = typeLimits.indexOfType(type);
                            Integer typeLimit = limitIndex != -1 ? ((TypeLimits$TypeLimitSet) typeLimits.limits.get(limitIndex)).limit : null;
                            if (indexOfType >= 0) {
                                int[] typeLimitReturnedCounts = queryState.typeLimitReturnedCounts;
                                // An entry passes while its type's count is below that type's
                                // limit and its index fits within the counts array.
                                if (indexOfType <= typeLimitReturnedCounts.length - 1 && typeLimit != null
                                        && typeLimitReturnedCounts[indexOfType] < typeLimit.intValue()) {
                                    ImmutableSet dedupeKeys = queryState.getDedupeKeys(wrapper);
                                    // addAll is true when at least one dedupe key is new, so an
                                    // entry sharing only some keys with earlier results is still
                                    // sent, and its new keys are recorded.
                                    if (queryState.contactMethodsReturnedSoFar.addAll(dedupeKeys)) {
                                        listBuilder.add$ar$ds$4f674a09_0(wrapper);
                                        // Positions count across all callbacks of the query,
                                        // continuing from the number of entries returned so far.
                                        wrapper.personLevelPosition = queryState.numResultsReturnedSoFar;
                                        queryState.numResultsReturnedSoFar = wrapper.personLevelPosition + 1;
                                        queryState.typeLimitReturnedCounts[indexOfType]++;
                                    }
                                }
                            }
                        }
                        MetricLogger$_CC.$default$logLatency$ar$edu(queryState.metricLogger, 5, stopwatch, queryState.autocompleteExtensionLoggingIds);
                        list = listBuilder.build();
                    } else {
                        list = ImmutableList.of();
                    }
                } else {
                    // Without type limits, the cap is the client's maximum, with any override
                    // applied, minus what earlier callbacks returned.
                    int remaining = queryState.clientConfig.getMaxAutocompletionsWithOverride() - queryState.numResultsReturnedSoFar;
                    if (!result.autocompletions.isEmpty() && remaining > 0) {
                        Stopwatch stopwatch = queryState.metricLogger.createStopwatch();
                        ImmutableList.Builder listBuilder = ImmutableList.builder();
                        Iterator wrapperIterator = result.autocompletions.listIterator();
                        while (wrapperIterator.hasNext()) {
                            PeopleStackAutocompletionWrapper wrapper = (PeopleStackAutocompletionWrapper) wrapperIterator.next();
                            // Custom results skip dedupe and are always added, but they still
                            // count toward the cap and get positions below.
                            if (wrapper.hasCustomResult()) {
                                listBuilder.add$ar$ds$4f674a09_0(wrapper);
                                continue;
                            }
                            ImmutableSet dedupeKeys = queryState.getDedupeKeys(wrapper);
                            // Same dedupe rule as above; keys are recorded before the cap is
                            // applied, so keys of entries cut off below stay marked as returned.
                            if (queryState.contactMethodsReturnedSoFar.addAll(dedupeKeys)) {
                                listBuilder.add$ar$ds$4f674a09_0(wrapper);
                            }
                        }
                        ImmutableList deduped = listBuilder.build();
                        MetricLogger$_CC.$default$logLatency$ar$edu(queryState.metricLogger, 5, stopwatch, queryState.autocompleteExtensionLoggingIds);
                        // Example: a maximum of 10 with 8 already returned leaves 2; if 5 entries
                        // survive dedupe, the first 2 are sent with positions 8 and 9, and the
                        // count becomes 10.
                        list = deduped.subList(0, Math.min(remaining, deduped.size()));
                        for (; position < list.size(); position++) {
                            ((PeopleStackAutocompletionWrapper) list.get(position)).personLevelPosition = queryState.numResultsReturnedSoFar + position;
                        }
                        queryState.numResultsReturnedSoFar += list.size();
                    } else {
                        list = ImmutableList.of();
                    }
                }
                // The callback error is derived from the result's source and status, so the empty
                // failure results built in executeQuery carry their status from the throwable
                // through to here.
                CallbackError callbackError = CallbackError.createIfError$ar$edu(result.source$ar$edu$efd8fd46_0, result.status$ar$edu$c987380a_0);
                CallbackInfo.Builder callbackInfoBuilder = CallbackInfo.builder();
                // The results list is set empty; the limited entries travel in leanResult instead.
                callbackInfoBuilder.setResults$ar$ds$61bf3bd4_0(ImmutableList.of());
                Result$Builder resultBuilder = result.toBuilder();
                resultBuilder.setAutocompletions$ar$ds(list);
                Optional leanResult = Optional.fromNullable(resultBuilder.build());
                AutoValue_CallbackInfo.Builder autoValueBuilder = (AutoValue_CallbackInfo.Builder) callbackInfoBuilder;
                autoValueBuilder.leanResult = leanResult;
                autoValueBuilder.callbackError = callbackError;
                callbackInfoBuilder.setIsLastCallback$ar$ds$d7904baa_0(isLastCallback);
                // callbackNumber is read and then incremented, so each callback gets the next
                // number in delivery order.
                callbackInfoBuilder.setCallbackNumber$ar$ds(queryState.callbackNumber++);
                // positionOffset counts the entries sent in earlier callbacks and is advanced only
                // after onResults returns; a callback sent after one with 3 entries sees an offset
                // 3 higher.
                callbackInfoBuilder.setPositionOffset$ar$ds(queryState.positionOffset);
                callbackInfoBuilder.setQueryState$ar$ds(queryState);
                // The numeric source is mapped to the metric data-source enum for the callback.
                autoValueBuilder.resultsSourceType$ar$edu = Enums.mapMetricDataSource$ar$edu(result.source$ar$edu$efd8fd46_0);
                // The affinity version and cache time are optional and become null when absent.
                autoValueBuilder.topNAffinityVersion = (Integer) result.affinityVersion.orNull();
                autoValueBuilder.cacheLastUpdatedTime = (Long) result.cacheLastUpdatedTime.orNull();
                if (result.getMetadata().isPresent()) {
                    autoValueBuilder.metadata = (AutocompletionCallbackMetadata) result.getMetadata().get();
                }
                // onResults runs inside this task on the sequential executor, so two callbacks of
                // this controller never run at the same time.
                queryState.onResults.accept(callbackInfoBuilder.build());
                queryState.positionOffset += list.size();
            }
        });
    }
}
