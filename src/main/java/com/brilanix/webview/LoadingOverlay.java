/*
 * Shows a white full-size panel with a spinning image over a parent view group and blocks touches
 * beneath it. showLoading and closeLoading do not touch views themselves. They post STATE_LOADING
 * or STATE_DISMISS through a LoadingHandler, which later calls showOverlay or hideOverlay on the
 * Looper thread the overlay was created on. The panel is built once and reused: hiding sets it
 * GONE and removes it, and showing again restarts the spin and adds it back.
 */
package com.brilanix.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.brilanix.thunder.R;

/**
 * Overlayed loading screen component.
 */
public class LoadingOverlay {
    /**
     * Message codes for the handler; any value other than STATE_LOADING hides the overlay.
     */
    static final int STATE_LOADING = 90;
    static final int STATE_DISMISS = 91;

    /**
     * Created along with the overlay, so it binds to the constructing thread's Looper, and that
     * thread must have one.
     */
    private final Handler handler = new LoadingHandler(this);
    private final ViewGroup parent;
    private LinearLayout loadingContainer;
    private ImageView loadingImage;

    public LoadingOverlay(ViewGroup parent) {
        this.parent = parent;
    }
    
    final void showOverlay() {
        // Three cases are handled. If the panel is already visible, nothing happens, so repeated
        // calls never add it twice. If it is GONE, the spin restarts and the panel is re-added. If
        // it was never built, it is built first.
        if (loadingContainer != null && loadingContainer.getVisibility() == View.VISIBLE) {            	
        } else if (loadingContainer!= null && loadingContainer.getVisibility() == View.GONE) {
        	loadingImage.startAnimation(createSpinAnimation());
        	loadingImage.animate().start();
        	loadingContainer.setVisibility(View.VISIBLE);
        	parent.addView(loadingContainer);
        } else {
            buildLoadingView();
            loadingImage.clearAnimation();
            loadingImage.startAnimation(createSpinAnimation());
            loadingImage.animate().start();
            loadingContainer.setVisibility(View.VISIBLE);
            parent.addView(loadingContainer); //자식 뷰를 등록 한다.
        }
    }

    private void sendState(int what) {
        sendStateWithUrl(what, null);
    }

    private void sendStateWithUrl(int what, String url) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what);

            // The url extra is attached only when non-empty; sendState passes null, so its
            // messages carry no data.
            if (!TextUtils.isEmpty(url)) {
                Bundle b = new Bundle();
                b.putString("url", url);
                msg.setData(b);
            }

            handler.sendMessage(msg);
        }
    }

    final void hideOverlay() {
    	if (loadingContainer != null && loadingContainer.getVisibility() == View.VISIBLE) {            	
    		loadingContainer.setVisibility(View.GONE);
    	}
    	// The panel is removed from the parent on every hide, which lets the GONE branch of
    	// showOverlay add it back.
    	parent.removeView(loadingContainer);
    }

    private void buildLoadingView() {
    	// The container is built only once; later calls keep the existing views and image.
    	if (loadingContainer == null) {
    		loadingContainer = new LinearLayout(parent.getContext());
    		loadingContainer.setBackgroundColor(Color.WHITE);
    		loadingContainer.setOrientation(LinearLayout.VERTICAL); //세로정렬 한다.
    		LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    		containerParams.gravity = Gravity.CENTER; //수평 또는 수직 중앙정렬
    		loadingContainer.setLayoutParams(containerParams);
    		
    		LinearLayout child = new LinearLayout(parent.getContext());
    		child.setOrientation(LinearLayout.HORIZONTAL); //가로정렬 한다.
    		LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    		childParams.gravity = Gravity.CENTER; //수평 또는 수직 중앙정렬
    		child.setLayoutParams(childParams);
    		
    		// 이미지 추가
            loadingImage = new ImageView(parent.getContext());
            LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            loadingImage.setLayoutParams(param);        
            loadingImage.setImageResource(R.drawable.page_loading);
    
            child.addView(loadingImage);
            loadingContainer.addView(child); //이미지를 하위 뷰로 추가한다.
        
            // 터치는 막는다.
            loadingContainer.setOnTouchListener(new TouchBlocker(this));
    	}
    }

    private RotateAnimation createSpinAnimation() {
        // Pivots at half the width and height, so the image spins about its centre. Each turn
        // takes 2000 ms and repeats without end at a constant rate.
        RotateAnimation spinAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                        0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setStartTime(Animation.START_ON_FIRST_FRAME);
        spinAnimation.setFillAfter(true);
        spinAnimation.setInterpolator(new LinearInterpolator());
        return spinAnimation;
    }

    public void closeLoading() {
        sendState(STATE_DISMISS);
    }

    public void showLoading() {
        sendState(STATE_LOADING);
    }

}
