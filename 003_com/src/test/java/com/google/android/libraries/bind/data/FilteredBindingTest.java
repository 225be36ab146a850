/*
 * Filters a three-row DataList by rank and binds the result to a BindingFrameLayout that holds a
 * BoundTextView, then checks the filtered count, the first kept row, the row the frame holds and
 * the text shown. The filter runs on BIND_IMMEDIATE, so rows are filtered on the calling thread.
 * One main looper idle lets the bound data reach the views.
 */
package com.google.android.libraries.bind.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.android.libraries.bind.widget.BoundTextView;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A bind DataList, filtered, bound to a view: the view shows the first row that passes the filter. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class FilteredBindingTest {
    /**
     * Keys come from distinct Android resource ids; DK_ID's int is the primary key of the source
     * list.
     */
    private static final Data.Key<String> DK_ID = Data.key(android.R.id.text2);
    private static final Data.Key<String> DK_TITLE = Data.key(android.R.id.title);
    private static final Data.Key<Integer> DK_RANK = Data.key(android.R.id.summary);

    private static Data row(String id, String title, int rank) {
        Data data = new Data();
        data.put(DK_ID, id);
        data.put(DK_TITLE, title);
        data.put(DK_RANK, rank);
        return data;
    }

    @Test
    public void filteredListIsBoundToTheView() {
        List<Data> rows = new ArrayList<>();
        rows.add(row("a", "Alpha", 1));
        rows.add(row("b", "Beta", 2));
        rows.add(row("c", "Gamma", 3));
        // The source is built with its rows already present, so the filter has data to work on at
        // once.
        DataList source = new DataList(DK_ID.key, rows);

        // Keeps rows of rank 2 and more, on the calling thread.
        DataList filtered = source.filter(new BaseFilter(Queues.BIND_IMMEDIATE, BaseFilter.LIST_LEVEL_ONLY) {
            // Returning true keeps a row in the filtered list.
            @Override
            public boolean load$ar$ds(Data data) {
                // With ranks 1, 2 and 3 this keeps "b" and "c", so the filtered count is 2 with
                // "b" first.
                return data.get(DK_RANK) >= 2;
            }
        });

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // bindText names the id behind DK_TITLE, so the text view shows the title of whatever row
        // the frame binds.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bindText, "@android:id/title")
                .build();
        BindingFrameLayout card = new BindingFrameLayout(activity);
        BoundTextView title = new BoundTextView(activity, attrs);
        card.addView(title);
        activity.setContentView(card);

        // The frame takes the first row of the filtered list, so it binds "Beta" rather than the
        // source's first row "Alpha".
        card.setDataRow(filtered);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, filtered.getCount());
        assertEquals("b", filtered.getData(0).get(DK_ID));
        assertEquals("Beta", card.getData().get(DK_TITLE));
        assertEquals("Beta", title.getText().toString());
    }
}
