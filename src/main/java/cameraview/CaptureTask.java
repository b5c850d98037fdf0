/*
 * Performs one of two camera-preview jobs, depending on which constructor built it. An instance
 * made with a PreviewView callback and a camera handle supports only a(). a() detaches the preview
 * observer: it reports IDLE if that observer is still current, cancels its pending future, and
 * removes it from the camera's state observers. An instance made with camera info and a callback
 * list supports only attachListener(). It registers a CaptureResultListener and also records it in
 * the list, so CaptureFailureHandler can remove it later. Calling the other method casts the
 * fields to the wrong types.
 */
package cameraview;

import androidx.camera.view.PreviewView;

import java.util.List;
import java.util.concurrent.Future;

import camera.CameraDescriptor;
import concurrent.ResultChannel;
import app.dispatch.FormInitTask;
import executors.AddressFormatter;
import internal.CameraHandle;
import internal.CaptureCallback;
import internal.CaptureCallbackRegistry;
import internal.StateObservable;

public final class CaptureTask implements ResultChannel.ListenerAttacher, androidx.camera.view.c_2.a_2 {
    /**
     * Typed as Object because each constructor stores different types in context and pending.
     */
    public final Object context;
    public final androidx.camera.view.a_2 preview;
    public final Object pending;

    public CaptureTask(PreviewView.a context, androidx.camera.view.a_2 preview, CameraHandle pending) {
        this.context = context;
        this.preview = preview;
        this.pending = pending;
    }

    public CaptureTask(androidx.camera.view.a_2 preview, CameraDescriptor context, List<CaptureCallback> pending) {
        this.preview = preview;
        this.context = context;
        this.pending = pending;
    }

    @Override
    public void a() {
        PreviewView.a previewCallback = (PreviewView.a) this.context;
        androidx.camera.view.a_2 observer = this.preview;
        CameraHandle camera = (CameraHandle) this.pending;
        // compareAndSet clears the current observer only if it is still this one. A newer observer
        // is left in place and no IDLE state is reported.
        if (previewCallback.this$0.k.compareAndSet(observer, null)) {
            observer.a(PreviewView.g_2.IDLE);
        }

        Future future = observer.e;
        if (future != null) {
            // cancel(false) does not interrupt work already running. The field is then cleared so
            // the future is not cancelled twice.
            future.cancel(false);
            observer.e = null;
        }

        StateObservable observable = (StateObservable) camera.getStateObservable();
        // The removal happens under the observers map's own lock, so concurrent adds and removes
        // see a consistent map.
        synchronized (observable.observers) {
            StateObservable.ObserverWrapper wrapper = (StateObservable.ObserverWrapper) observable.observers.remove(observer);
            if (wrapper != null) {
                // The wrapper is marked inactive first. The follow-up task then runs on the
                // release executor rather than under the lock.
                wrapper.active.set(false);
                AddressFormatter.releaseExecutor().execute(new FormInitTask(observable, wrapper, 5));
            }
        }
    }

    @Override
    public Object attachListener(ResultChannel.ResultListener listener) {
        androidx.camera.view.a_2 observer = this.preview;
        CameraDescriptor cameraInfo = (CameraDescriptor) this.context;
        List<CaptureCallback> pendingListeners = (List<CaptureCallback>) this.pending;
        CaptureResultListener resultListener = new CaptureResultListener(observer, listener, cameraInfo);
        // The listener is recorded before it is registered, so a failure handler working from the
        // same list can also unregister it.
        pendingListeners.add(resultListener);
        ((CaptureCallbackRegistry) cameraInfo).addCaptureCallback(AddressFormatter.callbackExecutor(), resultListener);
        return "waitForCaptureResult";
    }
}
