// Stand-in for AndroidX Preference's EditTextPreference: a row holding a string; a tap shows it in
// an edit dialog and stores the edited text unless the change listener refuses.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextPreference extends Preference {
  private String text;

  public EditTextPreference(Context context) {
    this(context, null);
  }

  public EditTextPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      text = attrs.getAttributeValue(ANDROID_NS, "defaultValue");
    }
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
    persistString(text);
    notifyChanged();
  }

  @Override
  protected void onClick() {
    EditText editText = new EditText(getContext());
    editText.setText(text);
    new AlertDialog.Builder(getContext())
        .setTitle(getTitle())
        .setView(editText)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          String edited = editText.getText().toString();
          if (callChangeListener(edited)) {
            setText(edited);
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  @Override
  protected void onSetInitialValue() {
    text = getPersistedString(text);
  }
}
