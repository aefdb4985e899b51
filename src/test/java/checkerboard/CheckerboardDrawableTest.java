/*
 * Draws the checkerboard into a 100x100 bitmap and samples one pixel in four tiles of 25 pixels:
 * (10,10) and (60,60) lie in tiles 0,0 and 2,2 and are white, while (35,10) and (10,35) lie in
 * tiles 1,0 and 0,1 and are grey.
 */
package checkerboard;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class CheckerboardDrawableTest {
    @Test
    public void drawsLightAndDarkTilesOfTwentyFivePixels() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        new CheckerboardDrawable().draw(new Canvas(bitmap));
        assertEquals(0xFFFFFFFF, bitmap.getPixel(10, 10));
        assertEquals(0xFFCBCBCB, bitmap.getPixel(35, 10));
        assertEquals(0xFFCBCBCB, bitmap.getPixel(10, 35));
        assertEquals(0xFFFFFFFF, bitmap.getPixel(60, 60));
    }
}
