/*
 * Room type converters that store a List<String> column as JSON text and parse it back, both
 * through one shared Gson from GsonUtils.
 */
package app.album.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 转换器
 */
public class Converters {
    public static final Gson gson = GsonUtils.getGson();

    @TypeConverter
    public static List<String> jsonToStringList(String value) {
        // The anonymous TypeToken subclass keeps the List<String> generic type available to Gson
        // at runtime.
        final Type listType = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String stringListToJson(List<String> list) {
        return gson.toJson(list);
    }
}
