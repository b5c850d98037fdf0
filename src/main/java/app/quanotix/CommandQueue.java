/*
 * Keeps a mutable list of navigation commands in LiveData, starting as an empty LinkedList, for
 * CommandObserver to run against a NavController.
 */
package app.quanotix;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

public final class CommandQueue {
    public final MutableLiveData<List<Function1<NavController, Object>>> commands;
    
    public CommandQueue() {
        this.commands = new MutableLiveData<List<Function1<NavController, Object>>>(new LinkedList<Function1<NavController, Object>>());
    }
}
