// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a
// composable lambda: its key, its block and whether it is tracked.
package k0;

public final class b_2 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public b_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}
