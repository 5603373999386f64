package com.dz.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class GsonSafeBuildUtil$IntegerDefault0Adapter
        implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    // 默认值
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An empty string or the text "null" maps to 0. An object, whose getAsString throws, skips
        // this check.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return 0;
            }
        } catch (Exception e) {
        }
        // A string like "12" parses to 12, while "3.7" or "abc" cannot be read as an int and yield
        // 0.
        try {
            // 定义为int类型,如果后台返回""或者null,则返回0
            return json.getAsInt();
        } catch (Exception ignore) {
        }
        return 0;
    }

    //回调序列化
    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
