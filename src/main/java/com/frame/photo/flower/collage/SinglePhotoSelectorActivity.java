/*
 * Photo picker screen limited to one photo. On create it submits a load task on the shared
 * MediaScanner's executor, with a PhotoLoadCallback that points back here. Picked photos go into
 * the choose bar, and the counter text is rebuilt from the bar's child count and maxSelect. The
 * back button walks from the album fragment to the photo list and then to MainActivity. The
 * scanner is attached in onCreate and onStart and detached in onStop and onDestroy.
 */
package com.frame.photo.flower.collage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import unnamed.AlbumCallback;
import unnamed.AlbumFragment;
import unnamed.BaseActivity;
import unnamed.ClickHandler;
import unnamed.MediaScanner;
import unnamed.ItemClickHandler;
import unnamed.LoadTask;
import unnamed.LoaderConfig;
import unnamed.PhotoItem;
import unnamed.PhotoLoadCallback;
import unnamed.PhotoLoader;
import unnamed.SelectionCallback;

public class SinglePhotoSelectorActivity extends BaseActivity implements SelectionCallback, AlbumCallback {
    public static final int DEFAULT_LIMIT = 0;

    public AlbumFragment albumFragment;
    public PhotoChooseBarView chooseBar;
    public ListView photoList;
    public PhotoLoader photoLoader;
    public String selectedFormat;
    public TextView titleText;
    public TextView middleText;
    public Button okButton;
    public int navState;
    /**
     * Upper bound shown in the counter and passed to the choose bar as its maxCount.
     */
    public int maxSelect = 1;

    @Override
    public final void onSelectionCleared() {
    }

    @Override
    public final void onBackPressed() {
        goBack();
    }

    /**
     * At navState 0 it returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes.
     */
    public final void goBack() {
        if (navState == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // Resetting navState before the branches sends the next back press to MainActivity.
            // Example: with navState 1 and no album fragment, onBackPressed calls goBack again,
            // which now sees 0 and returns to MainActivity.
            navState = 0;
            if (albumFragment == null) {
                onBackPressed();
            } else if (photoList.getVisibility() == View.GONE) {
                // When the photo list is gone, the activity simply finishes.
                finish();
            } else if (!albumFragment.isHidden()) {
                titleText.setText(SinglePhotoSelectorActivity.this.getResources().getString(R.string.lib_album));
                androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The fragment is reset and given this callback again before it is hidden.
                // commitAllowingStateLoss lets the hide go through even after state has been
                // saved.
                albumFragment.reset();
                albumFragment.callback = this;
                fragmentTransaction.hide(albumFragment);
                fragmentTransaction.commitAllowingStateLoss();
                photoList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPhotosSelected(ArrayList arrayList) {
    }

    @Override
    public final void onPhotoSelected(PhotoItem item) {
        chooseBar.addPhoto(item);
        // The format takes the current count and then the limit; after the first pick both
        // arguments are 1.
        middleText.setText(String.format(selectedFormat, new Object[]{Integer.valueOf(chooseBar.scrollView.itemContainer.getChildCount()), Integer.valueOf(maxSelect)}));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ps_multi_selector);
        MediaScanner.attach();
        photoList = findViewById(R.id.listView1);
        okButton = findViewById(R.id.btOK);
        selectedFormat = getResources().getString(R.string.photo_selected);
        middleText = findViewById(R.id.tx_middle);
        middleText.setText(String.format(selectedFormat, Integer.valueOf(0), Integer.valueOf(maxSelect)));
        okButton.setOnClickListener(new ClickHandler(this, 0));
        MediaScanner.init(this, new LoaderConfig(0, 0));
        MediaScanner renderer = MediaScanner.instance;
        // The callback is set before the task is submitted, so results from the load reach this
        // activity.
        renderer.callback = new PhotoLoadCallback(this);
        ((ExecutorService) renderer.executor).submit(new LoadTask(2, renderer));
        titleText = findViewById(R.id.tx_title);
        findViewById(R.id.btBack).setOnClickListener(new ClickHandler(this, 1));
        chooseBar = findViewById(R.id.photoChooseBarView1);
        chooseBar.listener = this;
        chooseBar.maxCount = maxSelect;
        photoList.setOnItemClickListener(new ItemClickHandler(2, this));
    }

    @Override
    public final void onDestroy() {
        MediaScanner.detach();
        // The loader, fragment and bar are released and nulled so the destroyed activity keeps no
        // references to them.
        if (photoLoader != null) {
            photoLoader.cancel();
        }
        photoLoader = null;
        if (albumFragment != null) {
            albumFragment.reset();
        }
        albumFragment = null;
        if (chooseBar != null) {
            chooseBar.releaseResources();
        }
        chooseBar = null;
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        MediaScanner.attach();
        super.onStart();
    }

    @Override
    public final void onStop() {
        MediaScanner.detach();
        super.onStop();
    }

    @Override
    public final void updateSelectionText() {
        middleText.setText(String.format(selectedFormat, chooseBar.scrollView.itemContainer.getChildCount(), maxSelect));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the menu has no entries.
        return true;
    }
}
