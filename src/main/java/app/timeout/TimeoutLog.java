/*
 * Holds one shared logger, created once at class load under the name okio.Okio.
 */
package app.timeout;

import java.util.logging.Logger;

public abstract class TimeoutLog {
    public static final Logger LOGGER;

    static {
        Logger logger = Logger.getLogger("okio.Okio");
        LOGGER = logger;
    }
}
