/*
 * Describes the app home edition: a NormalEdition whose proto type is APP_HOME, which is
 * collapsible and headerless but not bookmarkable. It has no view, single edition id or read-from
 * string of its own, so those methods throw. Its id list comes from lookupEditionId. The summary
 * is loaded asynchronously from the request account's EditionComponent, and the synchronous
 * getSummary blocks on that same load.
 */
package com.google.apps.dots.android.modules.home.apphome;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import java.util.List;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import unnamed.EditionComponent;
import unnamed.EditionNode;
import unnamed.EditionRequest;
import unnamed.ExperimentFlags;
import unnamed.FutureTransforms;
import unnamed.FutureUtil;
import unnamed.LayoutMode;
import unnamed.SummaryTransform;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The app home edition; its reading content comes from its child sections.
 */
public class AppHomeEdition extends NormalEdition {

    public AppHomeEdition() {
        super(createProto());
    }

    private static DotsClient$EditionProto createProto() {
        DotsClient$EditionProto$Builder builder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
        DotsClient$EditionProto$EditionType editionType = DotsClient$EditionProto$EditionType.APP_HOME;
        // copyOnWrite has to run before builder.instance is changed directly. The type value is
        // then stored, its presence bit is set in bitField0_, and build returns the finished
        // proto.
        builder.copyOnWrite();
        DotsClient$EditionProto proto = builder.instance;
        proto.type_ = editionType.value;
        proto.bitField0_ |= 1;
        return builder.build();
    }

    @Override
    public final String getAppId() {
        return "CAAqHAgKIhZDQkFTQ2dvSUwyMHZNRE5uWkRVb0FBUAE";
    }

    @Override
    public final int getLabelResId(Context context) {
        // The label depends on the size class: classes 2 and 4 each have their own string. Any
        // other class gets the large-screen string when the ExperimentFlags switch is on, and the
        // default string otherwise.
        switch (LayoutMode.getSizeClass(context)) {
            case 2:
                return 2131559306;
            case 4:
                return 2131559307;
            default:
                if (NSInject.get(ExperimentFlags.class).isLargeScreen()) {
                    return 2131559308;
                }
                return 2131559305;
        }
    }

    @Override
    public final boolean isCollapsible() {
        return true;
    }

    @Override
    public final boolean isHeaderless() {
        return true;
    }

    @Override
    public final boolean isLoadingOnly() {
        return false;
    }

    @Override
    public final boolean isBookmarkable() {
        return false;
    }

    @Override
    public final EditionNode createView(Context context, Account account) {
        // Calling this always throws, because the edition builds no view of its own.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getEditionId(Account account) {
        // A single edition id is not supported here; callers have to use getEditionIds instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<String> getEditionIds(Account account) {
        // Returns a one-element immutable list holding the id that lookupEditionId finds for the
        // account.
        return ImmutableList.of(lookupEditionId(account));
    }

    @Override
    protected final String getReadFromString(EditionRequest editionRequest) {
        throw new UnsupportedOperationException("AppHome is never be a reading edition, so it should never have a read from string. The read from string should come from the child sections.");
    }

    @Override
    protected final String getReadFromTitle(EditionRequest editionRequest) {
        // Unlike getReadFromString, which throws, this returns an empty title.
        return "";
    }

    @Override
    protected final EditionSummary getSummary(EditionRequest editionRequest) {
        // Starts the same load as loadSummaryAsync, then blocks the calling thread until the
        // future finishes and casts its value to EditionSummary.
        return (EditionSummary) FutureUtil.getBlocking(loadSummaryAsync(editionRequest), false, 0L, null);
    }

    @Override
    public final ListenableFuture loadSummaryAsync(EditionRequest editionRequest) {
        // Asks the EditionComponent bound to the request's account for this edition's summary,
        // then maps the result through a SummaryTransform built from this edition and the request.
        return FutureTransforms.transform(NSInject.get(editionRequest.account, EditionComponent.class).getEditionSummaryForAccount(this, editionRequest), new SummaryTransform(this, editionRequest));
    }
}
