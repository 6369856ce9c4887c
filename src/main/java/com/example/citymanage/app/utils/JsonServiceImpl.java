/*
 * Gives ARouter a JSON serialization service at route /service/json, backed by the app-wide Gson
 * from the app component. init must run before any conversion, since mGson stays null until then.
 * The three conversion methods each hand their work straight to Gson.
 */
package com.example.citymanage.app.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    private Gson mGson;

    @Override
    public void init(Context context) {
        mGson = ArmsUtils.obtainAppComponentFromContext(context).gson();
    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return mGson.fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return mGson.fromJson(input, clazz);
    }
}
