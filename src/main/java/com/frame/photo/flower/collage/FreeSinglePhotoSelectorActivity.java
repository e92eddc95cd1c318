/*
 * Single-photo picker that builds on the parent selector: after the parent's setup it limits
 * selection to one photo, fills the counter text and recolours three panels, and once photos are
 * chosen it passes their Uri strings to FreeCollageActivity.
 */
package com.frame.photo.flower.collage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;

public class FreeSinglePhotoSelectorActivity extends SinglePhotoSelectorActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so middleText and selectedFormat are expected to be ready;
		// the format receives the values 0 and 1.
		this.middleText.setText(String.format(this.selectedFormat, Integer.valueOf(0), Integer.valueOf(1)));
		// The choose bar and the activity each keep their own limit, so both are set to one.
		this.chooseBar.maxCount = 1;
		String.valueOf(1);
		this.maxSelect = 1;
		findViewById(R.id.listView1).setBackgroundColor(getResources().getColor(R.color.photo_select_color));
		findViewById(R.id.middlelayout).setBackgroundColor(getResources().getColor(R.color.photo_select_color));
		findViewById(R.id.layout_bottom).setBackgroundColor(getResources().getColor(R.color.photo_select_color));
	}

	@Override
	public final void onPhotosSelected(ArrayList selectedPhotos) {
		ArrayList<String> array = new ArrayList<>();
		// An empty selection starts no activity and does nothing.
		if (selectedPhotos.size() > 0) {
			Intent intent = new Intent(FreeSinglePhotoSelectorActivity.this, FreeCollageActivity.class);
			for (int i = 0; i < selectedPhotos.size(); i++) {
				// Each element must be a Uri or this cast throws; the receiver reads them back as
				// strings under "key_list_path".
				array.add(((Uri) selectedPhotos.get(i)).toString());
			}
			intent.putStringArrayListExtra("key_list_path", array);
			startActivity(intent);
			Log.v("FreeMultiPhotoSelectorActivity", "choosedClick");
		}
	}
}
