/*
 * Serializable SLF4J logger base whose getName returns null unless a subclass overrides it.
 */
package logging.context;

import java.io.Serializable;

import org.slf4j.Logger;

public abstract class AbstractNamedLogger implements Logger, Serializable {
    @Override
    public String getName() {
        return null;
    }
}
