package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Gson behind the mapper name the listeners use (Gson itself is final). */
class DefaultJsonMapper {
    private final Gson gson = new Gson();

    <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
