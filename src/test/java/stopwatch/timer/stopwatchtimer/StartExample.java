/*
 * Draws the launched activity's decor view into an ARGB bitmap of the view's laid-out size and
 * saves it as a PNG. The native graphics mode makes the canvas produce real pixels. The qualifiers
 * fix a 411 by 891 dp screen.
 */
package stopwatch.timer.stopwatchtimer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts MainActivity under Robolectric and writes its window to target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartExample {
    @Test
    public void start() throws Exception {
        Host.bindService();
        MainActivity activity = Host.launch().get();
        View root = activity.getWindow().getDecorView();
        // The decor view has its size after launch's idle. createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
