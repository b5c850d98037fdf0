/*
 * A single-method callback that is told which index was selected.
 */
package app.core;

public interface IndexListener {

    void onIndexSelected(int index);
}
