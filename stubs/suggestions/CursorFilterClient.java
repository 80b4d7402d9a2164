// Stand-in for the minified androidx CursorFilter.CursorFilterClient (suggestions.CursorFilterClient):
// the adapter that a CursorFilter filters for.
package suggestions;

public interface CursorFilterClient {
}
