/*
 * Holds three mutable int values and has no behavior.
 */
package zaldario.ui;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
