/*
 * Holds the privacy-policy and service page addresses as constants for other code to open.
 */
package com.dravalia.xtxyzs.constant;

public class WebUriConstant {
    //隐私政策网页地址页
    public static final String URI_POLICY = "https://www.apphost.example/policy.html?id=1902616456930074625";
    public static final String URI_SERVICE = "https://www.apphost.example/server.html?id=1902616456930074625";
}
