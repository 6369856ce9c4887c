package com.example.citymanage.app.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * String adapter installed by NullStringToEmptyAdapterFactory: a JSON null read into a String
 * field becomes "", and a null String is written out as "".
 */
public class StringNullAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return "";
        }
        // nextString also accepts numbers and booleans, so a numeric id still reads as text.
        if (reader.peek() == JsonToken.BOOLEAN) {
            // nextString throws on a boolean token, so true and false are read here as "true" and
            // "false".
            return String.valueOf(reader.nextBoolean());
        }
        // An object or array in a String field makes nextString throw IllegalStateException.
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        if (value == null) {
            writer.value("");
            return;
        }
        writer.value(value);
    }
}
