/*
 * Returns data unchanged unless it is null or empty, in which case a fixed placeholder text is
 * returned.
 */
package com.example.citymanage.app.utils;

import android.text.TextUtils;

public class NullUtils {
    public static String isNull(String data){
        if(TextUtils.isEmpty(data)){
            data = "暂无内容";
        }
        return data;
    }
}
