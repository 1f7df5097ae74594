/*
 * Pairs a SerialNumber with a list of items so both can be passed around as one object; the
 * constructor sets both fields, and only getters follow.
 */
package unnamed;

import java.util.List;

public class ListBundle {

    private List<? extends Object> items;
    private SerialNumber serial;

    public ListBundle(SerialNumber serial, List<? extends Object> items){
        this.items = items;
        this.serial = serial;
    }

    public List<? extends Object> getItems(){
        return items;
    }

    public SerialNumber getSerial(){
        return serial;
    }
}
