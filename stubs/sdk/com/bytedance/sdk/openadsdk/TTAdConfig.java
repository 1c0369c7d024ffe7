/*
 * Stand-in for the Pangle ad SDK (not served): the init configuration. It takes the app id and
 * name the app passes; no ad service is contacted, so nothing reads them back.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private TTAdConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
