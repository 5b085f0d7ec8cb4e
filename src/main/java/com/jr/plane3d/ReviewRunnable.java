/*
 * Runs the activity's review prompt; AppActivity posts it to the UI thread.
 */
package com.jr.plane3d;

class ReviewRunnable implements Runnable{

	final AppActivity activity;
	
	ReviewRunnable(AppActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.reviewHelper.reviewGooglePaly();
	}
	
}
