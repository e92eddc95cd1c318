/*
 * Lets the user pick photos from the device library into a choose bar at the bottom, with a
 * counter of how many are selected out of the maximum. onCreate binds the views, starts the shared
 * MediaScanner loading on its executor, and sets this activity as the choose bar's
 * SelectionCallback. Each pick goes through onPhotoSelected, which adds the photo to the bar and
 * rebuilds the counter from the bar's child count. Subclasses set the limit and receive the final
 * list. Back navigation depends on navState and on whether the album preview fragment exists and
 * is showing.
 */
package com.frame.photo.flower.collage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import unnamed.BaseActivity;
import unnamed.MediaScanner;
import unnamed.AlbumCallback;
import unnamed.PhotoItem;
import unnamed.PhotoLoader;
import unnamed.AlbumFragment;
import unnamed.SelectionCallback;
import unnamed.LoadTask;
import unnamed.LoaderConfig;
import unnamed.ClickHandler;
import unnamed.ItemClickHandler;
import unnamed.PhotoLoadCallback;

public class MultiPhotoSelectorActivity extends BaseActivity implements
		AlbumCallback,SelectionCallback {
	/**
	 * navState value for no nested view being open; in that state navigateBack leaves for
	 * MainActivity.
	 */
	public static final int NONE = 0;
	public PhotoChooseBarView chooseBar;
	public TextView titleText;
	public ListView photoListView;
	public Button confirmButton;
	/**
	 * Limit shown in the counter; subclasses change it through setMaxSelection, which also updates
	 * the choose bar.
	 */
	public int maxSelection = 9;
	public int navState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature and fullscreen flags are set before setContentView, because window
		// features must be requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_ps_multi_selector);

		MediaScanner.attach();
        photoListView = (ListView) this
				.findViewById(R.id.listView1);
		 confirmButton = (Button) this
				.findViewById(R.id.btOK);
        selectedFormat = this
				.getResources()
				.getString(R.string.photo_selected);
		middleText = (TextView) this
				.findViewById(R.id.tx_middle);
		// The counter starts at zero selected, so with the default limit the photo_selected format
		// gets 0 and 9.
		this.middleText.setText(String
				.format(selectedFormat, 0, this.maxSelection));

		this.confirmButton.setOnClickListener(new ClickHandler(this, 0));
		MediaScanner.init(this, new LoaderConfig(0, 0));
		MediaScanner renderer = MediaScanner.instance;
		// The callback is assigned before the load task is submitted, so the task's results have a
		// receiver.
		renderer.callback = new PhotoLoadCallback(this);
		((ExecutorService) renderer.executor).submit(new LoadTask(2, renderer));

		titleText = (TextView) this.findViewById(R.id.tx_title);
		((ImageView) this.findViewById(R.id.btBack)).setOnClickListener(new ClickHandler(this, 1));
		chooseBar = (PhotoChooseBarView) findViewById(R.id.photoChooseBarView1);
        this.navState = NONE;
		ItemClickHandler itemClickListener = new ItemClickHandler(0, this);
		chooseBar.listener = this;

		photoListView.setOnItemClickListener(itemClickListener);
	}
    public AlbumFragment previewFragment;
	public TextView middleText;
	public String selectedFormat;
    /**
     * With navState NONE this opens MainActivity, clearing the activities above it, and closes
     * this screen. Otherwise navState is reset first, so when there is no preview fragment the
     * onBackPressed call re-enters here and takes the NONE branch.
     */
    public final void navigateBack() {

        if (navState == NONE) {
            Intent i = new Intent(MultiPhotoSelectorActivity.this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {
            navState = NONE;
            if (this.previewFragment == null) {
                onBackPressed();
            } else if (photoListView.getVisibility() == View.GONE) {
                finish();
            } else if (!this.previewFragment.isHidden()) {
                titleText.setText(this.getResources().getString(R.string.lib_album));
                androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                AlbumFragment fragment = this.previewFragment;
                fragment.reset();
                fragment.callback = this;
                transaction.hide(fragment);
                transaction.commitAllowingStateLoss();
                this.photoListView.setVisibility(View.VISIBLE);
            }
        }
    }
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public final void onBackPressed() {
		navigateBack();
	}

	/**
	 * Keeps the counter, the choose bar's limit and maxSelection in step;
	 * N_FreeMultiPhotoSelectorActivity passes 7, so the counter gets 0 and 7.
	 */
	public final void setMaxSelection(final int number) {
        middleText.setText(String.format(selectedFormat, 0, number));
        this.chooseBar.maxCount = number;
		String.valueOf(number);
        this.maxSelection = number;

    }

	@Override
	public final void onDestroy() {
		// Releases the scanner, pending loader, preview fragment and choose bar, nulling each
		// reference after release, all before super.onDestroy.
		MediaScanner.detach();

		if (pendingLoader != null) {
            pendingLoader.cancel();
        }
		pendingLoader = null;

        if (previewFragment != null) {
            previewFragment.reset();
        }
		previewFragment = null;

        if (chooseBar != null) {
            chooseBar.releaseResources();
        }
        chooseBar = null;

		super.onDestroy();
	}

	/**
	 * color is a color resource id; it is resolved and painted on the list, the middle bar and the
	 * bottom bar.
	 */
	public final void setLayoutBackground(final int color) {
		MultiPhotoSelectorActivity.this.findViewById(R.id.listView1).setBackgroundColor(MultiPhotoSelectorActivity.this.getResources().getColor(color));
		MultiPhotoSelectorActivity.this.findViewById(R.id.middlelayout).setBackgroundColor(MultiPhotoSelectorActivity.this.getResources().getColor(color));
		MultiPhotoSelectorActivity.this.findViewById(R.id.layout_bottom).setBackgroundColor(MultiPhotoSelectorActivity.this.getResources().getColor(color));
	}

	@Override
	public final void onStop() {
		// Paired with attach in onStart, so the scanner is attached only while the screen is
		// visible.
		MediaScanner.detach();
		super.onStop();
	}

	@Override
	public final void onStart() {
		MediaScanner.attach();
		super.onStart();
	}

    public PhotoLoader pendingLoader;


	@Override
	public final void onPhotoSelected(final PhotoItem photoItem) {
		this.chooseBar.addPhoto(photoItem);
		// The count is the number of views in the choose bar; for example, a third photo with the
		// default limit gives 3 and 9.
		this.middleText.setText(String.format(selectedFormat, this.chooseBar.scrollView.itemContainer.getChildCount(), this.maxSelection));
	}
	/**
	 * Empty here; N_FreeMultiPhotoSelectorActivity overrides it to open the editor with the chosen
	 * list.
	 */
	@Override
	public void onPhotosSelected(final ArrayList photosUri) {
	}


	@Override
	public final void onSelectionCleared() {
		}


	@Override
	public final void updateSelectionText() {
		// Rebuilds the counter from the choose bar's current child count, so it stays correct
		// after any change to the bar.
		this.middleText.setText(String.format(selectedFormat, this.chooseBar.scrollView.itemContainer.getChildCount(), this.maxSelection));

    }
}
