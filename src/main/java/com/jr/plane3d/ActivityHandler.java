/*
 * Main-thread Handler for AppActivity: message code 102, which AppActivity posts with a delay,
 * triggers the review prompt; other codes are ignored.
 */
package com.jr.plane3d;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler {

    final AppActivity activity;
    
    ActivityHandler(AppActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg)
    {
    	switch(msg.what){
    	case 102:
        	activity.runReviewOnUiThread();
            break;
    	}
    }
}
