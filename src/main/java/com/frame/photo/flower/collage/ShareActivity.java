/*
 * Shows a saved frame image read from the file path in the intent extra, along with its pixel
 * size, byte size, share buttons and a banner ad. Tapping the thumbnail zooms a full copy of the
 * image from the thumbnail's place to fill the main layout, while the surrounding controls fade
 * out. The zoomed view's click listener receives the start bounds and start scale. The ad view is
 * paused, resumed and destroyed along with the activity.
 */
package com.frame.photo.flower.collage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.photoflower.photo.frame.collage.R;

import java.io.File;

import unnamed.AdRequestAdapter;
import unnamed.BaseActivity2;
import unnamed.BaseLayoutHelper;
import unnamed.ErrorCodeHolder;
import unnamed.ExpandClickListener;
import unnamed.ShareAnimationListener;
import unnamed.ShareClickListener;

public class ShareActivity extends BaseActivity2 {
    public ShareActivity activity;

    public AnimatorSet expandAnimator;
    public LinearLayout shareContainer;
    public ImageView skypeButton;
    public ImageView facebookButton;
    public ImageView instagramButton;
    public ImageView whatsappButton;
    public ImageView twitterButton;
    public ImageView pinterestButton;
    public ImageView expandedImage;
    public RelativeLayout topAlbumLayout;
    public ImageView shareImage;
    public String framePath;
    public File imageFile;
    public TextView photoInfoText;
    public TextView photoPathText;
    public BitmapFactory.Options decodeOptions;
    public FrameLayout backAlbumLayout;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);
        activity = this;
        PreferenceManager.getDefaultSharedPreferences(this);
        adView = findViewById(R.id.adView1);
        adView.loadAd(new AdRequestAdapter(new ErrorCodeHolder(3)));
        shareContainer = findViewById(R.id.share_container);
        topAlbumLayout = findViewById(R.id.rl_top_album);
        shareImage = findViewById(R.id.ivshareimage);
        expandedImage = findViewById(R.id.expanded_image);
        whatsappButton = findViewById(R.id.sharewhatsapp);
        facebookButton = findViewById(R.id.share_facebook);
        instagramButton = findViewById(R.id.share_instagram);
        skypeButton = findViewById(R.id.share_skype);
        twitterButton = findViewById(R.id.share_twitter);
        pinterestButton = findViewById(R.id.share_pinterest);
        Intent intent = getIntent();
        if (intent != null) {
            framePath = intent.getStringExtra("flower_frame_path");
            imageFile = new File(framePath);
            // The same file is decoded twice: once for the thumbnail and once for the zoom target.
            shareImage.setImageBitmap(BitmapFactory.decodeFile(framePath));
            expandedImage.setImageBitmap(BitmapFactory.decodeFile(framePath));
        }
        ((TextView) findViewById(R.id.tv_name)).setText(framePath);
        photoPathText = findViewById(R.id.photo_path_tv);
        photoPathText.setText(framePath);
        photoInfoText = findViewById(R.id.photo_info1_tv);
        decodeOptions = new BitmapFactory.Options();
        // Reads only the image header, so outWidth and outHeight are filled without allocating a
        // bitmap; the text becomes, for example, "1080x1080   " followed by the formatted file
        // length.
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), decodeOptions);
        photoInfoText.setText(decodeOptions.outWidth + "x" + decodeOptions.outHeight + "   " + BaseLayoutHelper.formatSize(imageFile.length()));

        ((LinearLayout) findViewById(R.id.ll_home)).setOnClickListener(new ShareClickListener(this, 1));
        backAlbumLayout = findViewById(R.id.fl_back_album);
        // Each clickable view gets its own ShareClickListener, and the listeners differ only by
        // their integer code.
        backAlbumLayout.setOnClickListener(new ShareClickListener(this, 2));
        whatsappButton.setOnClickListener(new ShareClickListener(this, 3));
        facebookButton.setOnClickListener(new ShareClickListener(this, 4));
        instagramButton.setOnClickListener(new ShareClickListener(this, 5));
        skypeButton.setOnClickListener(new ShareClickListener(this, 6));
        twitterButton.setOnClickListener(new ShareClickListener(this, 7));
        pinterestButton.setOnClickListener(new ShareClickListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    public void onBtnClick(View view) {
        View v = shareImage;
        Rect startBounds;
        Rect finalBounds;
        float startScale;
        // Cancelling a running zoom first keeps two animator sets from driving the same
        // properties.
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        startBounds = new Rect();
        finalBounds = new Rect();
        Point point = new Point();
        v.getGlobalVisibleRect(startBounds);
        findViewById(R.id.rl_main_layout).getGlobalVisibleRect(finalBounds, point);
        // Both rectangles are shifted so they are measured from the main layout's top-left corner.
        startBounds.offset(-point.x, -point.y);
        finalBounds.offset(-point.x, -point.y);
        // The start bounds are widened along one axis to match the final aspect ratio, so uniform
        // scaling does not distort the image. Example: a 200x100 start at top 20 and a 1000x2000
        // final; 0.5 is not greater than 2, so startScale is 200/1000 = 0.2, offset is (2000*0.2 -
        // 100)/2 = 150, and the start runs from top -130 to bottom 270.
        if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float offset = ((startScale * finalBounds.width()) - startBounds.width()) / 2.0f;
            startBounds.left = (int) (((float) startBounds.left) - offset);
            startBounds.right = (int) (offset + ((float) startBounds.right));
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float offset = ((finalBounds.height() * startScale) - startBounds.height()) / 2.0f;
            startBounds.top = (int) (((float) startBounds.top) - offset);
            startBounds.bottom = (int) (offset + ((float) startBounds.bottom));
        }
        expandedImage.setVisibility(View.VISIBLE);
        photoPathText.setVisibility(View.VISIBLE);
        photoInfoText.setVisibility(View.VISIBLE);
        // A top-left pivot makes the scaling grow from the same corner that the X and Y animators
        // move from startBounds to finalBounds.
        expandedImage.setPivotX(0.0f);
        expandedImage.setPivotY(0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // All seven animators run together: the expanded image's position and scale, the fade-out
        // of the top bar and share buttons, and the fade-in of the path text.
        animatorSet.play(ObjectAnimator.ofFloat(expandedImage, View.X, startBounds.left, finalBounds.left)).with(ObjectAnimator.ofFloat(expandedImage, View.Y, startBounds.top, finalBounds.top)).with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X, startScale, 1.0f)).with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y, startScale, 1.0f)).with(ObjectAnimator.ofFloat(topAlbumLayout, View.ALPHA, 1.0f, 0.0f)).with(ObjectAnimator.ofFloat(shareContainer, View.ALPHA, 1.0f, 0.0f)).with(ObjectAnimator.ofFloat(photoPathText, View.ALPHA, 0.0f, 1.0f));
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new ShareAnimationListener(2, this));
        animatorSet.start();
        // Kept so that a new tap can cancel it before it ends.
        expandAnimator = animatorSet;
        expandedImage.setOnClickListener(new ExpandClickListener(this, startBounds, startScale));
    }

    @Override
    public final void onDestroy() {
        // Guards against onDestroy running when the ad view was never assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
