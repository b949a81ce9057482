/*
 * Shows the splash layout, slides two band images diagonally in opposite directions on Android 5.0
 * and later, and schedules a SplashTimerTask on a background Timer to run after 2000 ms.
 */
package com.sollevo.biblialat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

public class SplashActivity extends AppCompatActivity
{
	ImageView logoView;
	ImageView bandsView;
	ImageView bandsView2;

	public void animateBands(int screenWidth,int screenHeight)
	{
		AnimatorSet animatorSet = new AnimatorSet();
		Path path = new Path();

		// With screenWidth 1080 the first band starts at (-1080, 270) and ends at its layout
		// position, entering from the lower left at a slope of one quarter.
		path.moveTo(-screenWidth, screenWidth*0.25f);
		path.lineTo(0, 0);

		ObjectAnimator objAnimator = ObjectAnimator.ofFloat(bandsView, "translationX",
				"translationY", path);

		// The second band leaves its layout position toward the upper right along the same slope.
		path = new Path();
		path.moveTo(0, 0);
		path.lineTo(screenWidth, -screenWidth*0.25f);

		ObjectAnimator objAnimator2 = ObjectAnimator.ofFloat(bandsView2, "translationX",
				"translationY", path);
		objAnimator.setDuration(3000);
		objAnimator2.setDuration(3000);

		animatorSet.play(objAnimator).with(objAnimator2);
		animatorSet.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		logoView = findViewById(R.id.launchingLogo);
		bandsView = findViewById(R.id.launchingBands);
		bandsView2 = findViewById(R.id.launchingBands2);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;

		// The Path overload of ObjectAnimator.ofFloat exists only from API 21, so older devices
		// keep the bands still.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			animateBands(screenWidth,screenHeight);

		Timer timer = new Timer();
		timer.schedule(new SplashTimerTask(this),2000);
	}
}
