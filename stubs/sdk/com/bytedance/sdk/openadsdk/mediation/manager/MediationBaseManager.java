/*
 * Stand-in for the Pangle ad SDK (not served): the mediation manager of a loaded ad. A blank ad is
 * ready until destroyed, and it has no eCPM (getShowEcpm() is null: no network, no price).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private boolean destroyed = false;

    public boolean isReady() {
        return !destroyed;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void destroy() {
        destroyed = true;
    }
}
