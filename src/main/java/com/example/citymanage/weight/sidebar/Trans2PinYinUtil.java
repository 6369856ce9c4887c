package com.example.citymanage.weight.sidebar;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Turns Chinese names into pinyin for the search boxes, so that typing "beijing" finds "北京".
 * The pinyin is lower case, without tones and without spaces; characters that are not Chinese
 * are kept (letters in lower case), spaces are dropped.
 */
public class Trans2PinYinUtil {

    /**
     * Made on the first call and then reused. The method is synchronized, so calls share it one at
     * a time.
     */
    private static Transliterator sTransliterator;

    private Trans2PinYinUtil() {
    }

    /**
     * Pinyin of the text, e.g. "北京站" gives "beijingzhan". Null gives "". On systems before
     * Android 10, which have no Han-Latin transliteration, the text is returned in lower case.
     */
    public static synchronized String trans2PinYin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Below Android 10 Chinese characters come back unchanged, and spaces are kept on this
        // path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text.toLowerCase(Locale.ROOT);
        }
        if (sTransliterator == null) {
            // Han-Latin gives toned syllables separated by spaces; Latin-ASCII drops the tones.
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        String pinyin = sTransliterator.transliterate(text);
        // Locale.ROOT keeps the lower-casing the same on every device language, e.g. "I" does not
        // become a dotless i.
        return pinyin.replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
