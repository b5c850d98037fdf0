/*
 * A UI event that carries an activity's integer result code and its result Bundle, both fixed when
 * the event is built.
 */
package app.core;

import android.os.Bundle;

final public class ActivityResultEvent extends UiEvent {
    public final int resultCode;
    public final Bundle resultData;

    public ActivityResultEvent(int i, Bundle bundle) {
        super();
        this.resultCode = i;
        this.resultData = bundle;
    }
}
