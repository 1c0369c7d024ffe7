/*
 * Stand-in for the Pangle ad SDK (not served): the fallback network of a splash request. The app
 * subclasses it anonymously; a blank splash ad never falls back, so the values are dropped.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
