/*
 * Node visitor that captures the first AMP_AD_PARAMS_NODE into a caller-supplied one-element array
 * and stops the traversal. DfpAdUtil$3 runs it over a simulated root and reads the array
 * afterward.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.proto.DotsShared$AmpAdParams;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;

final class DfpAdUtil$3$1 extends SimpleNodeVisitor {
    /**
     * One-element out-parameter array shared with the caller. It stays null when no matching node
     * is visited.
     */
    final DotsShared$AmpAdParams[] result;

    public DfpAdUtil$3$1(DotsShared$AmpAdParams[] ampAdParamsArr) {
        result = ampAdParamsArr;
    }

    @Override
    public final void visit$ar$class_merging$5bc0226c_0(BaseTraversal traversal, DotsSyncV3$Node node) {
        // An unknown type number is mapped to UNKNOWN so the equality check below never compares
        // against null.
        DotsSyncV3$Node$Type nodeType = DotsSyncV3$Node$Type.forNumber(node.type_);
        if (nodeType == null) {
            nodeType = DotsSyncV3$Node$Type.UNKNOWN;
        }
        if (nodeType == DotsSyncV3$Node$Type.AMP_AD_PARAMS_NODE) {
            DotsShared$AmpAdParams found;
            DotsShared$AmpAdParams[] ampAdParamsArr = result;
            // A matching node without this mask bit stores null. The caller then treats the params
            // as absent.
            if ((node.bitField2_ & 16) != 0) {
                DotsShared$AmpAdParams ampAdParams = node.ampAdParams_;
                if (ampAdParams == null) {
                    ampAdParams = DotsShared$AmpAdParams.DEFAULT_INSTANCE;
                }
                found = ampAdParams;
            } else {
                found = null;
            }
            ampAdParamsArr[0] = found;
            // Ends the walk at the first match, so later nodes of this type are ignored.
            traversal.finish();
        }
    }
}
