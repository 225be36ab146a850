/*
 * Adapter that owns one cursor at a time: setCursor swaps in the new one, closes the former and
 * redraws the list. The count and the bound rows are read from the current cursor by position, and
 * a null cursor shows an empty list.
 */
package com.google.android.libraries.performance.primes.debug;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shows the rows of the debug events cursor: each event's name above its message. */
final class RecyclerViewAdapter extends RecyclerView$Adapter<RecyclerViewAdapter.EventViewHolder> {
    private final LayoutInflater inflater;
    private Cursor cursor;

    RecyclerViewAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** Shows the cursor's rows in place of the former ones, which it closes. */
    final void setCursor(Cursor cursor) {
        // Setting the shown cursor again returns here, so it is not closed while still in use.
        if (this.cursor == cursor) {
            return;
        }
        Cursor former = this.cursor;
        this.cursor = cursor;
        if (former != null) {
            // Closed only after the swap, so the adapter never holds a closed cursor.
            former.close();
        }
        notifyDataSetChanged();
    }

    @Override
    public final EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventViewHolder(this.inflater.inflate(R.layout.primes_event_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(EventViewHolder holder, int position) {
        // If moveToPosition fails, the holder keeps the text it had before.
        if (this.cursor == null || !this.cursor.moveToPosition(position)) {
            return;
        }
        // getColumnIndexOrThrow throws IllegalArgumentException if the query has no such column.
        holder.name.setText(this.cursor.getString(this.cursor.getColumnIndexOrThrow("name")));
        holder.message.setText(this.cursor.getString(this.cursor.getColumnIndexOrThrow("message")));
    }

    @Override
    public final int getItemCount() {
        // After setCursor(null), the former cursor is closed and the list shows zero rows.
        return this.cursor == null ? 0 : this.cursor.getCount();
    }

    static final class EventViewHolder extends RecyclerView$ViewHolder {
        final TextView name;
        final TextView message;

        EventViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does not search the view tree again.
            this.name = (TextView) itemView.findViewById(R.id.primes_event_name);
            this.message = (TextView) itemView.findViewById(R.id.primes_event_message);
        }
    }
}
