/*
 * A WebView subclass whose four constructors each pass the incoming Context through
 * fixedContextForWebView, then hand it, with the same attrs and style arguments, to the matching
 * WebView constructor.
 */
package com.dravalia.xtxyzs.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {

    public FixedWebView(Context context) {
        super(fixedContextForWebView(context));
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(fixedContextForWebView(context), attrs);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixedContextForWebView(context), attrs, defStyleAttr);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(fixedContextForWebView(context), attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the given context unchanged, so every constructor currently builds the WebView on
     * the caller's own context.
     */
    private static Context fixedContextForWebView(Context context) {
        return context;
    }
}
