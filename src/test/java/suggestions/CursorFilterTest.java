/*
 * Runs CursorFilter against SearchSuggestionsAdapter on the test thread. A test content provider
 * under authority "suggestions.test" answers each query with one suggestion built from the last
 * path segment, and throws for "boom". Setup shows a plain View as the search view in a visible
 * activity and points a SearchableInfo at the provider. It also seeds the adapter with an empty
 * cursor and makes the adapter the filter's callback. Comparing the adapter's cursor with the
 * seeded one by identity shows whether filter results replaced it.
 */
package suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import widget.SearchSuggestionsAdapter;

@RunWith(RobolectricTestRunner.class)
public class CursorFilterTest {

    /** Suggests "<text> suggestion" for a text, and fails for "boom". */
    public static final class SuggestionsProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The query text arrives as the URI's last path segment.
            String text = uri.getLastPathSegment();
            if (text.equals("boom")) {
                throw new IllegalStateException("provider failed");
            }
            // The text-1 column holds the string that convertResultToString later returns.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1});
            cursor.addRow(new Object[] {1, text + " suggestion"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final CursorFilter filter = new CursorFilter();
    private SearchSuggestionsAdapter adapter;
    private View searchView;
    private final Cursor oldCursor = new MatrixCursor(new String[] {"_id"});

    @Before
    public void shownSearchView() {
        // Registers the provider under the authority so that resolver queries for it reach this
        // class.
        Robolectric.setupContentProvider(SuggestionsProvider.class, "suggestions.test");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        searchView = new View(activity);
        activity.setContentView(searchView);
        controller.start().resume().visible();
        // The window manager shows the app's window: its views get window visibility VISIBLE.
        ReflectionHelpers.callInstanceMethod(searchView.getRootView().getParent(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Runs the queued visibility change, so the view reports itself as visible.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // SearchableInfo has no public constructor. Setting mSuggestAuthority points the adapter's
        // queries at the test provider.
        SearchableInfo searchable = Shadow.newInstanceOf(SearchableInfo.class);
        ReflectionHelpers.setField(searchable, "mSuggestAuthority", "suggestions.test");
        adapter = new SearchSuggestionsAdapter(activity, searchView, searchable);
        // Seeding a known cursor lets the tests tell whether results replaced it.
        adapter.cursor = oldCursor;
        filter.callback = adapter;
    }

    /** Filters text as the filter's worker does, then hands the results to the adapter. */
    private void filterFor(String text) {
        // performFiltering and publishResults run in order on the test thread, with no worker
        // thread.
        filter.publishResults(text, filter.performFiltering(text));
    }

    @Test
    public void shownSearchViewGetsTheProvidersSuggestions() {
        filterFor("tea");
        assertNotSame(oldCursor, adapter.cursor);
        // Moves to the first row so the suggestion text can be read.
        adapter.cursor.moveToFirst();
        assertEquals("tea suggestion", filter.convertResultToString(adapter.cursor));
    }

    @Test
    public void hiddenSearchViewOrAFailingQueryLeavesTheCursor() {
        // The provider throws for "boom". The test still reaches its assertion, and the seeded
        // cursor is kept.
        filterFor("boom");
        assertSame(oldCursor, adapter.cursor);
        // With the view GONE, even a successful query leaves the seeded cursor in place.
        searchView.setVisibility(View.GONE);
        filterFor("tea");
        assertSame(oldCursor, adapter.cursor);
    }
}
