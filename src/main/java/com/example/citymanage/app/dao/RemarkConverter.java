package com.example.citymanage.app.dao;

import com.example.citymanage.app.data.entity.Remark;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a Remark list in one TEXT column as a JSON array; a NULL column reads back as a null
 * list. GJQuestionDao binds the stored value without a null check, so any non-null list, even an
 * empty one, is written as JSON ("[]").
 */
public class RemarkConverter implements PropertyConverter<List<Remark>, String> {

    @Override
    public List<Remark> convertToEntityProperty(String databaseValue) {
        // A NULL column comes back as null, not as an empty list, so readers of the entity must
        // check for null.
        if (null == databaseValue) {
            return null;
        } else {
            // The anonymous subclass keeps the Remark element type, so Gson builds Remark objects
            // instead of untyped maps.
            TypeToken<List<Remark>> token = new TypeToken<List<Remark>>() {
            };
            // Text that is not valid JSON makes fromJson throw, so the column should only hold
            // what convertToDatabaseValue wrote.
            List<Remark> list = new Gson().fromJson(databaseValue, token.getType());
            return list;
        }
    }

    @Override
    public String convertToDatabaseValue(List<Remark> entityProperty) {
        // Null stays null so that a null list makes a NULL column and reads back as null.
        if (null == entityProperty) {
            return null;
        } else {
            String json = new Gson().toJson(entityProperty);
            return json;
        }
    }
}
