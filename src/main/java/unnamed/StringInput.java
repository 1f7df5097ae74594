package unnamed;

import com.google.gson.JsonParser;

/** Gson's JsonParser under the name the listeners use. */
class StringInput {
    JsonNode parse(String json) {
        return new JsonNode(JsonParser.parseString(json));
    }
}
