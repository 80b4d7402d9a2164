package app.channel;

/** A channel: its sending side and its receiving side. */
public interface Channel extends ChannelSink, ChannelSource {
}
