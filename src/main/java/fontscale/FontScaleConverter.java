/*
 * Holds two equal-length float tables of paired SP and DP points and converts a value either way
 * by passing both tables to Interpolator.interpolate, with their order swapped between the two
 * directions. The arrays are stored as given rather than copied, so a caller that later changes
 * them changes the mapping. Equality, hashing and the text form all work on array contents rather
 * than on array identity.
 */
package fontscale;

import java.util.Arrays;

import interpolation.Interpolator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Defines a mapping from scaled pixel (SP) values to density-independent pixel (DP) values and
 * vice-versa.
 */
public final class FontScaleConverter implements ScaleConverter {

    public final float[] spValues;
    public final float[] dpValues;

    /**
     * Rejects tables of different length and empty ones, so every instance has at least one point
     * in each table, with SP and DP entries paired by index.
     */
    public FontScaleConverter(float[] spValues, float[] dpValues) {
        if (spValues.length != dpValues.length || spValues.length == 0) {
            throw new IllegalArgumentException(("Array lengths must match and be nonzero").toString());
        }
        this.spValues = spValues;
        this.dpValues = dpValues;
    }

    /**
     * Converts the SP value to DP.
     */
    @Override
    public final float convertSpToDp(float sp) {
        return Interpolator.interpolate(sp, this.dpValues, this.spValues);
    }

    @Override
    public final float convertDpToSp(float dp) {
        return Interpolator.interpolate(dp, this.spValues, this.dpValues);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof FontScaleConverter)) {
            return false;
        } else {
            FontScaleConverter converter = (FontScaleConverter) other;
            if (!Arrays.equals(this.spValues, converter.spValues) || !Arrays.equals(this.dpValues, converter.dpValues)) {
                result = false;
            }
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes as 31*a+b, which stays consistent with equals because
        // both work on array contents.
        return 31 * Arrays.hashCode(this.spValues) + Arrays.hashCode(this.dpValues);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FontScaleConverter{fromSpValues=");
        CharSequence values = Arrays.toString(this.spValues);
        Intrinsics.checkNotNullExpressionValue(values, "toString(this)");
        sb.append(values);
        sb.append(", toDpValues=");
        values = Arrays.toString(this.dpValues);
        Intrinsics.checkNotNullExpressionValue(values, "toString(this)");
        sb.append(values);
        sb.append('}');
        return sb.toString();
    }
}
