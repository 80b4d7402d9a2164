package channel;

import android.app.Service;

import settings.AppConfig;

public final class ChannelHelper {
    private ChannelHelper() {
    }

    /** The settings of the app that runs the service. */
    public static AppConfig forService(Service service) {
        return new AppConfig(service);
    }
}
