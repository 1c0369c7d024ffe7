/*
 * Stand-in for the Pangle ad SDK (not served): the price info of a shown ad. The stand-in has none
 * (MediationBaseManager.getShowEcpm() returns null); the type exists for the code that reads it.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
