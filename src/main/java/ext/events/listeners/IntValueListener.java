/*
 * A single-method callback, so any object can take a stream of int values one call at a time.
 */
package ext.events.listeners;

/**
 * Receives one int value at a time, e.g. DataService's speed in KB/s each second.
 */
public interface IntValueListener {
    void onValue(int value);
}
