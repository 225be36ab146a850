/*
 * Presents an edition proto that carries facet-selector info as a collection edition whose label
 * and data come from a delegate edition. The delegate is built by EditionFactory from the parent
 * edition nested in the facet info, and a fresh one is built on every call. getEditionData maps
 * the delegate's data future through EditionDataMapper, and getSummary resolves that future
 * through AsyncUtil. The edition id is either a resolved source id or a local-topic-cluster URI
 * that carries the edition type. Card title and subtitle are empty, and the edition is always
 * visible but not offline, refreshable or shareable.
 */
package com.google.apps.dots.android.modules.facetselector;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$FacetSelectorInfo;

import unnamed.AccountIdResolver;
import unnamed.AsyncUtil;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.EditionDataMapper;
import unnamed.EditionFactory;
import unnamed.EditionRequest;
import unnamed.EditionUriType;
import unnamed.EditionView;
import unnamed.EditionViewFactory;
import unnamed.FutureTransforms;
import unnamed.Services;
import unnamed.SourceSpec;

public final class FacetSelectorEdition extends CollectionEdition {

    /**
     * This resolver is fetched once per instance from the global Services registry, not per
     * account. getEditionId uses it both for the source-id lookup and for the account id in the
     * URI.
     */
    private final AccountIdResolver editionService = Services.get(AccountIdResolver.class);

    public FacetSelectorEdition(DotsClient$EditionProto proto) {
        super(Objects.requireNonNull(proto));
    }

    /**
     * A missing facet info or a missing parent edition falls back to the DEFAULT_INSTANCE, so the
     * result is never null. getDelegateEdition builds from this value.
     */
    private final DotsClient$EditionProto getFacetConfig() {
        DotsClient$EditionProto$FacetSelectorInfo facetSpec = proto.facetSelectorInfo_;
        DotsClient$EditionProto editionProto = (facetSpec == null ? DotsClient$EditionProto$FacetSelectorInfo.DEFAULT_INSTANCE : facetSpec).parentEdition_;
        if (editionProto == null) {
            editionProto = DotsClient$EditionProto.DEFAULT_INSTANCE;
        }
        editionProto.getClass();
        return editionProto;
    }

    @Override
    public final EditionView createView(Context context, Account account) {
        context.getClass();
        account.getClass();
        // The view factory is looked up per account, so the same edition gets a factory tied to
        // whichever account is passed in.
        return Services.getForAccount(account,
                EditionViewFactory.class).create(this);
    }

    @Override
    public final String getEditionId(Account account) {
        account.getClass();
        String editionId;
        AccountIdResolver accountIdResolver;
        // The source-id path needs both the useSourceId_ flag and the 4 bit of the parent
        // edition's bitField0_. If either is missing, the topic-cluster URI is built instead.
        if ((proto.facetSelectorInfo_ != null ? proto.facetSelectorInfo_ : DotsClient$EditionProto$FacetSelectorInfo.DEFAULT_INSTANCE).useSourceId_ && (getFacetConfig().bitField0_ & 4) != 0) {
            accountIdResolver = editionService;
            DotsClient$EditionProto proto = getFacetConfig();
            SourceSpec sourceSpec = proto.getSourceSpec();
            // An absent source spec falls back to its default instance, so sourceId is read from
            // defaults instead of failing on null.
            if (sourceSpec == null) sourceSpec = SourceSpec.DEFAULT_INSTANCE;
            editionId = accountIdResolver.resolveSourceId(account, sourceSpec.sourceId);
            editionId.getClass();
        } else {
            accountIdResolver = editionService;
            DotsClient$EditionProto$FacetSelectorInfo spec = this.proto.facetSelectorInfo_;
            String editionType = (
                    spec == null ? DotsClient$EditionProto$FacetSelectorInfo.DEFAULT_INSTANCE : spec).editionType_;
            editionType.getClass();
            // Example: an editionType of "local" yields this account's LOCAL_TOPIC_CLUSTER URI
            // with editionType=local appended as a query parameter.
            Uri.Builder builder = EditionUriType.LOCAL_TOPIC_CLUSTER.build(accountIdResolver.getAccountId(account));
            builder.appendQueryParameter("editionType", editionType);
            editionId = builder.toString();
            editionId.getClass();
        }
        return editionId;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hashCode depend only on the proto, so wrappers of equal protos behave as
        // the same key in maps and sets.
        return (this == o) || (!(o instanceof FacetSelectorEdition) ? false : Objects.equals(proto, ((FacetSelectorEdition) o).proto));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(proto);
    }

    @Override
    public final String getLabel() {
        // A new delegate is built on each call, so the label follows the current parent-edition
        // config.
        return getDelegateEdition().getLabel();
    }

    @Override
    protected final String getCardTitle(EditionRequest request) {
        return "";
    }

    @Override
    protected final String getCardSubtitle(EditionRequest request) {
        request.getClass();
        return "";
    }

    @Override
    public final boolean isAlwaysVisible() {
        return true;
    }

    @Override
    public final boolean isOffline() {
        return false;
    }

    @Override
    public final boolean isRefreshable() {
        return false;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    protected final EditionSummary getSummary(EditionRequest request) {
        // Casts whatever AsyncUtil.resolve returns for the mapped data future to EditionSummary.
        return (EditionSummary) AsyncUtil.resolve(getEditionData(request), false, 0L, null);
    }

    @Override
    public final ListenableFuture getEditionData(EditionRequest request) {
        request.getClass();
        // The delegate's data future is transformed by an EditionDataMapper that holds this
        // edition. The mapping runs once the delegate's data arrives.
        return FutureTransforms.transform(getDelegateEdition().getEditionData(request), new EditionDataMapper(this)::apply);
    }

    public final CollectionEdition getDelegateEdition() {
        // The cast expects EditionFactory to return a CollectionEdition for the parent proto; any
        // other Edition throws ClassCastException.
        Edition edition = Services.get(EditionFactory.class).createEdition(getFacetConfig());
        edition.getClass();
        return (CollectionEdition)edition;
    }
}
