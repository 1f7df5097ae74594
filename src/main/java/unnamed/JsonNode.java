package unnamed;

import com.google.gson.JsonElement;

/** A Gson JsonElement, as returned by StringInput.parse and JsonObjectNode.get. */
class JsonNode {
    final JsonElement element;

    JsonNode(JsonElement element) {
        this.element = element;
    }

    JsonObjectNode toObject() {
        return new JsonObjectNode(element);
    }

    String asString() {
        return element.getAsString();
    }
}
