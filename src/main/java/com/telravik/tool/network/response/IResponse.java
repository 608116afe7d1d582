package com.telravik.tool.network.response;

/**
 * The answer of a server call: the result, or the server's error code and message.
 */
public interface IResponse<T> {
    void onSuccess(T t);

    /**
     * Called instead of onSuccess when the call fails.
     */
    void onFailure(String code, String errorMsg);
}
