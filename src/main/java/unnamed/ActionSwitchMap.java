package unnamed;

import com.garrinor.smartstore.mqtttest.ActionListener;

/**
 * Maps the ordinals of ActionListener.Action to switch case indexes.
 */
public class ActionSwitchMap {

    /**
     * Indexed by Action ordinal; an ordinal left unassigned holds 0, which matches no case value 1
     * to 5.
     */
    public static final int[] ACTION_CASES = new int[ActionListener.Action.values().length];

    static {
        // Each entry has its own try so a constant missing at run time leaves only its slot at 0.
        try {
            ACTION_CASES[ActionListener.Action.CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ACTION_CASES[ActionListener.Action.DISCONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ACTION_CASES[ActionListener.Action.SUBSCRIBE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ACTION_CASES[ActionListener.Action.UNSUBSCRIBE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ACTION_CASES[ActionListener.Action.PUBLISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }

}
