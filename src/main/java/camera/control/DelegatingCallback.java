/*
 * Serves several unrelated callbacks through one class, with kind choosing the behavior and first
 * and second holding arguments whose types depend on kind. Camera2Config.Builder builds one with
 * kind 0 as an option consumer. In attachCompleter, kind 1 schedules an InitializeTask, kind 2
 * stores the completer in an AtomicReference, and any other kind hands a Surface to e_2.h.a. Each
 * branch returns a descriptive string. Each branch casts first and second, so a pair that does not
 * match its kind fails with a ClassCastException.
 */
package camera.control;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import cameraview.ReleaseCallback;

import common.AddressFormatter;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import camera.base.CameraXInitializer;
import camera.base.InitializeTask;
import camera.base.Logger;

import camera.config.Config;

public final class DelegatingCallback implements Config.OptionConsumer, futures.ResultChannel.Resolver {

    // selects which of the merged callbacks attachCompleter runs
    public final int kind;

    /**
     * Untyped because its meaning changes with kind: for example a CameraXInitializer for kind 1
     * or an AtomicReference for kind 2.
     */
    public final Object first;
    public final Object second;


    public DelegatingCallback(
            final Object first,
            final Object second,
            final int kind
    ) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object attachCompleter(futures.ResultChannel.ResultListener completer) {
        switch (this.kind) {
            case 1: {
                final CameraXInitializer self = (CameraXInitializer)this.first;
                final Context context = (Context)this.second;
                // elapsedRealtime is read when the completer is attached, not when the task later
                // runs on the executor.
                self.executor.execute(
                        new InitializeTask(
                                self,
                                context,
                                self.executor,
                                (futures.ResultChannel.ResultListener<Void>)completer,
                                SystemClock.elapsedRealtime()
                        )
                );
                return "CameraX initInternal";
            }
            case 2: {
                ((AtomicReference<futures.ResultChannel.ResultListener<Void>>)this.first).set((futures.ResultChannel.ResultListener<Void>)completer);
                // A second value of "preview" gives "preview-Surface".
                return (String)this.second + "-Surface";
            }
            default: {
                // The default branch covers every kind except 1 and 2.
                androidx.camera.view.e_2 casted = (androidx.camera.view.e_2)this.first;
                Logger.d("TextureViewImpl", "Surface set on Preview.");
                final Surface surface = (Surface)this.second;
                casted.h.a(
                        surface,
                        AddressFormatter.mainThreadExecutor(),
                        new ReleaseCallback(
                                (futures.ResultChannel.ResultListener<Integer>)Objects.requireNonNull(completer),
                                1
                        )
                );
                return "provideSurface[request=" + casted.h + " surface=" + surface + "]";
            }
        }
    }
}
