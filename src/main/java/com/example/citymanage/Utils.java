package com.example.citymanage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Device network helpers.
 */
public class Utils {

    /**
     * The phone's IPv4 address on its current network: on Wi-Fi the address the Wi-Fi connection
     * got, on mobile data the first IPv4 address of a network interface that is not the loopback.
     * "" when the phone is not connected or no address is found (the address is sent as a
     * request parameter, which must not be null). Enumerating the interfaces can be slow, so
     * callers run this off the main thread.
     */
    public static String getIpAddress(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "";
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // getIpAddress is 0 while Wi-Fi has no address yet; that case falls through to the
                // interface scan.
                if (wifiInfo != null && wifiInfo.getIpAddress() != 0) {
                    return intIP2StringIP(wifiInfo.getIpAddress());
                }
            }
        }
        // Mobile data, or Wi-Fi that gave no address: the first IPv4 address that is not the
        // loopback.
        try {
            // getNetworkInterfaces can give null when the device has no interfaces, hence the null
            // check.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null && en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // IPv6 addresses are skipped, and the first match wins, so with several
                    // interfaces up the answer follows their enumeration order.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list the interfaces is only logged and gives "".
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The int form of an IPv4 address (lowest byte first, as WifiInfo gives it) as text, e.g.
     * 0x0100A8C0 gives "192.168.0.1".
     */
    private static String intIP2StringIP(int ip) {
        // >> keeps the sign, so each byte is masked after the shift: 0xC0A80001 >> 24 is
        // 0xFFFFFFC0, and & 0xFF turns it into 192.
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }
}
