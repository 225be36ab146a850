package com.google.android.libraries.play.widget.fireball;

import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.play.widget.fireball.data.Tag;

/**
 * The play fireball widget library's tag list adapter: one text view per tag of the view model, in the selected or unselected text
 * colour; a tap toggles the tag. The analytics helper is kept for the app; it logs nothing.
 */
public class TagListAdapter extends RecyclerView$Adapter<RecyclerView$ViewHolder> {
  public int selectedTextColor;
  public int unselectedTextColor;
  public Object analyticsHelper;
  private final FireballViewModel viewModel;

  TagListAdapter(FireballViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView$ViewHolder(new TextView(parent.getContext())) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
    Tag tag = viewModel.tags.get(position);
    boolean selected = viewModel.isSelected(tag);
    TextView textView = (TextView) holder.itemView;
    textView.setText(tag.displayName());
    textView.setSelected(selected);
    textView.setTextColor(selected ? selectedTextColor : unselectedTextColor);
    textView.setOnClickListener(view -> viewModel.toggleTag(tag));
  }

  @Override
  public int getItemCount() {
    return viewModel.tags.size();
  }
}
