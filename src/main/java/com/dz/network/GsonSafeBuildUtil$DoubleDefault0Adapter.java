package com.dz.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class GsonSafeBuildUtil$DoubleDefault0Adapter
        implements JsonSerializer<Double>, JsonDeserializer<Double> {
    // 默认值
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An empty JSON string or the text "null" becomes 0. An object, whose getAsString throws,
        // skips this check and goes on to the numeric parse.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return  0d;
            }
        } catch (Exception e) {
        }
        try {
            // Numbers and numeric strings such as "2.5" parse directly. Anything else ends at 0
            // instead of failing the whole response.
            return json.getAsDouble();
        } catch (Exception e) {
            try {
            //无法按double解析时按int解析,仍失败则返回0
            return (double) json.getAsInt();
            } catch (Exception ignore) {

            }
        }
        return 0d;
    }

    //回调序列化
    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
