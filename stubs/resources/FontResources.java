// Stand-in for the minified androidx.core font loader (resources.FontResources) that the
// stopwatch screen was written against; hands on to androidx.core ResourcesCompat.
package resources;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private FontResources() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator,
            boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, id);
    }
}
