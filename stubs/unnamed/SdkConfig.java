package unnamed;

import java.util.List;

/**
 * Stand-in for the base SDK's configuration (outside code, not served): the Builder keeps what
 * YourApplication sets, under the SDK's own setter names.
 */
public class SdkConfig {
    final String[] values = new String[16];
    boolean debug;
    String versionCode;
    int icon;
    List<? extends Class<?>> launchActivities;
    Class<?> launchActivity;
    Class<?> splashActivity;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        private Builder put(int index, String value) {
            config.values[index] = value;
            return this;
        }

        public Builder E(String value) { return put(0, value); }
        public Builder d(String value) { return put(1, value); }
        public Builder S(String value) { return put(2, value); }
        public Builder h(String value) { return put(3, value); }
        public Builder G(String value) { return put(4, value); }
        public Builder H(String value) { return put(5, value); }
        public Builder I(String value) { return put(6, value); }
        public Builder X(String value) { return put(7, value); }
        public Builder Y(String value) { return put(8, value); }
        public Builder V(String value) { return put(9, value); }
        public Builder W(String value) { return put(10, value); }
        public Builder B(String value) { return put(11, value); }
        public Builder C(String value) { return put(12, value); }
        public Builder t(String value) { return put(13, value); }
        public Builder u(String value) { return put(14, value); }

        public Builder o(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder g(String versionCode) {
            config.versionCode = versionCode;
            return this;
        }

        public Builder c(int icon) {
            config.icon = icon;
            return this;
        }

        public Builder n(List<? extends Class<?>> launchActivities) {
            config.launchActivities = launchActivities;
            return this;
        }

        public Builder D(Class<?> launchActivity) {
            config.launchActivity = launchActivity;
            return this;
        }

        public Builder y(Class<?> splashActivity) {
            config.splashActivity = splashActivity;
            return this;
        }

        public SdkConfig e() {
            return config;
        }
    }
}
