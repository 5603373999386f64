package com.dz.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

 public final class GsonSafeBuildUtil$StringParseAdapter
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
