/*
 * A Slot implementation whose constructor takes a Container but keeps no state.
 */
package app.state;

public final class Holder implements Slot {
    public Holder(Container container) {
    }
}
