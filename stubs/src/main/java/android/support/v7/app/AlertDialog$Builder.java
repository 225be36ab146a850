// Stand-in for the support library's AlertDialog.Builder under the flattened name part of the
// program uses: collects the dialog's parts; create() makes a platform-backed AlertDialog with
// them (item lists become a ListView whose clicks reach the listener). The nested name
// AlertDialog.Builder (AlertDialogNames) extends it.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.util.Arrays;

public class AlertDialog$Builder {
  private final Context context;
  private final int theme;
  private CharSequence title;
  private CharSequence message;
  private Drawable icon;
  private int iconId;
  private View view;
  private View customTitle;
  private boolean cancelable = true;
  private final CharSequence[] buttonTexts = new CharSequence[3];
  private final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];
  private ListAdapter adapter;
  private DialogInterface.OnClickListener itemListener;
  private int checkedItem = -2;
  private DialogInterface.OnCancelListener onCancelListener;
  private DialogInterface.OnDismissListener onDismissListener;
  private DialogInterface.OnKeyListener onKeyListener;

  public AlertDialog$Builder(Context context) {
    this(context, 0);
  }

  public AlertDialog$Builder(Context context, int themeResId) {
    this.context = context;
    this.theme = themeResId;
  }

  /**
   * Returns the context as it was passed in, whereas the support builder's context is wrapped in
   * the resolved dialog theme; setView(int) below also inflates with this unthemed context.
   */
  public Context getContext() {
    return context;
  }

  public AlertDialog$Builder setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  public AlertDialog$Builder setTitle(int titleId) {
    return setTitle(context.getText(titleId));
  }

  public AlertDialog$Builder setCustomTitle(View customTitleView) {
    this.customTitle = customTitleView;
    return this;
  }

  public AlertDialog$Builder setMessage(CharSequence message) {
    this.message = message;
    return this;
  }

  public AlertDialog$Builder setMessage(int messageId) {
    return setMessage(context.getText(messageId));
  }

  public AlertDialog$Builder setIcon(int iconId) {
    this.iconId = iconId;
    return this;
  }

  public AlertDialog$Builder setIcon(Drawable icon) {
    this.icon = icon;
    return this;
  }

  public AlertDialog$Builder setView(View view) {
    this.view = view;
    return this;
  }

  public AlertDialog$Builder setView(int layoutResId) {
    // The layout is inflated at once with no parent, whereas the support builder keeps the id and
    // inflates the layout only when the dialog is built.
    return setView(android.view.LayoutInflater.from(context).inflate(layoutResId, null));
  }

  public AlertDialog$Builder setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  private AlertDialog$Builder setButton(int index, CharSequence text, DialogInterface.OnClickListener listener) {
    buttonTexts[index] = text;
    buttonListeners[index] = listener;
    return this;
  }

  public AlertDialog$Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
    return setButton(0, text, listener);
  }

  public AlertDialog$Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    return setButton(0, context.getText(textId), listener);
  }

  public AlertDialog$Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
    return setButton(1, text, listener);
  }

  public AlertDialog$Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    return setButton(1, context.getText(textId), listener);
  }

  public AlertDialog$Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
    return setButton(2, text, listener);
  }

  public AlertDialog$Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
    return setButton(2, context.getText(textId), listener);
  }

  public AlertDialog$Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
    // A null array throws here, whereas the support builder accepts it and shows no list.
    return setAdapter(new ArrayAdapter<>(context, android.R.layout.select_dialog_item,
        Arrays.asList(items)), listener);
  }

  public AlertDialog$Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
    return setItems(context.getResources().getTextArray(itemsId), listener);
  }

  public AlertDialog$Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
    this.adapter = adapter;
    this.itemListener = listener;
    return this;
  }

  public AlertDialog$Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
      DialogInterface.OnClickListener listener) {
    this.adapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice,
        Arrays.asList(items));
    this.itemListener = listener;
    this.checkedItem = checkedItem;
    return this;
  }

  public AlertDialog$Builder setSingleChoiceItems(int itemsId, int checkedItem,
      DialogInterface.OnClickListener listener) {
    return setSingleChoiceItems(context.getResources().getTextArray(itemsId), checkedItem, listener);
  }

  public AlertDialog$Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem,
      DialogInterface.OnClickListener listener) {
    this.adapter = adapter;
    this.itemListener = listener;
    this.checkedItem = checkedItem;
    return this;
  }

  public AlertDialog$Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
    this.onCancelListener = listener;
    return this;
  }

  public AlertDialog$Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
    this.onDismissListener = listener;
    return this;
  }

  public AlertDialog$Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
    this.onKeyListener = listener;
    return this;
  }

  public AlertDialog create() {
    AlertDialog dialog = new AlertDialog(context, theme);
    if (customTitle != null) {
      dialog.setCustomTitle(customTitle);
    } else if (title != null) {
      dialog.setTitle(title);
    }
    if (message != null) {
      dialog.setMessage(message);
    }
    if (icon != null) {
      dialog.setIcon(icon);
    } else if (iconId != 0) {
      dialog.setIcon(iconId);
    }
    int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
        DialogInterface.BUTTON_NEUTRAL};
    for (int i = 0; i < 3; i++) {
      if (buttonTexts[i] != null) {
        dialog.setButton(which[i], buttonTexts[i], buttonListeners[i]);
      }
    }
    // Here an item list takes the place of any custom view, whereas the support dialog can show
    // both.
    if (adapter != null) {
      ListView list = new ListView(context);
      list.setAdapter(adapter);
      if (checkedItem > -2) {
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (checkedItem >= 0) {
          list.setItemChecked(checkedItem, true);
        }
      }
      boolean singleChoice = checkedItem > -2;
      list.setOnItemClickListener((AdapterView<?> parent, View itemView, int position, long id) -> {
        if (itemListener != null) {
          itemListener.onClick(dialog, position);
        }
        if (!singleChoice) {
          dialog.dismiss();
        }
      });
      dialog.listView = list;
      dialog.setView(list);
    } else if (view != null) {
      dialog.setView(view);
    }
    dialog.setCancelable(cancelable);
    if (cancelable) {
      dialog.setCanceledOnTouchOutside(true);
    }
    dialog.setOnCancelListener(onCancelListener);
    dialog.setOnDismissListener(onDismissListener);
    if (onKeyListener != null) {
      dialog.setOnKeyListener(onKeyListener);
    }
    return dialog;
  }

  public AlertDialog show() {
    AlertDialog dialog = create();
    dialog.show();
    return dialog;
  }
}
