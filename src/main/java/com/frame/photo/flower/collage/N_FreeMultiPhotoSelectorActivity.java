/*
 * A selector variant limited to seven photos on its own background colour, which opens
 * N_3dframeeditor with the chosen photo Uris.
 */
package com.frame.photo.flower.collage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;

public class N_FreeMultiPhotoSelectorActivity extends MultiPhotoSelectorActivity  {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which binds the counter and choose bar that this call writes
		// to; the counter then shows 0 of 7.
		setMaxSelection(7);
		setLayoutBackground(R.color.photo_select_color);
	}


	@Override
	public final void onPhotosSelected(final ArrayList uriList) {
		ArrayList<String>	uriStringList= new ArrayList<>();
		// An empty selection does nothing. Otherwise each Uri is passed as a string under the
		// "key_list_path" extra.
		if(uriList.size()>0) {
			Intent i = new Intent(this, N_3dframeeditor.class);
			for (int j = 0; j < uriList.size(); ++j) {
				// Elements arrive untyped and are cast to Uri one at a time, so a non-Uri element
				// throws ClassCastException.
				uriStringList.add(((Uri) uriList.get(j)).toString());
			}
			i.putStringArrayListExtra("key_list_path", uriStringList);
			startActivity(i);
			Log.v("FreeMultiPhotoSelectorActivity", "choosedClick");
		}
	}
}
