/*
 * Inheritable map-valued thread local; a child thread starts with its own HashMap copy of its
 * parent's map, or with null.
 */
package logging.context;

import java.util.HashMap;
import java.util.Map;

public final class MapInheritableThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object o) {
        Map map = (Map) o;
        return map == null ? null : new HashMap(map);
    }
}
