/*
 * Function that appends a cluster-end marker and a blank line to a string; a null input is first
 * turned into "null" by String.valueOf.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.common.base.Function;

public final class ClusterCardListVisitor$$ExternalSyntheticLambda2 implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int i = ClusterCardListVisitor.ClusterCardListVisitor$ar$NoOp;
        return String.valueOf((String) obj).concat("\n*** [Cluster end] ***\n\n");
    }
}
