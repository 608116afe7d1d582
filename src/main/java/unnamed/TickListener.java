/*
 * Callback that receives an int tick value.
 */
package unnamed;

public interface TickListener {
    void onTick(int tick);
}
