/*
 * Helpers driven by static flags in Values: a long toast shown only while Values.isShowDebugToast
 * is on, a test of the current time against Values.startTime and Values.endTime, and a scan of
 * network interfaces for a non-loopback IPv4 address.
 */
package com.dravalia.xtxyzs.pangle;

import android.content.Context;
import android.widget.Toast;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class Utils {

    public void showDebugToast(Context context,String content) {
        if (Values.isShowDebugToast) Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    /**
     * 检查是否启用穿山甲广告相关字段
     * @return 当前时间不晚于 startTime 或不早于 endTime 时返回 true，启用穿山甲广告
     */
    public boolean isAddPangleSdk() {
        long currentTime = System.currentTimeMillis();
        // Both bounds are inclusive. With Values.endTime at 0, any current time after the epoch
        // passes the second test, so the result is true whatever startTime holds.
        return currentTime<=Values.startTime || currentTime>=Values.endTime;
    }


    public String getLocalIPAddress() {
        String ipAddress = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface networkInterface = en.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // Each match overwrites ipAddress, so the result is the last non-loopback IPv4
                    // address enumerated, not the first. An empty string means none was found or
                    // the interface lookup threw.
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        ipAddress = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return ipAddress;
    }




}
