// Stand-in for AndroidX Preference's PreferenceManager: the SharedPreferences the rows store their
// values in (the app's default file unless a name is set), the shown screen, and the inflater of
// preference XML (<PreferenceScreen>, <PreferenceCategory>, <SwitchPreference>, <ListPreference>,
// <EditTextPreference>, <Preference>, or a full class name with a (Context, AttributeSet)
// constructor).
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;

public class PreferenceManager {
  /** Told of a tap on a row that no click listener handled. */
  public interface OnPreferenceTreeClickListener {
    boolean onPreferenceTreeClick(Preference preference);
  }

  private final Context context;
  private String sharedPreferencesName;
  private SharedPreferences sharedPreferences;
  private PreferenceScreen preferenceScreen;
  OnPreferenceTreeClickListener onPreferenceTreeClickListener;
  /** Run when a row's shown state changes, to rebind the list. */
  Runnable onChanged;

  public PreferenceManager(Context context) {
    this.context = context;
    this.sharedPreferencesName = context.getPackageName() + "_preferences";
  }

  public static SharedPreferences getDefaultSharedPreferences(Context context) {
    return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
  }

  public Context getContext() {
    return context;
  }

  public String getSharedPreferencesName() {
    return sharedPreferencesName;
  }

  public void setSharedPreferencesName(String name) {
    this.sharedPreferencesName = name;
    this.sharedPreferences = null;
  }

  public SharedPreferences getSharedPreferences() {
    if (sharedPreferences == null) {
      sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
    }
    return sharedPreferences;
  }

  public PreferenceScreen getPreferenceScreen() {
    return preferenceScreen;
  }

  /** Shows this screen; false when it is already the one shown. */
  public boolean setPreferences(PreferenceScreen screen) {
    if (screen == preferenceScreen) {
      return false;
    }
    preferenceScreen = screen;
    if (screen != null) {
      screen.onAttachedToHierarchy(this);
    }
    return true;
  }

  public PreferenceScreen createPreferenceScreen(Context context) {
    PreferenceScreen screen = new PreferenceScreen(context, null);
    screen.onAttachedToHierarchy(this);
    return screen;
  }

  public <T extends Preference> T findPreference(CharSequence key) {
    return preferenceScreen == null ? null : preferenceScreen.findPreference(key);
  }

  public void setOnPreferenceTreeClickListener(OnPreferenceTreeClickListener listener) {
    this.onPreferenceTreeClickListener = listener;
  }

  /**
   * Inflates the preference XML resource. Its rows are added to rootPreferences when given (a
   * root <PreferenceScreen> then only contributes its children), else to a new screen.
   */
  public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen rootPreferences) {
    XmlResourceParser parser = context.getResources().getXml(resId);
    try {
      AttributeSet attrs = Xml.asAttributeSet(parser);
      // The open elements, innermost last: a group, or null for a row (or a tag inside a row,
      // such as <intent> or <extra>), in which no row nests.
      List<PreferenceGroup> parents = new ArrayList<>();
      PreferenceScreen root = rootPreferences;
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          PreferenceGroup parent = parents.isEmpty() ? null : parents.get(parents.size() - 1);
          if (parents.isEmpty() && root == null) {
            root = (PreferenceScreen) create(context, parser.getName(), attrs);
            parents.add(root);
          } else if (parents.isEmpty()) {
            parents.add(root);
          } else if (parent == null) {
            parents.add(null);
          } else {
            Preference preference = create(context, parser.getName(), attrs);
            parent.addPreference(preference);
            parents.add(preference instanceof PreferenceGroup ? (PreferenceGroup) preference : null);
          }
        } else if (event == XmlPullParser.END_TAG && !parents.isEmpty()) {
          parents.remove(parents.size() - 1);
        }
      }
      if (root != null) {
        root.onAttachedToHierarchy(this);
      }
      return root;
    } catch (Exception e) {
      throw new IllegalStateException("Cannot inflate preferences from resource " + resId, e);
    } finally {
      parser.close();
    }
  }

  private static Preference create(Context context, String tag, AttributeSet attrs) throws Exception {
    switch (tag) {
      case "PreferenceScreen":
        return new PreferenceScreen(context, attrs);
      case "PreferenceCategory":
        return new PreferenceCategory(context, attrs);
      case "SwitchPreference":
      case "SwitchPreferenceCompat":
      case "CheckBoxPreference":
        return new SwitchPreference(context, attrs);
      case "ListPreference":
        return new ListPreference(context, attrs);
      case "EditTextPreference":
        return new EditTextPreference(context, attrs);
      case "Preference":
        return new Preference(context, attrs);
      default:
        String name = tag.indexOf('.') >= 0 ? tag : "androidx.preference." + tag;
        return (Preference) Class.forName(name, true, context.getClassLoader())
            .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
    }
  }
}
