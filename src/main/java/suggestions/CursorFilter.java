/*
 * Supplies search suggestions to a SearchSuggestionsAdapter through Android's Filter.
 * performFiltering runs the query on the filter's worker thread and wraps the cursor in
 * FilterResults, and publishResults then hands a new cursor to the adapter on the UI thread. The
 * callback field must be set before filtering starts, and it must be a SearchSuggestionsAdapter
 * that is also a CursorAdapterBase, because every method here casts it.
 */
package suggestions;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SearchSuggestionsAdapter;

public final class CursorFilter extends Filter {

    public CursorFilterClient callback;

    @Override
    public final CharSequence convertResultToString(Object result) {
        Cursor cursor = (Cursor) result;
        SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) callback;
        return adapter.convertToString(cursor);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        String s = constraint == null ? "" : constraint.toString();
        SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) callback;

        // Suggestions are only queried while the search view is actually shown
        if (adapter.searchView.getVisibility() == View.VISIBLE && adapter.searchView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = adapter.getSuggestions(adapter.searchable, s);

                if (cursor != null) {
                    // Counting inside the try means a failure while the cursor does this work is
                    // caught and logged here instead of surfacing later.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }

        FilterResults results = new FilterResults();

        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        CursorFilterClient cursorFilterClient = callback;
        Cursor oldCursor = ((CursorAdapterBase) cursorFilterClient).cursor;

        // A null result, from a hidden view or a failed query, leaves the current cursor in place,
        // and the cursor already in use is never swapped in again.
        if (results.values != null && results.values != oldCursor) {
            Cursor newCursor = (Cursor) results.values;
            SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) cursorFilterClient;
            adapter.changeCursor(newCursor);
        }
    }
}
