/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package app.compose.lambdas;

public abstract class PlatformCompat {}
