package com.caltafen.data.repository

import android.webkit.WebView
import android.webkit.WebViewClient

fun executeInWebView(webView: WebView, jsCode: String, callback: (String) -> Unit) {
    webView.settings.javaScriptEnabled = true

    // The script runs only after the page finishes loading, so the client must be set before
    // loadUrl.
    webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Теперь, когда страница загружена, выполняем JavaScript-код
            webView.evaluateJavascript(jsCode) { result -> callback(result!!) }
        }
    }



    // Загружаем фиктивный URL для инициализации WebView
    webView.loadUrl("about:blank")
}
