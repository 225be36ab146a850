/*
 * Node visitor that captures the first SECTION_ADS_NODE it meets into a caller-supplied
 * one-element array and then stops the traversal. DfpAdUtil$2 runs it and reads the array
 * afterward.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.proto.DotsShared$SectionAds;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;

final class DfpAdUtil$2$1 extends SimpleNodeVisitor {
    /**
     * One-element array shared with the caller as an out-parameter. It stays null if no matching
     * node is visited.
     */
    final DotsShared$SectionAds[] result;

    public DfpAdUtil$2$1(DotsShared$SectionAds[] sectionAdsArr) {
        result = sectionAdsArr;
    }

    @Override
    public final void visit$ar$class_merging$5bc0226c_0(BaseTraversal traversal, DotsSyncV3$Node node) {
        // An unrecognized type number maps to UNKNOWN, so the comparison below never sees null.
        DotsSyncV3$Node$Type nodeType = DotsSyncV3$Node$Type.forNumber(node.type_);
        if (nodeType == null) {
            nodeType = DotsSyncV3$Node$Type.UNKNOWN;
        }
        if (nodeType == DotsSyncV3$Node$Type.SECTION_ADS_NODE) {
            DotsShared$SectionAds found;
            DotsShared$SectionAds[] sectionAdsArr = result;
            // A matching node without this mask bit set stores null, and the traversal still ends.
            if ((node.bitField1_ & 128) != 0) {
                DotsShared$SectionAds sectionAds = node.sectionAds_;
                if (sectionAds == null) {
                    sectionAds = DotsShared$SectionAds.DEFAULT_INSTANCE;
                }
                found = sectionAds;
            } else {
                found = null;
            }
            sectionAdsArr[0] = found;
            // Stops after the first match, so later section-ads nodes are never seen.
            traversal.finish();
        }
    }
}
