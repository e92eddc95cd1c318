/*
 * Lets the user pick photos from the MediaStore, first by album and then by individual image, and
 * passes the chosen paths to an editor screen chosen by startMode. initData reads the mode from
 * the IS_START extra and builds one AlbumItem per bucket. EventBus events drive the rest: an
 * AlbumItem opens that album's photo grid, a String path adds to the selection under a per-mode
 * limit, and an Integer position removes one entry. The subscription is active only between
 * onStart and onStop. startWork saves the mode, then opens the matching editor with selectedPaths,
 * or for mode 496 returns the first path as a result.
 */
package com.frame.photo.flower.collage.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.BaseBundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.photo.flower.collage.CollageActivity;
import com.frame.photo.flower.collage.FreeCollageActivity;
import com.frame.photo.flower.collage.MainActivity;
import com.frame.photo.flower.collage.N_3dframeeditor;
import com.frame.photo.flower.collage.N_LenceEditor;
import com.frame.photo.flower.collage.N_uniqframeeditor;
import com.frame.photo.flower.collage.adapter.AlbumDetailAdapter;
import com.frame.photo.flower.collage.adapter.MultiTypeAdapter;
import com.photoflower.photo.frame.collage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlbumItem;
import unnamed.AppBaseActivity;

public class MultiSelectorPhotoActivity extends AppBaseActivity {
    /**
     * Holds one AlbumItem per bucket id. Because rows arrive newest first, each item's path is the
     * newest photo in that album.
     */
    public ArrayList<AlbumItem> albums;

    @BindView(R.id.rv_album)
    RecyclerView mRvAlbum;

    @BindView(R.id.rv_album_detail)
    RecyclerView mRvAlbumDetail;

    @BindView(R.id.rvImages)
    RecyclerView mRvImages;

    @BindView(R.id.txtCount)
    TextView tvPhotoCount;

    @BindView(R.id.tv_album_name)
    TextView tvAlbumName;

    /**
     * Rebuilt from scratch each time an album is opened.
     */
    public ArrayList<String> albumPhotos;
    /**
     * The list itself never changes identity. Each new selectedAdapter is built over it, and its
     * size drives the count text and the per-mode limits.
     */
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * 0 means the album list is showing. Opening an album increments it, and navigateBack resets
     * it to 0 in one step however high it went.
     */
    public int navDepth = 0;
    /**
     * Stays 0 when the intent has no extras. Mode 0 matches no branch in albumDetailEvent, so
     * nothing can be selected in that case.
     */
    public int startMode;
    /**
     * Created in initViews, so startWork relies on initViews having run before it.
     */
    public SharedPreferences.Editor prefsEditor;
    public MultiTypeAdapter albumAdapter;
    public AlbumDetailAdapter albumDetailAdapter;
    public AlbumDetailAdapter selectedAdapter;

