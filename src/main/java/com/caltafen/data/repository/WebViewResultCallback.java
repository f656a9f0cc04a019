/*
 * Adapts a UnaryLambda into a WebView ValueCallback. Each received value is cast to String and
 * passed, together with the stored lambda, to
 * SysRepositoryImplKt$executeInWebView$1.onViewReady$lambda$0.
 */
package com.caltafen.data.repository;

import android.webkit.ValueCallback;

import app.func.UnaryLambda;

public final class WebViewResultCallback implements ValueCallback {
    public final UnaryLambda callback;

    public WebViewResultCallback(UnaryLambda callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        SysRepositoryImplKt$executeInWebView$1.onViewReady$lambda$0((String) value, this.callback);
    }
}
