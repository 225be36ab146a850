// Stand-in for the support library's CursorLoader: queries a ContentResolver in the background,
// keeps the cursor, and reloads when the cursor's content changes.
package android.support.v4.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class CursorLoader extends AsyncTaskLoader<Cursor> {
  private final ForceLoadContentObserver observer = new ForceLoadContentObserver();
  private Uri uri;
  private String[] projection;
  private String selection;
  private String[] selectionArgs;
  private String sortOrder;
  private Cursor cursor;

  public CursorLoader(Context context) {
    super(context);
  }

  public CursorLoader(
      Context context, Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    super(context);
    this.uri = uri;
    this.projection = projection;
    this.selection = selection;
    this.selectionArgs = selectionArgs;
    this.sortOrder = sortOrder;
  }

  @Override
  public Cursor loadInBackground() {
    // The query gets no CancellationSignal, so a cancelled load still runs to the end. The support
    // library's CursorLoader passes a signal and cancels it from cancelLoadInBackground.
    Cursor result =
        getContext().getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    if (result != null) {
      // Fills the cursor window here, off the main thread.
      result.getCount();
      result.registerContentObserver(observer);
    }
    return result;
  }

  @Override
  public void deliverResult(Cursor data) {
    if (isReset()) {
      if (data != null) {
        data.close();
      }
      return;
    }
    Cursor old = cursor;
    cursor = data;
    if (isStarted()) {
      super.deliverResult(data);
    }
    if (old != null && old != data && !old.isClosed()) {
      old.close();
    }
  }

  @Override
  protected void onStartLoading() {
    if (cursor != null) {
      deliverResult(cursor);
    }
    if (takeContentChanged() || cursor == null) {
      forceLoad();
    }
  }

  @Override
  protected void onStopLoading() {
    cancelLoad();
  }

  @Override
  public void onCanceled(Cursor data) {
    if (data != null && !data.isClosed()) {
      data.close();
    }
  }

  @Override
  protected void onReset() {
    super.onReset();
    onStopLoading();
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    cursor = null;
  }

  public Uri getUri() {
    return uri;
  }

  public void setUri(Uri uri) {
    this.uri = uri;
  }

  public String[] getProjection() {
    return projection;
  }

  public void setProjection(String[] projection) {
    this.projection = projection;
  }

  public String getSelection() {
    return selection;
  }

  public void setSelection(String selection) {
    this.selection = selection;
  }

  public String[] getSelectionArgs() {
    return selectionArgs;
  }

  public void setSelectionArgs(String[] selectionArgs) {
    this.selectionArgs = selectionArgs;
  }

  public String getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(String sortOrder) {
    this.sortOrder = sortOrder;
  }
}