    /**
     * The mode is saved on every tap, even when nothing is selected and only a toast follows.
     */
    @OnClick
    public void startWork() {

        // Store the current mode in preferences
        prefsEditor.putInt("IS_START", startMode);
        // commit writes synchronously, so the value is stored before any editor screen starts.
        prefsEditor.commit();
        if (selectedPaths.size() > 0) {
            int mode = startMode;
            Intent intent;
            // Modes 100, 200, 300, 400 and 500 each open a different editor and pass all paths
            // under key_list_path, while 496 returns a result instead. Any other mode does nothing
            // after saving the preference.
            if (mode == 100) {
                intent = new Intent(this, N_uniqframeeditor.class);
                intent.putStringArrayListExtra("key_list_path", this.selectedPaths);
                startActivity(intent);
            } else if (mode == 200) {
                intent = new Intent(this, N_3dframeeditor.class);
                intent.putStringArrayListExtra("key_list_path", this.selectedPaths);
                startActivity(intent);
            } else if (mode == 300) {
                intent = new Intent(this, CollageActivity.class);
                intent.putStringArrayListExtra("key_list_path", this.selectedPaths);
                startActivity(intent);
            } else if (mode == 400) {
                intent = new Intent(this, N_LenceEditor.class);
                intent.putStringArrayListExtra("key_list_path", this.selectedPaths);
                startActivity(intent);
            } else if (mode == 500) {
                intent = new Intent(this, FreeCollageActivity.class);
                intent.putStringArrayListExtra("key_list_path", this.selectedPaths);
                startActivity(intent);
            } else if (mode == 496) {
                // Only the first path is returned, with result code 269 under path_update. This
                // fits mode 496, whose selection is capped at one.
                setResult(269, new Intent().putExtra("path_update", this.selectedPaths.get(0)));
                finish();
            }
        } else {
            // With an empty selection no screen is opened, and only this message is shown.
            Toast.makeText(this, getResources().getString(R.string.noti_min_photo), Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick
    public void backMain() {
        navigateBack();
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.activity_multi_selector_photo;
    }


    @Override
    public final void initViews() {

        tvAlbumName.setText("Album");
        // The editor is kept and reused by startWork.
        prefsEditor = getSharedPreferences("MY_SHARED", MODE_PRIVATE).edit();

    }


    @Override
    public final void initData() {
        // Without extras startMode keeps its default of 0.
        BaseBundle data = getIntent().getExtras();
        if (data != null) {
            this.startMode = data.getInt("IS_START");

        }
        this.albums = new ArrayList<>();
        this.mRvAlbum.setHasFixedSize(true);
        this.mRvAlbum.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows are sorted by datetaken descending, so the first row seen for each bucket is that
        // album's newest photo.
        Cursor photoCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id"}, null, null, "datetaken DESC ");
        HashSet albumSet = new HashSet();
        if (photoCursor != null) {
            // The cursor is walked by absolute position rather than with moveToNext.
            for (int i = 0; i < photoCursor.getCount(); i++) {
                AlbumItem album = new AlbumItem();
                photoCursor.moveToPosition(i);
                int dataColumn = photoCursor.getColumnIndex("_data");
                int bucketNameColumn = photoCursor.getColumnIndex("bucket_display_name");
                int bucketIdColumn = photoCursor.getColumnIndex("bucket_id");
                String bucketName = album.name = photoCursor.getString(bucketNameColumn);
                album.path = photoCursor.getString(dataColumn);
                // bucketId is the de-duplication key below. For rows A(bucket 1), B(bucket 2),
                // C(bucket 1), albums becomes [A, B], and C is dropped because add returns false
                // for a repeated id.
                album.bucketId = photoCursor.getString(bucketIdColumn);
                // One entry per album
                if (albumSet.add(album.bucketId)) {
                    this.albums.add(album);
                }
            }
            // The cursor is closed only when the query returned one, and a null cursor leaves the
            // album list empty.
            photoCursor.close();
        }

        // The adapter is given 0 as its third argument, which distinguishes it from the frame
        // list's 3.
        this.albumAdapter = new MultiTypeAdapter(this, this.albums, 0);
        this.mRvAlbum.setAdapter(this.albumAdapter);
        this.albumAdapter.notifyDataSetChanged();
    }


    /**
     * At depth 0 the screen leaves for MainActivity. Otherwise it returns from an album's photos
     * to the album list and keeps the current selection.
     */
    public final void navigateBack() {
        if (navDepth == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and finishes any
            // activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            navDepth = 0;
            tvAlbumName.setText("Album");
            mRvAlbumDetail.setVisibility(View.GONE);
            mRvAlbum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        // The system back key follows the same two-level rule as the on-screen back control.
        navigateBack();
    }


    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering in onStop balances the registration in onStart, so events stop while the
        // screen is not visible and registration never happens twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Limits per mode: 100 and 300 allow 9, 200 allows 7, 400 allows 5, and 500 and 496 allow 1.
     * For example, in mode 200 with 7 paths already chosen, an eighth is refused with a toast.
     * Nothing checks for a path that is already selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void albumDetailEvent(String pathSelected) {
        int mode = startMode;
        if (mode == 100) {
            if (this.selectedPaths.size() >= 9) {
                Toast.makeText(this, getResources().getString(R.string.noti_max_unique), Toast.LENGTH_SHORT).show();
                return;
            }
            // Each accepted add creates a new layout manager and a new adapter over selectedPaths.
            this.mRvImages.setHasFixedSize(true);
            this.mRvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            this.selectedPaths.add(pathSelected);
            // The text is the new size followed by a mode-specific label, for example 3 plus the
            // unique-count label after the third pick.
            this.tvPhotoCount.setText(this.selectedPaths.size() + " " + getResources().getString(R.string.txt_count_unique));
            this.selectedAdapter = new AlbumDetailAdapter(1, this, selectedPaths);
            this.mRvImages.setAdapter(this.selectedAdapter);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 200) {
            if (this.selectedPaths.size() >= 7) {
                Toast.makeText(this, getResources().getString(R.string.noti_max_3d), Toast.LENGTH_SHORT).show();
                return;
            }
            this.mRvImages.setHasFixedSize(true);
            this.mRvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            this.selectedPaths.add(pathSelected);
            this.tvPhotoCount.setText(this.selectedPaths.size() + " " + getResources().getString(R.string.txt_count_3d));
            this.selectedAdapter = new AlbumDetailAdapter(1, this, selectedPaths);
            this.mRvImages.setAdapter(this.selectedAdapter);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 400) {
            if (this.selectedPaths.size() >= 5) {
                Toast.makeText(this, getResources().getString(R.string.noti_max_framenew), Toast.LENGTH_SHORT).show();
                return;
            }
            this.mRvImages.setHasFixedSize(true);
            this.mRvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            this.selectedPaths.add(pathSelected);
            this.tvPhotoCount.setText(this.selectedPaths.size() + " " + getResources().getString(R.string.txt_count_framenew));
            this.selectedAdapter = new AlbumDetailAdapter(1, this, selectedPaths);
            this.mRvImages.setAdapter(this.selectedAdapter);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 300) {
            if (this.selectedPaths.size() >= 9) {
                Toast.makeText(this, getResources().getString(R.string.noti_max_unique), Toast.LENGTH_SHORT).show();
                return;
            }
            this.mRvImages.setHasFixedSize(true);
            this.mRvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            this.selectedPaths.add(pathSelected);
            this.tvPhotoCount.setText(this.selectedPaths.size() + " " + getResources().getString(R.string.txt_count_unique));
            this.selectedAdapter = new AlbumDetailAdapter(1, this, selectedPaths);
            this.mRvImages.setAdapter(this.selectedAdapter);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 500) {
            if (this.selectedPaths.size() >= 1) {
                Toast.makeText(this, getResources().getString(R.string.noti_max_single), Toast.LENGTH_SHORT).show();
                return;
            }
            this.mRvImages.setHasFixedSize(true);
            this.mRvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            this.selectedPaths.add(pathSelected);
            this.tvPhotoCount.setText(this.selectedPaths.size() + " " + getResources().getString(R.string.txt_count_single));
            this.selectedAdapter = new AlbumDetailAdapter(1, this, selectedPaths);
            this.mRvImages.setAdapter(this.selectedAdapter);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 496) {
            // The test is written the other way round here, but the effect matches mode 500: the
            // first path is accepted and any later one shows the limit toast.
            if (this.selectedPaths.size() < 1) {
                this.mRvImages.setHasFixedSize(true);
                this.mRvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                this.selectedPaths.add(pathSelected);
                this.tvPhotoCount.setText(this.selectedPaths.size() + " " + getResources().getString(R.string.txt_count_single));
                this.selectedAdapter = new AlbumDetailAdapter(1, this, selectedPaths);
                this.mRvImages.setAdapter(this.selectedAdapter);
                this.selectedAdapter.notifyDataSetChanged();
                return;
            }
            Toast.makeText(this, getResources().getString(R.string.noti_max_single), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void albumEvent(AlbumItem album) {

        // Raising the depth makes back navigation return to the album list instead of leaving the
        // screen.
        navDepth++;
        tvAlbumName.setText(album.name);
        mRvAlbum.setVisibility(View.GONE);
        mRvAlbumDetail.setVisibility(View.VISIBLE);
        // Only rows whose bucket_id equals the tapped album's are read, newest first. The query
        // runs on the main thread because of ThreadMode.MAIN.
        Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{album.bucketId}, "datetaken DESC");
        albumPhotos = new ArrayList<>();
        if (query != null) {
            for (int i = 0; i < query.getCount(); i++) {
                query.moveToPosition(i);
                // Skip empty files
                if (new File(query.getString(query.getColumnIndex("_data"))).length() != 0) {
                    // File.length() is also 0 for a path that does not exist, so missing files are
                    // dropped along with empty ones.
                    albumPhotos.add(new String(query.getString(query.getColumnIndex("_data"))));
                }
            }
            query.close();
        }
        // When no photo qualifies, the detail list is shown empty.
        mRvAlbumDetail.setHasFixedSize(true);
        // The detail grid always uses 4 columns, whatever the orientation.
        mRvAlbumDetail.setLayoutManager(new GridLayoutManager(this, 4));
        albumDetailAdapter = new AlbumDetailAdapter(0, this, albumPhotos);
        mRvAlbumDetail.setAdapter(albumDetailAdapter);
        albumDetailAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePhotoEvent(Integer position) {
        int mode = startMode;
        if (mode == 100) {
            // The count shown is size minus one, computed before removeItem runs. For example,
            // with 3 selected it shows 2 followed by the label.
            this.tvPhotoCount.setText((this.selectedPaths.size() - 1) + " " + getResources().getString(R.string.txt_count_unique));
            this.selectedAdapter.removeItem(position);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 200) {
            this.tvPhotoCount.setText((this.selectedPaths.size() - 1) + " " + getResources().getString(R.string.txt_count_3d));
            this.selectedAdapter.removeItem(position);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 400) {
            this.tvPhotoCount.setText((this.selectedPaths.size() - 1) + " " + getResources().getString(R.string.txt_count_framenew));
            this.selectedAdapter.removeItem(position);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 300) {
            this.tvPhotoCount.setText((this.selectedPaths.size() - 1) + " " + getResources().getString(R.string.txt_count_unique));
            this.selectedAdapter.removeItem(position);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 500) {
            this.tvPhotoCount.setText((this.selectedPaths.size() - 1) + " " + getResources().getString(R.string.txt_count_single));
            this.selectedAdapter.removeItem(position);
            this.selectedAdapter.notifyDataSetChanged();
        } else if (mode == 496) {
            this.tvPhotoCount.setText((this.selectedPaths.size() - 1) + " " + getResources().getString(R.string.txt_count_single));
            this.selectedAdapter.removeItem(position);
            this.selectedAdapter.notifyDataSetChanged();
        }
    }
}
