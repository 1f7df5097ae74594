package unnamed;

/**
 * Marks the public forwarding constructors of the SmartStore message and builder classes; always passed null.
 */
public final class SmartStoreAccess {
    private SmartStoreAccess() {}
}
