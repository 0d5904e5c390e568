/*
 * Mutable holder for one labelled float reading, with no behaviour of its own.
 */
package app.weather;

public final class Measurement {

    public String label;
    public float value;
}
