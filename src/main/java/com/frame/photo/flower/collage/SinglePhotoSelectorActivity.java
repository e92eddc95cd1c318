package com.frame.photo.flower.collage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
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
import unnamed.FilterRenderer;
import unnamed.ItemClickHandler;
import unnamed.LoadTask;
import unnamed.LoaderConfig;
import unnamed.PermissionManager;
import unnamed.PhotoItem;
import unnamed.PhotoLoadCallback;
import unnamed.PhotoLoader;
import unnamed.SelectionCallback;
import unnamed.TemplateFactory;

/**
 * Photo picker that allows maxSelect photos, 1 by default.
 */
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
    public int maxSelect = 1;

    @Override
    public final void onSelectionReset() {
    }

    @Override
    public final void onBackPressed() {
        goBack();
    }

    /**
     * At navState 0 it returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP (67108864) and
     * finishes.
     */
    public final void goBack() {
        if (navState == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            finish();
        } else {
            // Reset first so the onBackPressed call below re-enters goBack at state 0 and cannot
            // loop.
            navState = 0;
            if (albumFragment == null) {
                onBackPressed();
            } else if (photoList.getVisibility() == View.GONE) {
                finish();
            } else if (!albumFragment.isHidden()) {
                titleText.setText(SinglePhotoSelectorActivity.this.getResources().getString(R.string.lib_album));
                PermissionManager fragmentManager = z.p();
                androidx.fragment.app.a fragmentTransaction = new androidx.fragment.app.a(fragmentManager);
                albumFragment.reset();
                AlbumFragment albumFragment2 = albumFragment;
                albumFragment2.callback = this;
                fragmentTransaction.i(albumFragment2);
                fragmentTransaction.e(true);
                photoList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPhotosLoaded(ArrayList arrayList) {
    }

    @Override
    public final void onPhotoSelected(PhotoItem item) {
        chooseBar.addPhoto(item);
        // Fills the photo_selected format with the number of chosen chips, then maxSelect.
        middleText.setText(String.format(selectedFormat, new Object[]{Integer.valueOf(chooseBar.scrollView.container.getChildCount()), Integer.valueOf(maxSelect)}));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_ps_multi_selector);
        // Pairs with the release in onDestroy. The onStart acquire pairs with the onStop release.
        TemplateFactory.acquire();
        photoList = findViewById(R.id.listView1);
        okButton = findViewById(R.id.btOK);
        selectedFormat = getResources().getString(R.string.photo_selected);
        middleText = findViewById(R.id.tx_middle);
        middleText.setText(String.format(selectedFormat, Integer.valueOf(0), Integer.valueOf(maxSelect)));
        okButton.setOnClickListener(new ClickHandler(this, 0));
        FilterRenderer.init(this, new LoaderConfig(0, 0));
        FilterRenderer renderer = FilterRenderer.instance;
        // The callback is set before the load task is submitted, so the task's results find it.
        renderer.callback = new PhotoLoadCallback(this);
        ((ExecutorService) renderer.executor).submit(new LoadTask(2, renderer));
        titleText = findViewById(R.id.tx_title);
        findViewById(R.id.btBack).setOnClickListener(new ClickHandler(this, 1));
        chooseBar = findViewById(R.id.photoChooseBarView1);
        chooseBar.listener = this;
        photoList.setOnItemClickListener(new ItemClickHandler(2, this));
    }

    @Override
    public final void onDestroy() {
        // Each helper is released and then nulled. The null checks cover helpers that were never
        // created.
        TemplateFactory.release();
        if (photoLoader != null) {
            photoLoader.release();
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
        TemplateFactory.acquire();
        super.onStart();
    }

    @Override
    public final void onStop() {
        TemplateFactory.release();
        super.onStop();
    }

    @Override
    public final void onSelectionChanged() {
        middleText.setText(String.format(selectedFormat, chooseBar.scrollView.container.getChildCount(), maxSelect));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
