package app.channel;

/** The coroutine that owns a channel. */
public interface ChannelHandle {
}
