/*
 * Builds one row of debug text for dogfood feedback and defers the work behind a Provider, so the
 * string is assembled each time get() runs. The constructor captures five line values, two plain
 * values, optional source analytics and a bound Data row. get() appends those values in that order
 * through CollectionDebugUtil, then the data source and FCS text taken from the analytics, then
 * the resource name of the row's view layout, and ends with a newline.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.debug.CollectionDebugUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsConstants$GenomeDataSourceId;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics;

public final class DogfoodFeedbackHelper$$ExternalSyntheticLambda0 implements Provider {
    public final String f$0;
    public final String f$1;
    public final String f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final PlayNewsstand$SourceAnalytics f$7;
    public final Data f$8;

    public DogfoodFeedbackHelper$$ExternalSyntheticLambda0(String firstLine, String secondLine, String thirdLine, String fourthLine, String fifthLine, String firstValue, String secondValue, PlayNewsstand$SourceAnalytics analytics, Data data) {
        this.f$0 = firstLine;
        this.f$1 = secondLine;
        this.f$2 = thirdLine;
        this.f$3 = fourthLine;
        this.f$4 = fifthLine;
        this.f$5 = firstValue;
        this.f$6 = secondValue;
        this.f$7 = analytics;
        this.f$8 = data;
    }

    @Override
    public final Object get() {
        String dataSourceText;
        String fcsText;
        String firstLine = this.f$0;
        String secondLine = this.f$1;
        String thirdLine = this.f$2;
        String fourthLine = this.f$3;
        String fifthLine = this.f$4;
        String firstValue = this.f$5;
        String secondValue = this.f$6;
        PlayNewsstand$SourceAnalytics analytics = this.f$7;
        Data data = this.f$8;
        Logd logd = DogfoodFeedbackHelper.LOGD;
        StringBuilder sb = new StringBuilder();
        // The first five values go through the line-break variant and the rest through
        // appendCsvValue; the order of these calls fixes the column order of the output.
        CollectionDebugUtil.appendCsvValueWithLineBreak(sb, firstLine);
        CollectionDebugUtil.appendCsvValueWithLineBreak(sb, secondLine);
        CollectionDebugUtil.appendCsvValueWithLineBreak(sb, thirdLine);
        CollectionDebugUtil.appendCsvValueWithLineBreak(sb, fourthLine);
        CollectionDebugUtil.appendCsvValueWithLineBreak(sb, fifthLine);
        CollectionDebugUtil.appendCsvValue(sb, firstValue);
        CollectionDebugUtil.appendCsvValue(sb, secondValue);
        String fcsPrefix = "FCS: ";
        // A null analytics message gives empty strings for both the data source and FCS columns,
        // so the same number of values is appended either way.
        if (analytics != null) {
            // Bit 1 of bitField0_ marks the genome data source id as set; when it is unset the
            // column is an empty string, not a default name.
            if ((analytics.bitField0_ & 1) != 0) {
                int sourceId = DotsConstants$GenomeDataSourceId.forNumber$ar$edu$c21e1ada_0(analytics.genomeDataSourceId_);
                // A zero result from forNumber is replaced by 1 before conversion to text, so an
                // id that maps to 0 prints the name for 1.
                dataSourceText = DotsConstants$GenomeDataSourceId.toString$ar$edu$6ab0e68a_0(sourceId != 0 ? sourceId : 1);
            } else {
                dataSourceText = "";
            }
            // Bit 16384 of bitField0_ marks the FCS sub-message as present; a null field falls
            // back to the FCSAnalytics default instance, and newlines in its text form become
            // spaces so the value stays on one line.
            if ((analytics.bitField0_ & 16384) != 0) {
                GeneratedMessageLite fcsAnalytics = analytics.fcsAnalyticsInfo_;
                fcsText = fcsPrefix.concat(String.valueOf((fcsAnalytics == null ? PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE : fcsAnalytics).toString().replace('\n', ' ')));
            } else {
                fcsText = "";
            }
        } else {
            fcsText = "";
            dataSourceText = fcsText;
        }
        CollectionDebugUtil.appendCsvValue(sb, dataSourceText);
        CollectionDebugUtil.appendCsvValue(sb, fcsText);
        // The Integer from getAsInteger is unboxed with intValue(), so a null result here would
        // throw a NullPointerException.
        sb.append(Util.getResourceName(data.getAsInteger(BindAdapter.DK_VIEW_RES_ID).intValue()));
        sb.append("\n");
        return sb.toString();
    }
}
