package com.by.yuquan.base.liftful;

/**
 * Result of a server call: success gets the parsed body, fail gets what is known of the error.
 */
public interface OnLoadListener<T> {
    void success(T result);

    void fail(T result);
}
