/*
 * Abstract host whose fromOwner factory builds an AuthStore from an owner that is both a q_2 and a
 * ViewModelStoreOwner, passing in the owner's ViewModelStore.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.q_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelHost {

    public static <T extends q_2 & ViewModelStoreOwner> ViewModelHost fromOwner(T owner) {
        return new AuthStore(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
