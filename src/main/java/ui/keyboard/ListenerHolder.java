package ui.keyboard;

/**
 * What an ActivityDestroyWatcher releases when its activity is destroyed (see ListenerRefs).
 */
public interface ListenerHolder {
}
