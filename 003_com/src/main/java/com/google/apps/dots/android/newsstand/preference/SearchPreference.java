/*
 * A preference that holds a search field and hides or shows the preferences of another group by
 * title match. The target group is the one named by this preference's dependency key. On the first
 * bind that finds anything, its visible leaf preferences are collected into dependentPreferences,
 * each mapped to the group that directly holds it. filterPreferences shows a preference only when
 * its lower-cased title contains searchTerm, and shows a group only when at least one of its
 * mapped children matched; showAllPreferences undoes this. The text watcher and editor listener
 * are attached on every bind, and searchTerm is saved and restored through a Bundle.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.Checks;
import com.google.common.base.Strings;
import androidx.preference.PreferenceViewHolder;

public class SearchPreference extends Preference {
  /**
   * Maps each collected leaf preference to the group that directly holds it; groups themselves are
   * never keys.
   */
  private Map<Preference, PreferenceGroup> dependentPreferences;
  private PreferenceGroup dependencyGroup;
  public EditText searchEditText;
  /**
   * True once a bind has collected at least one preference. It stays false after an empty
   * collection, so the next bind tries again.
   */
  private boolean populated;

  public String searchTerm = null;

  private final TextWatcher textWatcher = new SearchPreferenceTextWatcher(this);
  private final TextView.OnEditorActionListener editorActionListener = new SearchPreferenceEditorActionListener(this);

  public SearchPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    populated = false;
  }

  public SearchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    populated = false;
  }

  public SearchPreference(Context context) {
    super(context);
    populated = false;
  }

  /**
   * Recurses into nested groups, so a group inside the dependency group contributes its own
   * leaves, mapped to that inner group. Hidden preferences and this preference are skipped, so
   * filtering never toggles them.
   */
  private void collectDependents(PreferenceGroup preferenceGroup) {
    for (int i = 0; i < preferenceGroup.getPreferenceCount(); ++i) {
      Preference preference = preferenceGroup.getPreference(i);
      if (preference instanceof PreferenceGroup) {
        collectDependents((PreferenceGroup) preference);
      } else if (!preference.isVisible() || preference == this) {
          continue;
      } else {
        dependentPreferences.put(preference, preferenceGroup);
      }
    }
  }

  @Override
  protected void C() {
    // Visibility is restored before the map is dropped, so no collected preference or group stays
    // hidden.
    if (dependentPreferences != null) {
      showAllPreferences();
      dependentPreferences.clear();
    }
    dependentPreferences = null; // Harshly remove reference to preferences.
    dependencyGroup = null; // Harshly remove reference to preferences.
    populated = false;
    searchEditText = null;
    super.Q();
  }

  @Override
  public void a(PreferenceViewHolder holder) {
    super.a(holder);
    // The bound layout must contain search_text_input. The listeners are added on every bind to
    // the EditText found there.
    searchEditText = (EditText) holder.a.findViewById(R.id.search_text_input);
    searchEditText.addTextChangedListener(textWatcher);
    searchEditText.setOnEditorActionListener(editorActionListener);

    // Populate 'dependentPreferences' when it will be bound.
    if (!populated) {
      // Find the group that contains the preferences.
      dependencyGroup = (PreferenceGroup) getPreferenceManager().findPreference(getDependency());
      // A null lookup stops here; a key that names a non-group preference fails at the cast above
      // instead.
      Checks.checkNotNull(dependencyGroup, "Preference group not found. Make sure to populate "
          + "the 'dependency' property of SearchPreference");

      // Sized by the group's direct child count, which only sets the starting capacity.
      dependentPreferences = new HashMap<>(dependencyGroup.getPreferenceCount());
      collectDependents(dependencyGroup);

      if (!dependentPreferences.isEmpty()) {
        populated = true;
        // Apply the filter if the user has entered a search term.
        if (!Strings.isNullOrEmpty(searchEditText.getText().toString())) {
          // Applies the filter for text already in the field as soon as collection succeeds.
          filterPreferences();
        }
      }
    }

    // Restore the search term.
    if (searchEditText.getText() == null || !searchEditText.getText().toString()
        .equalsIgnoreCase(searchTerm)) {
      // Overwrites only when the text differs ignoring case. For example, a field holding "News"
      // with the term "news" is left unchanged.
      searchEditText.setText(searchTerm);
    }
    searchEditText.requestFocus();
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    // The base state is discarded; only the search term is saved, under the key that
    // onRestoreInstanceState reads.
    super.onSaveInstanceState();
    Bundle searchstate = new Bundle();
    searchstate.putString("SearchPreference-searchTerm", searchTerm);
    return searchstate;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    super.onRestoreInstanceState(null);
    Bundle searchState = (Bundle) state;
    searchTerm = searchState.getString("SearchPreference-searchTerm");
  }

  public void filterPreferences() {
    // Sized by the direct child count as a capacity hint.
    Set<PreferenceGroup> relevantGroups = new HashSet<>(dependencyGroup.getPreferenceCount());
    for (Preference preference : dependentPreferences.keySet()) {
      // Only the title is lower-cased. For example, the title "Dark Mode" matches the term "dark"
      // but not "Dark".
      boolean filtered = preference.getTitle().toString().toLowerCase(Locale.US)
                               .contains(searchTerm);
      preference.setVisible(filtered);
      if (filtered) {
        relevantGroups.add(dependentPreferences.get(preference));
      }
    }
    // A group is shown only if at least one of its mapped children matched. For example, with A
    // matching and B not matching under G, A shows, B hides and G shows.
    for (PreferenceGroup group : dependentPreferences.values()) {
      group.setVisible(relevantGroups.contains(group));
    }
  }

  public void showAllPreferences() {
    // Makes every collected preference and its parent group visible, whatever the current term is.
    for (Preference preference : dependentPreferences.keySet()) {
      preference.setVisible(true);
    }
    for (PreferenceGroup group : dependentPreferences.values()) {
      group.setVisible(true);
    }
  }
}
