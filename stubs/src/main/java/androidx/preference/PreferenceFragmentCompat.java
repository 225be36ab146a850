// Stand-in for AndroidX Preference's PreferenceFragmentCompat: a fragment that shows a preference
// screen as a list (one row per visible preference, groups flattened). The program's fragments
// are the support library's, so it extends android.support.v4.app.Fragment. Subclasses fill the
// screen in onCreatePreferences, usually from preference XML.
package androidx.preference;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceFragmentCompat extends Fragment
    implements PreferenceManager.OnPreferenceTreeClickListener {
  public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";
  private static final String PREFERENCES_TAG = "android:preferences";

  private PreferenceManager preferenceManager;
  /** The list showing the rows; null while the fragment has no view. */
  protected RecyclerView mList;
  /** True once a screen is set. */
  protected boolean mHavePrefs;
  /** True once the view is made; a screen set later is bound at once. */
  protected boolean mInitDone;
  /** Run once after the first binding. */
  protected Runnable mSelectPreferenceRunnable;

  /**
   * Fills the screen; rootKey names a nested screen to show instead of the whole one. A fragment
   * that sets its screen elsewhere leaves it empty.
   */
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    preferenceManager = new PreferenceManager(requireContext());
    preferenceManager.setOnPreferenceTreeClickListener(this);
    preferenceManager.onChanged = () -> {
      if (mList != null && mList.getAdapter() != null) {
        bindPreferences();
      }
    };
    Bundle args = getArguments();
    onCreatePreferences(savedInstanceState, args != null ? args.getString(ARG_PREFERENCE_ROOT) : null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mList = new RecyclerView(inflater.getContext());
    mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
    return mList;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      Bundle container = savedInstanceState.getBundle(PREFERENCES_TAG);
      PreferenceScreen screen = getPreferenceScreen();
      if (container != null && screen != null) {
        screen.dispatchRestoreInstanceState(container);
      }
    }
    if (mHavePrefs) {
      bindPreferences();
      if (mSelectPreferenceRunnable != null) {
        mSelectPreferenceRunnable.run();
        mSelectPreferenceRunnable = null;
      }
    }
    mInitDone = true;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    PreferenceScreen screen = getPreferenceScreen();
    if (screen != null) {
      Bundle container = new Bundle();
      screen.dispatchSaveInstanceState(container);
      outState.putBundle(PREFERENCES_TAG, container);
    }
  }

  @Override
  public void onDestroyView() {
    mList = null;
    super.onDestroyView();
  }

  public PreferenceManager getPreferenceManager() {
    return preferenceManager;
  }

  public PreferenceScreen getPreferenceScreen() {
    return preferenceManager.getPreferenceScreen();
  }

  public void setPreferenceScreen(PreferenceScreen screen) {
    if (preferenceManager.setPreferences(screen) && screen != null) {
      mHavePrefs = true;
      if (mInitDone) {
        bindPreferences();
      }
    }
  }

  /** Adds the rows of a preference XML resource to the current screen (a new one if none). */
  public void addPreferencesFromResource(int preferencesResId) {
    setPreferenceScreen(preferenceManager.inflateFromResource(requireContext(), preferencesResId, getPreferenceScreen()));
  }

  /** Shows the rows of a preference XML resource, or only the nested screen keyed rootKey. */
  public void setPreferencesFromResource(int preferencesResId, String rootKey) {
    PreferenceScreen root = preferenceManager.inflateFromResource(requireContext(), preferencesResId, null);
    if (rootKey != null) {
      Preference nested = root.findPreference(rootKey);
      if (!(nested instanceof PreferenceScreen)) {
        throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
      }
      root = (PreferenceScreen) nested;
    }
    setPreferenceScreen(root);
  }

  public <T extends Preference> T findPreference(CharSequence key) {
    return preferenceManager == null ? null : preferenceManager.findPreference(key);
  }

  public final RecyclerView getListView() {
    return mList;
  }

  /** The activity that opens the fragment a tapped preference names (android:fragment). */
  public interface OnPreferenceStartFragmentCallback {
    void onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference preference);
  }

  /**
   * A tap that no click listener handled: a preference naming a fragment is handed to the activity
   * to open it; otherwise nothing else happens.
   */
  @Override
  public boolean onPreferenceTreeClick(Preference preference) {
    if (preference.getFragment() != null && getActivity() instanceof OnPreferenceStartFragmentCallback) {
      ((OnPreferenceStartFragmentCallback) getActivity()).onPreferenceStartFragment(this, preference);
      return true;
    }
    return false;
  }

  /** Puts the screen's visible rows into the list. */
  protected void bindPreferences() {
    PreferenceScreen screen = getPreferenceScreen();
    if (mList != null && screen != null) {
      List<Preference> rows = new ArrayList<>();
      screen.collectVisible(rows);
      mList.setAdapter(new RowAdapter(rows));
    }
  }

  /** One row per preference; a row with its own layout inflates it, the others get a plain row. */
  private static final class RowAdapter extends RecyclerView$Adapter<PreferenceViewHolder> {
    private final List<Preference> rows;

    RowAdapter(List<Preference> rows) {
      this.rows = rows;
    }

    @Override
    public int getItemViewType(int position) {
      return position;
    }

    @Override
    public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Preference preference = rows.get(viewType);
      Context context = parent.getContext();
      if (preference.mLayoutResId != 0) {
        return new PreferenceViewHolder(LayoutInflater.from(context).inflate(preference.mLayoutResId, parent, false));
      }
      LinearLayout row = new LinearLayout(context);
      row.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout texts = new LinearLayout(context);
      texts.setOrientation(LinearLayout.VERTICAL);
      TextView title = new TextView(context);
      title.setId(android.R.id.title);
      TextView summary = new TextView(context);
      summary.setId(android.R.id.summary);
      texts.addView(title);
      texts.addView(summary);
      row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
      if (preference instanceof SwitchPreference) {
        Switch toggle = new Switch(context);
        toggle.setId(android.R.id.toggle);
        // The row takes the tap; the switch only shows the state.
        toggle.setClickable(false);
        row.addView(toggle);
      }
      return new PreferenceViewHolder(row);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder, int position) {
      rows.get(position).onBindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
      return rows.size();
    }
  }
}
