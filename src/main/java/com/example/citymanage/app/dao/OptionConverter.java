/*
 * Stores a list of Option objects as one JSON string through Gson and reads it back, so the list
 * fits in one text column.
 */
package com.example.citymanage.app.dao;

import com.example.citymanage.module.survey.Option;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class OptionConverter implements PropertyConverter<List<Option>, String> {

    @Override
    public List<Option> convertToEntityProperty(String databaseValue) {
        if (null == databaseValue) {
            return null;
        } else {
            // The anonymous subclass keeps the List of Option type for Gson, which otherwise
            // cannot see the element type.
            TypeToken<List<Option>> token = new TypeToken<List<Option>>() {
            };
            List<Option> list = new Gson().fromJson(databaseValue, token.getType());
            return list;
        }
    }

    @Override
    public String convertToDatabaseValue(List<Option> entityProperty) {
        // An empty list is saved as null, so it reads back as null rather than as an empty list.
        if (null == entityProperty || entityProperty.size() == 0) {
            return null;
        } else {
            String json = new Gson().toJson(entityProperty);
            return json;
        }
    }
}
