/*
 * Declares an empty class with no fields or behaviour.
 */
package app.misc2;

public class PlaceholderHolder {
}
