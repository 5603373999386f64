package com.dz.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapters that read empty or malformed values as 0 (numbers) or "" (text) instead of failing
 * the whole response.
 */
public final class GsonSafeBuildUtil {

    public static final class DoubleDefault0Adapter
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

    public static final class IntegerDefault0Adapter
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

    public static final class LongDefault0Adapter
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

    public static final class StringParseAdapter
            implements JsonSerializer<String>, JsonDeserializer<String> {
        // 默认值
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Numbers and booleans come back as their text, so 12 gives "12". The text "null" is kept
            // as it is, unlike in the numeric adapters.
            try {
                // 定义为String类型,如果后台返回null,则返回""
                return json.getAsString();
            } catch (Exception ignore) {
                // Values with no string form, such as an object, become "" rather than throwing.
                return "";
            }
        }

        //回调序列化
        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
}
