package unnamed;

import com.google.gson.JsonElement;

/** A Gson JsonObject. */
class JsonObjectNode extends JsonNode {
    JsonObjectNode(JsonElement element) {
        super(element.getAsJsonObject());
    }

    JsonNode get(String name) {
        return new JsonNode(element.getAsJsonObject().get(name));
    }
}
