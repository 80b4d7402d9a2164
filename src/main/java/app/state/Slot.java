package app.state;

/** A slot that a Container gives its content. */
public interface Slot {
}
