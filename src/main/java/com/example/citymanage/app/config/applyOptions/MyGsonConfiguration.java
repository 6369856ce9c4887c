/*
 * Adjusts the shared Gson builder so null fields are written as JSON null, registers a custom
 * adapter factory, and serializes maps with object keys as key-value arrays.
 */
package com.example.citymanage.app.config.applyOptions;

import android.content.Context;

import com.example.citymanage.app.utils.NullStringToEmptyAdapterFactory;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

public class MyGsonConfiguration implements AppModule.GsonConfiguration {
    @Override
    public void configGson(Context context, GsonBuilder builder) {
        //允许序列化空值对象
        builder.serializeNulls();
        builder.registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>());
        builder.enableComplexMapKeySerialization();
    }
}
