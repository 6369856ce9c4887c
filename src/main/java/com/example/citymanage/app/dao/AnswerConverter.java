/*
 * Stores a list of GJAnswer as one JSON string through Gson and parses it back, so the whole list
 * fits in a single text column.
 */
package com.example.citymanage.app.dao;

import com.example.citymanage.app.data.entity.GJAnswer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AnswerConverter implements PropertyConverter<List<GJAnswer>, String> {

    @Override
    public List<GJAnswer> convertToEntityProperty(String databaseValue) {
        if (null == databaseValue) {
            return null;
        } else {
            // The anonymous TypeToken subclass keeps the element type, so Gson builds GJAnswer
            // objects rather than generic maps.
            TypeToken<List<GJAnswer>> token = new TypeToken<List<GJAnswer>>() {
            };
            List<GJAnswer> list = new Gson().fromJson(databaseValue, token.getType());
            return list;
        }
    }

    @Override
    public String convertToDatabaseValue(List<GJAnswer> entityProperty) {
        // Null and an empty list both become null, so an empty list that is saved reads back as
        // null.
        if (null == entityProperty || entityProperty.size() == 0) {
            return null;
        } else {
            String json = new Gson().toJson(entityProperty);
            return json;
        }
    }
}
