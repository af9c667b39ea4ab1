/*
 * Provides a minimal publish/subscribe bus in which any object can subscribe. Delivery is
 * synchronous on the posting thread. A subscriber's method is found by reflection, and it must be
 * a public onEvent whose parameter is exactly the event's runtime class, so a method taking a
 * supertype of the event is not found.
 */
package com.lorredex.push;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process event bus: post hands an event to every registered subscriber that has a public
 * onEvent method taking the event's class.
 */
public class Events {

    public static class Bus {
        private static final Bus defaultBus = new Bus();
        /**
         * Copy-on-write, so a register or unregister during post neither throws nor changes the
         * loop already running.
         */
        private final List<Object> subscribers = new CopyOnWriteArrayList<>();

        public static Bus getDefault() {
            return defaultBus;
        }

        public void register(Object subscriber) {
            if (!subscribers.contains(subscriber))
                subscribers.add(subscriber);
        }

        public void unregister(Object subscriber) {
            subscribers.remove(subscriber);
        }

        public void post(Object event) {
            for (Object subscriber : subscribers) {
                Method onEvent;
                try {
                    onEvent = subscriber.getClass().getMethod("onEvent", event.getClass());
                } catch (NoSuchMethodException e) {
                    continue; // this subscriber takes other events
                }
                try {
                    // An exception from one subscriber is logged, and the remaining subscribers
                    // still receive the event.
                    onEvent.invoke(subscriber, event);
                } catch (Exception e) {
                    Log.e("Events", "Error delivering " + event.getClass().getName(), e);
                }
            }
        }
    }
}
