package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.datasource.cluster.ClusterVisitorDelegates;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.common.base.Function;

/**
 * Prepends the cluster start marker (the group's title, else its edition's title hint; its type;
 * the number of cards, fixed at the cluster's exit) to the first card's debug text.
 */
public final /* synthetic */ class ClusterCardListVisitor$$ExternalSyntheticLambda1 implements Function {
    public final /* synthetic */ DotsSharedGroup$PostGroupSummary f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ ClusterCardListVisitor$$ExternalSyntheticLambda1(DotsSharedGroup$PostGroupSummary postGroupSummary, int resultCount) {
        this.f$0 = postGroupSummary;
        this.f$1 = resultCount;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object text) {
        DotsSharedGroup$PostGroupSummary postGroupSummary = this.f$0;
        DotsSharedGroup$GroupInfo groupInfo = postGroupSummary.groupInfo_;
        if (groupInfo == null) {
            groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        String title;
        if (!groupInfo.title_.isEmpty()) {
            title = groupInfo.title_;
        } else {
            Edition edition = ClusterVisitorDelegates.getEdition(postGroupSummary);
            title = edition != null ? edition.getTitleHint() : null;
        }
        // A zero type number is shown as type 1.
        int type = DotsSharedGroup$PostGroupSummary$Type.forNumber$ar$edu$3a6841f6_0(postGroupSummary.type_);
        String header = String.format("\n*** [Cluster start], Title: %s, type: %s, num results: %s\n\n", title,
            DotsSharedGroup$PostGroupSummary$Type.toString$ar$edu$7ba1c348_0(type == 0 ? 1 : type), this.f$1);
        return header.concat(String.valueOf((String) text));
    }
}
