package model;

/** One lap: its shown text and its length in milliseconds. */
public final class LapTime {
    public final String text;
    public final long duration;

    public LapTime(String text, long duration) {
        this.text = text;
        this.duration = duration;
    }
}
