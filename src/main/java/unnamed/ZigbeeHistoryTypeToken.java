/*
 * Gson type token that keeps the List<HistoryPoint> type for parsing the Zigbee history data
 * element.
 */
package unnamed;

import com.garrinor.smartstore.data.model.HistoryPoint;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ZigbeeHistoryTypeToken extends TypeToken<List<HistoryPoint>>
{
    final ZigbeeHistoryListener owner;

    ZigbeeHistoryTypeToken(ZigbeeHistoryListener listener)
    {
        owner = listener;
    }
}
