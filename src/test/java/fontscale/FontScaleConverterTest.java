/*
 * Checks FontScaleConverter against a table mapping sp 10, 20, 40 to dp 15, 25, 40. It covers
 * interpolation between points, extension past both ends, the dp-to-sp inverse, equality by table
 * contents, and rejection of bad tables.
 */
package fontscale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FontScaleConverterTest {
    private final FontScaleConverter converter =
            new FontScaleConverter(new float[] {10f, 20f, 40f}, new float[] {15f, 25f, 40f});

    @Test
    public void convertsThroughTheTablesAndBeyondTheirEnds() {
        assertEquals(15f, converter.convertSpToDp(10f), 0f);
        // 15 sp is halfway from 10 to 20, so it maps halfway from 15 to 25, giving 20.
        assertEquals(20f, converter.convertSpToDp(15f), 1e-4f);
        assertEquals(32.5f, converter.convertSpToDp(30f), 1e-4f);
        // Past the ends the end segments' slopes continue: 40 + 10 × 15/20 = 47.5 above, and 15 −
        // 10 × 1 = 5 below.
        assertEquals(47.5f, converter.convertSpToDp(50f), 1e-4f);
        assertEquals(5f, converter.convertSpToDp(0f), 1e-4f);
        // The inverse walks the dp column: 20 dp is halfway from 15 to 25, which gives 15 sp.
        assertEquals(15f, converter.convertDpToSp(20f), 1e-4f);
        assertEquals(30f, converter.convertDpToSp(32.5f), 1e-4f);
    }

    @Test
    public void equalTablesMakeEqualConverters() {
        FontScaleConverter same = new FontScaleConverter(new float[] {10f, 20f, 40f}, new float[] {15f, 25f, 40f});
        assertEquals(converter, same);
        assertEquals(converter.hashCode(), same.hashCode());
        // A single differing entry is enough to make two converters unequal.
        assertNotEquals(converter, new FontScaleConverter(new float[] {10f, 20f, 40f}, new float[] {15f, 25f, 41f}));
    }

    @Test
    public void refusesTablesOfUnequalOrZeroLength() {
        assertThrows(IllegalArgumentException.class, () -> new FontScaleConverter(new float[] {1f}, new float[] {1f, 2f}));
        // Both mismatched lengths and empty tables are rejected.
        assertThrows(IllegalArgumentException.class, () -> new FontScaleConverter(new float[0], new float[0]));
    }
}
