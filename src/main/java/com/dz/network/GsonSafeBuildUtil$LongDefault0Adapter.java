package com.dz.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class GsonSafeBuildUtil$LongDefault0Adapter
        implements JsonSerializer<Long>, JsonDeserializer<Long> {
    // 默认值
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An empty string or the text "null" gives 0L before any parse is tried.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return 0L;
            }
        } catch (Exception e) {
        }
        try {
            //定义为Long,如果后台返回""或者null,则返回0
            return json.getAsLong();
        } catch (Exception e) {
            // Unlike the Integer and Double adapters, a failed parse here is printed to the error
            // stream, and 0L is still returned.
            e.printStackTrace();
        }
        return 0L;
    }
    //回调序列化
    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
