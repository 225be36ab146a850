/*
 * Turns an Edition into the navigation intent for its screen by picking a type-specific builder,
 * then handing it the referrer, the start-up work and the extras. Callers set the edition
 * (directly, through setEdition, or from a client entity), plus optional preload state, edition
 * options and flags, and then call build(). onStart() forwards to the chosen delegate, so it
 * reaches one only after build() has run. The edition options are an immutable proto: each setter
 * starts from a builder over the current options, or over the default instance, and stores a newly
 * built message, so successive setters add up. With the Compose full coverage experiment on and
 * the story-360 option set, build() skips the type switch entirely.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.edition.header.HeaderEditionFragmentState;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionPreloadState;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.IntentBuilderBridge;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import com.google.apps.dots.android.modules.onback.RelatedPostsEdition;
import com.google.apps.dots.android.newsstand.edition.SearchEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions$Builder;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$ClientEntity;

public final class EditionIntentBuilderImpl extends AbstractNavigationIntentBuilder implements com.google.apps.dots.android.modules.reading.EditionIntentBuilder {
    /**
     * Set by build() to the builder it delegated to, and read by onStart(). It stays null if
     * build() has not run or took the full coverage shortcut.
     */
    private NavigationIntentBuilder builderDelegate;
    public Edition edition;
    /**
     * Passed into the HeaderEditionFragmentState for ordinals 3, 10 and 4; the other types do not
     * use it.
     */
    public EditionPreloadState preloadState;
    /**
     * Null until a setter or caller assigns it. getEditionOptions() treats null as the default
     * instance, but the header states receive the field itself, null included.
     */
    public DotsShared$ClientLink$EditionOptions editionOptions;
    /**
     * When true, build() adds an extra to whatever intent the delegate built; the full coverage
     * path returns before that point.
     */
    private boolean justAddedToLibrary;

    public EditionIntentBuilderImpl(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Returns a fresh builder, so edits to it leave editionOptions unchanged until a caller builds
     * the message and stores it.
     */
    private final DotsShared$ClientLink$EditionOptions$Builder getEditionOptions() {
        DotsShared$ClientLink$EditionOptions editionOptions_ = this.editionOptions;
        if (editionOptions_ == null) {
            return (DotsShared$ClientLink$EditionOptions$Builder) DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.createBuilder();
        } else {
            return (DotsShared$ClientLink$EditionOptions$Builder) editionOptions_.toBuilder();
        }
    }

    @Override
    public final Intent build() {
        NavigationIntentBuilder builder;

        // Runs before the edition null check below. This path builds the intent itself, so it sets
        // no delegate, no referrer and no just-added extra.
        if (ExperimentalFeatureUtils.useFullCoverageWithCompose()
                && ((DotsShared$ClientLink$EditionOptions) getEditionOptions().instance).isStory360_) {
            return new Intent().setClassName(context, ActivityClassName.COMPOSE_FULLCOVERAGE.className).putExtra("FullCoverageActivity_edition", edition);
        }

        Preconditions.checkNotNull$ar$ds$ca384cd1_6(edition);
        // Edition types are matched by their ordinal.
        switch (edition.getType().ordinal()) {
            case 2:
                builder = new SavedIntentBuilder(context);
                ((AbstractNavigationIntentBuilder) builder).activity = activity;
                break;
            case 37:
                builder = new GaramondCatalogIntentBuilder(activity, edition.getAppId());
                break;
            // Ordinals 39, 19 and 1 all open home. They differ in the tab and, for ordinal 1, in a
            // fixed section id extra.
            case 39:
                builder = new HomeIntentBuilder(context);
                ((AbstractNavigationIntentBuilder) builder).activity = activity;
                ((HomeIntentBuilder) builder).homeTab = HomeTab.APP_HOME_TAB;
                break;
            case 19:
                builder = new HomeIntentBuilder(context);
                ((AbstractNavigationIntentBuilder) builder).activity = activity;
                ((HomeIntentBuilder) builder).homeTab = HomeTab.NATIVE_STORE_TAB;
                break;
            case 1:
                builder = new HomeIntentBuilder(context);
                ((AbstractNavigationIntentBuilder) builder).activity = activity;
                HomeIntentBuilder homeBuilder = (HomeIntentBuilder) builder;
                homeBuilder.homeTab = HomeTab.APP_HOME_TAB;
                homeBuilder.sectionId = "CAQqEggAKg4ICiIIQ0FrU0FDZ0FQAQ";
                break;
            // Ordinals 3 and 10 share one header edition screen, built straight from this edition,
            // the preload state and the options, with no section edition.
            case 3:
            case 10:
                builder = new HeaderEditionIntentBuilder(activity, new HeaderEditionFragmentState(this.edition, null, preloadState, null, editionOptions, null));
                break;
            case 8:
                // Ordinal 8 is cast to SearchEdition, so an edition of another class with this
                // ordinal would throw ClassCastException here.
                SearchEdition searchEdition = (SearchEdition) this.edition;
                Activity activity = this.activity;
                SearchIntentBuilderImpl searchBuilder = new SearchIntentBuilderImpl(activity);
                searchBuilder.query = searchEdition.getQuery();
                builder = searchBuilder;
                break;
            case 9:
                RelatedPostsEdition postsEdition = (RelatedPostsEdition) this.edition;
                String identifier = postsEdition.getPostId();
                // The post id carries both the section id and the application id. Both are
                // extracted to rebuild the section edition the post belongs to, and the reader
                // then opens the post as an article within that edition.
                String sectionId = ObjectId.findIdOfType(identifier, DotsObjectId$ObjectIdProto$Type.SECTION);
                String appId = ObjectId.findIdOfType(identifier, DotsObjectId$ObjectIdProto$Type.APPLICATION);
                SectionEdition sectionEdition = SectionEditionUtil.sectionEdition(new NewsEdition(appId), sectionId);

                Activity activity2 = this.activity;
                ArticleIdentifier identifier2 = PageIdentifier.ofArticle(identifier);
                builder = new ArticleReadingIntentBuilder(activity2, sectionEdition, identifier2);
                break;
            case 4:
                SectionEdition sectionEdition2 = (SectionEdition) this.edition;
                Activity activity3 = this.activity;
                EditionPreloadState preloadState = this.preloadState;
                DotsShared$ClientLink$EditionOptions options = this.editionOptions;
                Edition owningEdition = sectionEdition2.owningEdition;

                // A section opens only inside its owner, and the owner must have ordinal 3 or 10;
                // any other owner type makes build() throw IllegalStateException.
                switch (owningEdition.getType().ordinal()) {
                    case 3:
                    case 10:
                        break;
                    default:
                        throw new IllegalStateException("SectionEdition's parent edition was not news");
                }
                Edition owningEdition2 = sectionEdition2.owningEdition;
                // Rebuilds the section edition on the owner, passing false as the fourth argument,
                // and places it in a header state for the owner. That state goes through the
                // injected IntentBuilderBridge rather than a direct constructor.
                com.google.apps.dots.android.modules.section.SectionEdition fakeSectionEdition = SectionEditionUtil.sectionEdition(owningEdition2, sectionEdition2.getSectionId(), sectionEdition2.getFacetId(), false, sectionEdition2.getClientIconForAttribution());
                NavigationIntentBuilder headerIntentBuilder = NSInject.get(IntentBuilderBridge.class).getHeaderEditionIntentBuilder(activity3, new HeaderEditionFragmentState(owningEdition2, fakeSectionEdition, preloadState, null, options, null));
                builder = headerIntentBuilder;
                break;
            case 22:
                Activity activity4 = this.activity;
                ActivityHistoryFragmentState state = new ActivityHistoryFragmentState(0);
                ActivityHistoryIntentBuilder activityHistoryIntentBuilder = new ActivityHistoryIntentBuilder(activity4, state);
                builder = (NavigationIntentBuilder) activityHistoryIntentBuilder;
                activityHistoryIntentBuilder.activity = this.activity;
                break;
            default:
                // Any ordinal not listed, for example 0 or 5, fails at once with
                // UnsupportedOperationException naming the type and the app id, rather than
                // returning a null intent.
                String valueOf = String.valueOf(edition.getType());
                String appId2 = edition.getAppId();
                throw new UnsupportedOperationException("Tried to open edition with unknown type: " + valueOf + ", appId: " + appId2);
        }

        // The delegate receives this builder's referrer and is stored for onStart() before it
        // builds, so onStart() can later run the delegate's own start-up work.
        builder.setReferrer$ar$ds$710f7918_0(this.optReferrer);
        builderDelegate = builder;
        Intent intent = builder.build();
        if (justAddedToLibrary) {
            // The key the edition screen reads to show its just-added message.
            intent.putExtra("HeaderPlainEditionFragment_justAddedToLibrary", true);
        }
        return intent;
    }

    /**
     * Merges two fields from the edition summary into the current options. Story-360 is written
     * only when it is true and is never cleared here; the section header type is written only when
     * the app summary has it set.
     */
    public final void createAndSetEditionOptions$ar$ds(EditionSummary editionSummary) {
        DotsShared$ClientLink$EditionOptions$Builder builder = getEditionOptions();
        if (editionSummary.isStory360Edition()) {
            // copyOnWrite() gives the builder its own instance before the direct field writes;
            // bitField0_ is updated together with each value.
            builder.copyOnWrite();
            DotsShared$ClientLink$EditionOptions builder_ = (DotsShared$ClientLink$EditionOptions) builder.instance;
            builder_.bitField0_ |= 0x80;
            builder_.isStory360_ = true;
        }

        DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
        int firstSectionHeaderType_ = appSummary.firstSectionHeaderType_;
        // The header type is copied only when this bit is set in the app summary. A number that
        // forNumber() does not recognise is stored as ROTATING_IMAGE's value: an unknown N becomes
        // that value, not N.
        if ((appSummary.bitField0_ & 0x100000) != 0) {
            DotsShared$SectionHeader$Type fromNumber = DotsShared$SectionHeader$Type.forNumber(firstSectionHeaderType_);
            if (fromNumber == null) {
                fromNumber = DotsShared$SectionHeader$Type.ROTATING_IMAGE;
            }
            firstSectionHeaderType_ = fromNumber.value;
            builder.copyOnWrite();
            DotsShared$ClientLink$EditionOptions builder_2 = (DotsShared$ClientLink$EditionOptions) builder.instance;
            builder_2.bitField0_ |= 0x2000;
            builder_2.sectionHeaderType_ = firstSectionHeaderType_;
        }

        // Values already in editionOptions that were not touched above are kept, because the
        // builder started from them.
        this.editionOptions = (DotsShared$ClientLink$EditionOptions) builder.build();
    }

    @Override
    public final Edition getEdition() {
        return edition;
    }

    /** Sets the edition to open; returns this builder for chained calls. */
    public final EditionIntentBuilderImpl setEdition(Edition edition) {
        this.edition = edition;
        return this;
    }

    /** The view the edition's screen grows out of (its hero). */
    public final EditionIntentBuilderImpl setTransitionElement(android.view.View element) {
        // A null element is ignored; otherwise the view is paired with the activity's expando_hero
        // string.
        if (element != null) {
            addSceneTransitionPair(element,
                activity.getString(com.google.android.apps.magazines.R.string.expando_hero));
        }
        return this;
    }

    /** The event that led to the edition (its analytics referrer). */
    public final EditionIntentBuilderImpl setReferrer(
            com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent event) {
        // Only ContextualAnalyticsEventImpl events are passed on; any other event, or null, leaves
        // the referrer unchanged.
        if (event instanceof com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl) {
            setReferrer$ar$ds$f11edb3d_0$ar$class_merging(
                (com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl) event);
        }
        return this;
    }

    /** setEdition under the names other callers use. */
    public final void setEdition$ar$ds(Edition edition) {
        setEdition(edition);
    }

    public final void setEdition$ar$ds$ad27b785_0(Edition edition) {
        setEdition(edition);
    }

    @Override
    public final void onStart() {
        LoadLatencyTracker loadLatencyTracker = NSInject.get(LoadLatencyTracker.class);
        // When the tracker accepts this edition, a fresh load record is stored under the edition's
        // app id.
        if (LoadLatencyTracker.shouldTrackEdition(edition)) {
            NSInject.get(LoadLatencyTracker.class).editionLoadStartTimeMillis.put(edition.getAppId(), new LoadLatencyTracker.LoadLatencyData());
        }

        // Forwards only when build() has already picked a delegate.
        if (builderDelegate != null) {
            ((AbstractNavigationIntentBuilder) builderDelegate).onStart();
        }
    }

    /** Targets the curated topic edition of the entity (EditionUtil.fromClientEntity). */
    @Override
    public final EditionIntentBuilderImpl setClientEntity(DotsShared$ClientEntity clientEntity) {
        return setEdition(EditionUtil.fromClientEntity(clientEntity));
    }

    @Override
    public final EditionIntentBuilderImpl setJustAddedToLibrary(boolean justAddedToLibrary) {
        this.justAddedToLibrary = justAddedToLibrary;
        return this;
    }

    /** setIsStory360$ar$ds under the name other callers use. */
    public final EditionIntentBuilderImpl setIsStory360(boolean isStory360) {
        setIsStory360$ar$ds(isStory360);
        return this;
    }

    /**
     * Unlike createAndSetEditionOptions$ar$ds, this writes the flag whichever value it has, so
     * false can clear an earlier true.
     */
    public final void setIsStory360$ar$ds(boolean isStory360) {
        DotsShared$ClientLink$EditionOptions$Builder builder = getEditionOptions();
        builder.copyOnWrite();
        DotsShared$ClientLink$EditionOptions builder_ = (DotsShared$ClientLink$EditionOptions) builder.instance;
        builder_.bitField0_ |= 0x80;
        builder_.isStory360_ = isStory360;
        this.editionOptions = (DotsShared$ClientLink$EditionOptions) builder.build();
    }
}
