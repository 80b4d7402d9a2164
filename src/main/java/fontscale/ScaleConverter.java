package fontscale;

/** Converts between scaled pixels (SP) and density-independent pixels (DP). */
public interface ScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
