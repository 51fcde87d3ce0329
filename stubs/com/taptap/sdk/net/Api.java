// Stand-in for TapTap sign-in's request callback, not TapTap's SDK.
package com.taptap.sdk.net;

public class Api {
    public interface ApiCallback<T> {
        void onSuccess(T data);

        void onError(Throwable error);
    }
}
