/*
 * Two fixed string identifiers exposed as public constants.
 */
package com.dravalia.xtxyzs.constant;

public class AppConstant {
    public static final String APP_CLIENT = "100001";
    public static final String projectId = "44";
}
