/*
 * Returns the web view layout, web view, loading image and progress animation ids as boxed
 * Integer, the same constants UiResourceIds returns as int.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.AnimResources;
import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

public class WebViewIds {

    public Integer getWebViewLayout(){
        return LayoutIds.web_view;
    }
    public Integer getWebView(){
        return ViewIds.webView;
    }
    public Integer getLoadingImg() { return ViewIds.loadingImg; }
    public Integer getProgressRotation() { return AnimResources.progress_rotation; }

}
