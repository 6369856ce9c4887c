/*
 * Stores a list of strings as one JSON array string through Gson and parses it back, so the list
 * fits in a single text column.
 */
package com.example.citymanage.app.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AudioConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (null == databaseValue) {
            return null;
        } else {
            TypeToken<List<String>> token = new TypeToken<List<String>>() {
            };
            List<String> list = new Gson().fromJson(databaseValue, token.getType());
            return list;
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // Both null and an empty list give null, so an empty list comes back as null after a save
        // and a load.
        if (null == entityProperty || entityProperty.size() == 0) {
            return null;
        } else {
            String json = new Gson().toJson(entityProperty);
            return json;
        }
    }
}
