package interpolation;

/** Piecewise-linear lookup between two tables of the same length. */
public final class Interpolator {
    private Interpolator() {
    }

    /**
     * Maps value from the from table onto the to table: linear between the two points around it,
     * and along the nearest end segment beyond the table's ends. A one-point table has no segment
     * and gives its one point.
     */
    public static float interpolate(float value, float[] to, float[] from) {
        if (from.length == 1) {
            return to[0];
        }
        int i = 1;
        while (i < from.length - 1 && value > from[i]) {
            i++;
        }
        float share = (value - from[i - 1]) / (from[i] - from[i - 1]);
        return to[i - 1] + share * (to[i] - to[i - 1]);
    }
}
