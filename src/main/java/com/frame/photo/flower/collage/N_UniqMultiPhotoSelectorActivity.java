/*
 * A selector screen capped at nine photos; when photos are chosen it sends their content Uris,
 * converted to strings, to N_uniqframeeditor.
 */
package com.frame.photo.flower.collage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;

public class N_UniqMultiPhotoSelectorActivity extends MultiPhotoSelectorActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMaxSelection(9);//明确设置最大选中数量上限为9
        setLayoutBackground(R.color.photo_select_color);

    }




    @Override
    public final void onPhotosSelected(ArrayList paths) {
        Intent intent;
        ArrayList<String> slectedpath=new ArrayList<>();
        // An empty selection starts nothing. Each Uri is sent as a string under the "key_list_path"
        // key, keeping the order of selection.
        if(paths.size()>0){
            intent=new Intent(this, N_uniqframeeditor.class);
            for(int i=0;i<paths.size();i++){
                // The raw list is cast element by element, so anything other than a Uri throws
                // ClassCastException.
                slectedpath.add(((Uri) paths.get(i)).toString());
            }
            intent.putStringArrayListExtra("key_list_path", slectedpath);
            startActivity(intent);
            Log.v("N_UniqMultiPhotoSelectorActivity", "choosedClick");
        }
    }
}
