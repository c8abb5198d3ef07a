/*
 * Three final nested classes are the only subclasses, because the base constructor is private and
 * only nested classes can reach it. Callers tell the states apart with instanceof, then read
 * Error's message or Success's payload.
 */
package com.norrevex.genesisapp.net;

/**
 * The state of a provider's request, handed to its callback: Loading, then Error or Success.
 */
public abstract class CallState {

    private CallState() {
    }

    public static final class Loading extends CallState {
        /**
         * Loading carries no data, so one shared instance serves every request and can be compared
         * by identity.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Error extends CallState {
        private final String error;

        public Error(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }
    }

    /**
     * Only Success takes a type parameter; CallState itself has none, so a callback must cast
     * getData to the type it expects.
     */
    public static final class Success<T> extends CallState {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }
}
