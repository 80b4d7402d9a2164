// Stand-in for the minified androidx CursorAdapter (suggestions.CursorAdapterBase) that the
// suggestions filter was written against: the adapter's current cursor.
package suggestions;

import android.database.Cursor;

public abstract class CursorAdapterBase {
    public Cursor cursor;

    /** Shows the new cursor and closes the old one. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        if (old != null && old != newCursor) {
            old.close();
        }
    }
}
