/*
 * Every Builder setter ignores its argument and returns the same builder, and e returns a new
 * SdkConfig that holds nothing.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for the base SDK's configuration (outside code, not served): the Builder takes what
 * YourApplication sets, under the SDK's own setter names; nothing reads it on this host.
 */
public class SdkConfig {
    public static class Builder {
        public Builder E(String value) { return this; }
        public Builder d(String value) { return this; }
        public Builder S(String value) { return this; }
        public Builder h(String value) { return this; }
        public Builder G(String value) { return this; }
        public Builder H(String value) { return this; }
        public Builder I(String value) { return this; }
        public Builder X(String value) { return this; }
        public Builder Y(String value) { return this; }
        public Builder V(String value) { return this; }
        public Builder W(String value) { return this; }
        public Builder B(String value) { return this; }
        public Builder C(String value) { return this; }
        public Builder t(String value) { return this; }
        public Builder u(String value) { return this; }
        public Builder o(boolean debug) { return this; }
        public Builder g(String versionCode) { return this; }
        public Builder c(int icon) { return this; }
        public Builder n(List<? extends Class<?>> launchActivities) { return this; }
        public Builder D(Class<?> launchActivity) { return this; }
        public Builder y(Class<?> splashActivity) { return this; }

        public SdkConfig e() {
            return new SdkConfig();
        }
    }
}
