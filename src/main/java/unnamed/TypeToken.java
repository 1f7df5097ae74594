package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclass as XTypeToken extends TypeToken<List<X>>; getType() gives List<X> for Gson. It reads its
 * own superclass, since Gson's TypeToken accepts only direct subclasses.
 */
class TypeToken<T> {
    Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
