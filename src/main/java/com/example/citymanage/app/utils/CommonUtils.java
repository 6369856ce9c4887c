package com.example.citymanage.app.utils;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.example.citymanage.app.constant.Constants;

import java.io.File;
import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: phone number check, the app's working folders under
 * external storage, the location switch and text clean-up.
 */
public class CommonUtils {

    /**
     * Mainland mobile numbers: 11 digits, starting with 1 and one of the allotted second digits
     * 3 to 9, e.g. 13800138000.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";

    public static boolean isMobileExact(String input) {
        // Null or empty gives false; the whole text must match, so spaces or a +86 prefix fail.
        return !TextUtils.isEmpty(input) && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    /**
     * Folder of the national-check (GJ) evaluation files, one sub-folder per evaluation; created
     * if missing.
     */
    public static File getGJFolderFile() {
        return getFolder(Constants.GJFileFolder);
    }

    /**
     * Folder of the timed-evaluation gather files; created if missing.
     */
    public static File getGatherFolderFile() {
        return getFolder(Constants.GatherFileFolder);
    }

    /**
     * Folder of the point live photos taken with the camera; created if missing.
     */
    public static File getPointFolderFile() {
        return getFolder(Constants.PointFileFolder);
    }

    /**
     * Folder of the survey files (audio recordings in its "audio" sub-folder); created if missing.
     */
    public static File getSurveyFolderFile() {
        return getFolder(Constants.SurveyFolder);
    }

    private static File getFolder(String path) {
        // The File is returned whether or not mkdirs succeeded.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Makes sure the folder of this path exists, creating it and its parents if needed.
     */
    public static void initPath(String path) {
        // A null or empty path does nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * True when the GPS or the network location provider is switched on.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // Either provider is enough; the network provider alone gives a coarse fix.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Removes spaces, tabs and line breaks from the text; null gives "".
     */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        // \s already covers tabs and line breaks as well as other whitespace such as form feeds;
        // the empty matches of \s* replace nothing.
        return Pattern.compile("\\s*|\t|\r|\n").matcher(str).replaceAll("");
    }

    /**
     * Converts a size in bytes to the unit given by sizeType (1 B, 2 KB, 3 MB, 4 GB), rounded to
     * two decimals, e.g. FormetFileSize(1572864, 3) gives "1.50".
     */
    public static String FormetFileSize(long fileS, int sizeType) {
        double value;
        switch (sizeType) {
            case 1:
                // Units are powers of 1024: 1048576 is 1024², 1073741824 is 1024³.
                value = fileS;
                break;
            case 2:
                value = fileS / 1024d;
                break;
            case 3:
                value = fileS / 1048576d;
                break;
            case 4:
                value = fileS / 1073741824d;
                break;
            default:
                // Any other sizeType gives "0.00".
                value = 0;
                break;
        }
        // new BigDecimal(double) keeps the exact binary value before rounding, e.g. 0.125 gives
        // "0.13"; toPlainString never uses an exponent.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
