// Stand-in for AndroidX Preference's PreferenceViewHolder: the list row of one preference; binds
// its title (android.R.id.title), summary (android.R.id.summary) and switch (android.R.id.toggle)
// where the row has those views.
package androidx.preference;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

public class PreferenceViewHolder extends RecyclerView$ViewHolder {
  /** The row's view (the holder's shrunk itemView). */
  public final View a;

  public PreferenceViewHolder(View itemView) {
    super(itemView);
    this.a = itemView;
  }

  public View findViewById(int id) {
    return itemView.findViewById(id);
  }

  void bind(Preference preference) {
    TextView title = (TextView) itemView.findViewById(android.R.id.title);
    if (title != null) {
      title.setText(preference.getTitle());
    }
    TextView summary = (TextView) itemView.findViewById(android.R.id.summary);
    if (summary != null) {
      CharSequence text = preference.getSummary();
      summary.setText(text);
      summary.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
    View toggle = itemView.findViewById(android.R.id.toggle);
    if (toggle instanceof CompoundButton && preference instanceof SwitchPreference) {
      ((CompoundButton) toggle).setChecked(((SwitchPreference) preference).isChecked());
    }
    // A disabled row is drawn disabled unless it asks not to be.
    itemView.setEnabled(preference.isEnabled() || !preference.mShouldDisableView);
    itemView.setOnClickListener(v -> preference.performClick());
  }
}
