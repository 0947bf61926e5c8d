/*
 * Defines a final class with no fields or methods.
 */
package glide.frame;

public final class Placeholder {
}
