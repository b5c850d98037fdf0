/*
 * Builds a new EventLogger on each create call. It uses the application context and
 * SharedComponent from AppContextHolder, along with LoggerSettings made from that context and the
 * LoggerKey.
 */
package app.encoding;

import android.content.Context;

import chart.render.InstanceFactory;

import platform.AppContextHolder;
import platform.SharedComponent;

public final class TransportServiceFactory extends InstanceFactory {
    @Override
    public final Object create(Object key) {
        // Any key that is not a LoggerKey fails here with ClassCastException.
        LoggerKey loggerKey = (LoggerKey) key;
        // reading the static field makes sure EventLogger is initialised
        Object shared = EventLogger.sharedObject;
        AppContextHolder holder = AppContextHolder.getInstance();
        Context context = AppContextHolder.getInstance().getApplicationContext();
        LoggerSettings settings = new LoggerSettings(context, loggerKey);
        String name = loggerKey.getName();
        Context applicationContext = holder.getApplicationContext();
        SharedComponent component = holder.get(SharedComponent.class);
        return new EventLogger(applicationContext, component, settings, name);
    }
}
