package app.generated.callback;

/**
 * A binding's click listener: hands the click and the id of the view's expression back to the
 * binding (as the data-binding compiler writes it).
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Callback mListener;
    final int mSourceId;

    public OnClickListener(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
