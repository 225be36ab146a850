/*
 * Splits a list of TimeSeries$Value points into consecutive segments lazily, remembering in
 * segmentStart where the next segment begins.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;
import com.google.android.libraries.fitness.ui.charts.proto.ValueMarker;
import com.google.common.collect.AbstractIterator;
import com.google.protobuf.Internal;

import java.util.List;

/**
     * Iterator that breaks a list of points into segments, where each segment ends with either the
     * last point in the list, a SEGMENT_END, or a SOFT_SEGMENT_END.
     */
final class RendererUtil$1 extends AbstractIterator {
      int segmentStart;

      public RendererUtil$1(List list) {
        this.values = list;
        segmentStart = 0;
      }

      final List values;

      /**
       * Scans forward from segmentStart to the first point that is the list's last or carries
       * SEGMENT_END or SOFT_SEGMENT_END, and returns the range up to and including it as a subList
       * view. With five points and a marker on index 1 it yields [0..1], then [2..4], then ends;
       * an empty list ends at once, and markers on the last point change nothing.
       */
      @Override
      protected Object computeNext() {
        int i = segmentStart;
        do {
          if (i < values.size()) {
            int i2 = i + 1;
            int i3;
            if (i != values.size() - 1) {
              TimeSeries$Value value = (TimeSeries$Value) values.get(i);
              if (!new Internal.IntListAdapter(value.markers_, TimeSeries$Value.markers_converter_)
                  .contains(ValueMarker.SEGMENT_END)) {
                TimeSeries$Value value2 = (TimeSeries$Value) values.get(i);
                if (!new Internal.IntListAdapter(
                        value2.markers_, TimeSeries$Value.markers_converter_)
                    .contains(ValueMarker.SOFT_SEGMENT_END)) {
                  i3 = i2;
                  i = i3;
                  continue;
                }
              }
            }
            List result = values.subList(segmentStart, i2);
            segmentStart = i2;
            return result;
          }
          endOfData();
          return null;
        } while (true);
      }
}
