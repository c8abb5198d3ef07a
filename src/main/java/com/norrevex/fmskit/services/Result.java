package com.norrevex.fmskit.services;

/**
 * Outcome of a kit call that reports through a typed listener: whether it succeeded and the data
 * it brought back (null on failure).
 */
public class Result<T> {
    private final boolean success;
    private final T data;

    public Result(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
