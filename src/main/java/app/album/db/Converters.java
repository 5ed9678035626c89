package app.album.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import util.GsonProvider;

import java.lang.reflect.Type;
import java.util.List;

import types.TypeCapture;

/**
 * 转换器
 */
public class Converters {
    public static final Gson gson = GsonProvider.getGson();

    @TypeConverter
    public static List<String> jsonToStringList(String value) {
        final Type listType = new TypeCapture<List<String>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }
}
