package com.belretec.floor.models

/**
 * An ArrayList of WebViewItem, which gives a JSON array of items its own named type.
 */
class WebView : ArrayList<WebViewItem>()
