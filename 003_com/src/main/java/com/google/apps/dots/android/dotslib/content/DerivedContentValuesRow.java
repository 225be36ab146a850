package com.google.apps.dots.android.dotslib.content;

/** {@link DerivedContentValuesList} which holds only one row from the source list. */
public class DerivedContentValuesRow extends DerivedContentValuesList {

  private final long rowId;

  public DerivedContentValuesRow(ContentValuesList sourceList, long rowId,
      ContentValuesFilter filter) {
    this(sourceList, rowId, filter, null);
  }

  public DerivedContentValuesRow(ContentValuesList sourceList, long rowId,
      ContentValuesFilter filter, String[] equalityFields) {
    // With clearOnInvalidation false, a source invalidation keeps the last row visible until the
    // reload.
    super(sourceList, filter, equalityFields, sourceList.primaryKey, sourceList.primaryKeyType,
        false);
    this.rowId = rowId;
  }

  @Override
  protected RefreshTask makeRefreshTask() {
    // Creates a new ContentValues and sets it to hold the single matching row from the source
    // list. If the row isn't found in the source list, then no refresh task is made.
    int matchingPosition = sourceList.findPositionForId(rowId);
    // With no task, the base class keeps the last row. The data stays dirty only if nothing was
    // ever loaded, so a row removed from the source keeps showing its last values.
    if (matchingPosition == POSITION_NONE) {
      return null;
    } else {
      // A copy, so the filter and the background read never change the source's row.
      final ExtendedContentValues rowValuesCopy = new ExtendedContentValues();
      rowValuesCopy.putAll(sourceList.getValues(matchingPosition));
      return new RefreshTask() {
        @Override
        protected RefreshIterator refreshIterator() {
          return new RefreshIterator() {
            private boolean hasNext = true;

            @Override
            public void open() {}
            @Override
            public int size() { return 1; }
            @Override
            public boolean hasNext() { return hasNext; }
            @Override
            public ExtendedContentValues next() {
              hasNext = false;
              return rowValuesCopy;
            }

            @Override
            public void close() {
            }
          };
        }
      };
    }
  }

}
