// Stand-in for the minified appcompat SuggestionsAdapter (widget.SearchSuggestionsAdapter) that
// the suggestions filter was written against: asks the searchable's suggestions provider for a
// text through the ContentResolver.
package widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import suggestions.CursorAdapterBase;
import suggestions.CursorFilterClient;

public class SearchSuggestionsAdapter extends CursorAdapterBase implements CursorFilterClient {
    public final Context context;
    public final View searchView;
    public final SearchableInfo searchable;

    public SearchSuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        this.context = context;
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /** The provider's suggestions for query, as SearchManager lays out the request. */
    public Cursor getSuggestions(SearchableInfo searchable, String query) {
        Uri.Builder uri = new Uri.Builder().scheme("content").authority(searchable.getSuggestAuthority());
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        return context.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }

    /** The suggestion's first line of text. */
    public CharSequence convertToString(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1));
    }
}
