// Plain stand-in for the minified Compose state (c0.f1_2) that the interaction collectors and
// the slider set: holds one value.
package c0;

public final class f1_2 {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
