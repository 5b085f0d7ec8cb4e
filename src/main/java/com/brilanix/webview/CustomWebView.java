/*
 * Each constructor calls initSettings to set up the WebView. It creates private cache and database
 * directories, applies zoom, storage, JavaScript and user-agent settings, and installs both
 * clients and a download forwarder. setCustomClientListener gives one listener to the view and
 * both clients, so key, page and progress events all reach the same object. The view also swallows
 * quick repeated taps, keeps horizontal scroll at zero and restores its vertical offset when
 * window focus returns.
 */
package com.brilanix.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class CustomWebView extends WebView{
	private String cachePath = "";
	private String databasePath = "";

	private CustomClientListener clientListener;
	private CustomWebViewClient webViewClient;
	private CustomChromeClient chromeClient;
	/**
	 * Package-visible so DownloadListenerForwarder can read it at download time. It stays null
	 * until setCustomDownloadListener is called, and while null, downloads are dropped.
	 */
	CustomDownloadListener downloadListener;
	/**
	 * Holds the time of the last ACTION_DOWN in milliseconds. It starts at zero, so the first tap
	 * is far more than 300 ms later and is never swallowed.
	 */
	private long lastTouchTime = 0;
	
	public CustomWebView(Context pContext)
	{
		super(pContext);
		Log.i("CustomWebView", "###### CustomWebView(Context pContext)");
		initSettings(pContext);
	}
	
	public CustomWebView(Context pContext, AttributeSet attrs)
	{
		super(pContext, attrs);
		Log.i("CustomWebView", "###### CustomWebView(Context pContext, AttributeSet attrs)");
		initSettings(pContext);
	}
	
	public CustomWebView(Context pContext, AttributeSet attrs, int defStyle)
	{
		super(pContext, attrs, defStyle);
		Log.i("CustomWebView", "###### CustomWebView(Context pContext, AttributeSet attrs, int defStyle)");
		initSettings(pContext);
	}

	@SuppressLint({"SetJavaScriptEnabled", "InlinedApi"})
	private void initSettings(Context context) {	 
		// getDir creates each directory when it is absent, so both paths point at existing folders
		// before the settings below use them.
		cachePath = context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
		databasePath = context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
		
		WebSettings settings = getSettings();
		
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(false);
		settings.setAllowFileAccess(true);
		settings.setSaveFormData(true);
		settings.setGeolocationEnabled(true);
		settings.setGeolocationDatabasePath(cachePath);
		settings.setJavaScriptCanOpenWindowsAutomatically(false);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setAppCacheEnabled(true);
		settings.setAppCacheMaxSize(16 * 1024 * 1024);
		settings.setAppCachePath(cachePath);
		
		getSettings().setJavaScriptEnabled(true);

		//플러그인 상태 추가
		settings.setPluginState(WebSettings.PluginState.ON);
		
		//HTML5 정보 추가.
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setDatabasePath(databasePath);

		// Builds the agent from the OS release, model and manufacturer, then a fixed suffix. For
		// example, release 9, model X and maker Y give "Mozilla/5.0 (Linux; Android 9; X Build/Y)
		// …".
		String ua = "Mozilla/5.0 (Linux; Android ";
		ua += Build.VERSION.RELEASE;
		ua += "; ";
		ua += Build.MODEL;
		ua += " Build/";
		ua += Build.MANUFACTURER;
		ua += ")";

		ua += " AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.97 Mobile Safari/537.36";
				
		Log.i("CustomWebView","*** UserAgentString =" + ua);
		settings.setUserAgentString(ua);  
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			settings.setLoadsImagesAutomatically(true);
		} else {
			settings.setLoadsImagesAutomatically(true);
		}
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			this.setLayerType(LAYER_TYPE_NONE, null);
		}
        
        chromeClient = new CustomChromeClient();
        setWebChromeClient(chromeClient);

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        
        webViewClient = new CustomWebViewClient();
        setWebViewClient(webViewClient);
        
        // The forwarder reads downloadListener on every download, so a listener set after
        // construction still takes effect.
        this.setDownloadListener(new DownloadListenerForwarder(this));
	}

	/**
	 * Reads the current entry from a copy of the history. Any exception, such as a null current
	 * item when history is empty, yields an empty string.
	 */
	public String getCurrentUrl() {
		String url = "";
		try {
			WebBackForwardList list = this.copyBackForwardList();
			WebHistoryItem history = list.getCurrentItem();
			url = history.getUrl();
	    
		} catch(Exception e) {
			e.printStackTrace();
			url = "";
		}

		return url;
	}    

	/**
	 * Returns the URL one step back, or null when the current index is 0 or below. For example,
	 * current index 2 returns the entry at index 1.
	 */
	public String getLastUrl() {
		String url = null;
		WebBackForwardList list = this.copyBackForwardList();
		int pos = list.getCurrentIndex();
		if (pos > 0) {
			url = list.getItemAtIndex(pos - 1).getUrl();
		}
		return url;
	}
	    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
    	Log.e("CustomWebView", "AAAAAAAAAAAAAAAAAAAAAAAAA");
    	return super.dispatchKeyEvent(event);
    }
    
    @Override
    protected void onAttachedToWindow() {
    	super.onAttachedToWindow();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// When a listener is set, its answer is the whole result and the WebView's own key
    	// handling is skipped.
    	if (clientListener != null) {
    		return clientListener.onKeyDown(keyCode, event);
    	}
    	return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	this.invalidate();
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    private int scrollPosition = 0;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollPosition = getScrollY();
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh)  {
            super.onSizeChanged(w, h, ow, oh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// An ACTION_DOWN less than 300 ms after the previous one is consumed without reaching the
    	// WebView. A slower one updates the time and falls through to default, as every other
    	// action does.
    	boolean result = false;
    	switch (event.getAction()) {
    		case MotionEvent.ACTION_DOWN:
    			long curTime = System.currentTimeMillis();
    			long touchTime = curTime - lastTouchTime;
    			if (touchTime < 300) {
    				result = true;
    				lastTouchTime = curTime;
    				break;
    			}
    			lastTouchTime = curTime;
    		default:
    			result = super.onTouchEvent(event);
    			break;
    	}
    	return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
    	if(hasFocus) {
    		// On regaining focus, the saved vertical offset is restored, and the override below
    		// forces x to 0.
    		scrollTo(0, scrollPosition);
    	} else {
    		int cy = getScrollY();
    		// Only a non-zero offset is saved, so losing focus at the top keeps the last recorded
    		// position.
    		if (cy > 0 || cy < 0) {
    			scrollPosition = cy;
    		}
    	}
    }

    @Override
    public void scrollTo(int x, int y) {
    	// Ignores x, so no caller can shift the page sideways through this method.
    	super.scrollTo(0, y);
    }

	public void setCustomClientListener(CustomClientListener listener) {
		clientListener = listener;
		
		if (webViewClient != null) {
			webViewClient.setCustomClientListener(listener);
		}
		if (chromeClient != null) {
			chromeClient.setCustomClientListener(listener);
		}
	}
	
	public void setCustomDownloadListener(CustomDownloadListener listener) {
		downloadListener = listener;
	}

	public void setCustomWebResource(WebResourceProvider webResource) {
		if (webViewClient != null) {
			webViewClient.setCustomWebResource(webResource);
		}
	}
}
