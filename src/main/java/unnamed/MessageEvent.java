/*
 * Carries an integer code and a boolean flag, both fixed at construction, plus an optional payload
 * value that stays null until setValue is called.
 */
package unnamed;

public class MessageEvent {

    private Object value;
    private int code;
    private boolean flag;

    public MessageEvent(int code,boolean flag){
        this.code = code;
        this.flag = flag;
    }

    public Object getValue(){
        return value;
    }

    public void setValue(Object value){
        this.value = value;
    }

    public boolean isFlag(){
        return flag;
    }

    public int getCode(){
        return code;
    }

}
