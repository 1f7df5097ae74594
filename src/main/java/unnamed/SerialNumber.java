/*
 * Numbers instances from a static counter. first gets 0 and second gets 1, because counter is
 * declared, and so initialized, before both.
 */
package unnamed;

public class SerialNumber {

    private static int counter = 0;
    public static final SerialNumber first = new SerialNumber(nextValue());
    public static final SerialNumber second = new SerialNumber(nextValue());

    public static int nextValue(){
        return counter++;
    }

    final int value;

    public SerialNumber(int value){
        this.value = value;
    }

}
