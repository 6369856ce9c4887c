package com.example.citymanage.app.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the JSON request bodies for the POST endpoints that take {@code @Body RequestBody}.
 * An object (a Map of parameters, a list of beans) is written as JSON with Gson; a String is taken
 * as JSON that is already written and is sent unchanged.
 */
public class RequestBodyFactory {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    /**
     * volatile makes a thread that skips the lock in getInstance see a fully built instance, never
     * a half-made one.
     */
    private static volatile RequestBodyFactory mInstance = null;

    private final Gson mGson = new Gson();

    private RequestBodyFactory() {
    }

    public static RequestBodyFactory getInstance() {
        if (mInstance == null) {
            synchronized (RequestBodyFactory.class) {
                if (mInstance == null) {
                    mInstance = new RequestBodyFactory();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sends the given text as the JSON body as it is, e.g. a list already turned into JSON.
     */
    public RequestBody build(String json) {
        // A null string is sent as an empty body.
        return RequestBody.create(JSON, json == null ? "" : json);
    }

    /**
     * Writes the object (usually a Map of parameters) as JSON and sends it as the body.
     */
    public RequestBody build(Object object) {
        // Gson writes a null object as the text null.
        return RequestBody.create(JSON, mGson.toJson(object));
    }
}
