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
    public static final int[] $SwitchMap$com$garrinor$smartstore$mqtttest$ActionListener$Action = new int[ActionListener.Action.values().length];

    static {
        // Each entry has its own try so a constant missing at run time leaves only its slot at 0.
        try {
            $SwitchMap$com$garrinor$smartstore$mqtttest$ActionListener$Action[ActionListener.Action.CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$garrinor$smartstore$mqtttest$ActionListener$Action[ActionListener.Action.DISCONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$garrinor$smartstore$mqtttest$ActionListener$Action[ActionListener.Action.SUBSCRIBE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$garrinor$smartstore$mqtttest$ActionListener$Action[ActionListener.Action.UNSUBSCRIBE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$garrinor$smartstore$mqtttest$ActionListener$Action[ActionListener.Action.PUBLISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }

}
