/*
 * Typed snapshot of a PendingRequest. Each of its six untyped fields is cast to a specific handle
 * type and kept in a final field.
 */
package app.data;

public final class ComponentBundle {
    public final ServiceHandle service;
    public final StoreHandle store;
    public final CacheHandle cache;
    public final EventPayload listener;
    public final SessionStateHandle sessionState;
    public final CallbackConfig callback;

    /**
     * A field holding the wrong type throws ClassCastException here, while null fields pass
     * through as null.
     */
    public ComponentBundle(final PendingRequest request) {
        this.service = (ServiceHandle)request.config;
        this.store = (StoreHandle)request.helper;
        this.cache = (CacheHandle)request.delegate;
        this.listener = (EventPayload)request.listener;
        this.sessionState = (SessionStateHandle)request.session;
        this.callback = (CallbackConfig)request.callback;
    }
}
