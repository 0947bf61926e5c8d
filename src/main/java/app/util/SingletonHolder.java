/*
 * Exposes one shared, stateless instance of itself through a static field.
 */
package app.util;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
}
