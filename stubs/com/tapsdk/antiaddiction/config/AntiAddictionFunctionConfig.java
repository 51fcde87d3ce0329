// Stand-in for TapTap anti-addiction's settings, not TapTap's SDK.
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {
    boolean paymentLimit;
    boolean onLineTimeLimit;
    boolean switchAccount;

    public static class Builder {
        private final AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig();

        public Builder enablePaymentLimit(boolean enable) {
            config.paymentLimit = enable;
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean enable) {
            config.onLineTimeLimit = enable;
            return this;
        }

        public Builder showSwitchAccount(boolean show) {
            config.switchAccount = show;
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return config;
        }
    }
}
