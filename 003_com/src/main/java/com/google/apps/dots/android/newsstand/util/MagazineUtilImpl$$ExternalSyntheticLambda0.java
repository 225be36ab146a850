package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.StoreResponse$ProtoReader;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.base.Function;
import java.io.IOException;

/**
 * getLatestIssueSummary's transform: the latest issue's application summary, the first node of the
 * response's collection root that carries one (read with a node visitor over the root, as the
 * notification summary is read).
 * A root without one fails the future; a read error too, wrapped (Function.apply throws no checked
 * exception).
 */
public final class MagazineUtilImpl$$ExternalSyntheticLambda0 implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        StoreResponse$ProtoReader reader = null;
        try {
            reader = ((StoreResponse) obj).makeProtoReader();
            final DotsShared$ApplicationSummary[] appSummary = new DotsShared$ApplicationSummary[1];
            new ProtoTraverser(reader.getRoot()).traverse(new SimpleNodeVisitor() {
                @Override
                public void visit(NodeTraversal t, DotsSyncV3$Node node) {
                    if (appSummary[0] == null && node.appSummary_ != null) {
                        appSummary[0] = node.appSummary_;
                    }
                }
            });
            if (appSummary[0] == null) {
                throw new NullPointerException("No ApplicationSummary in the latest issue response");
            }
            return appSummary[0];
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            FileUtil.closeQuietly(reader);
        }
    }
}
