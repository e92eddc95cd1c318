/*
 * Shows the device photo library in a grid and starts loading its entries as soon as the activity
 * is set up. initViews picks 4 columns when the screen is taller than wide and 5 otherwise, and
 * sizes items through AlbumSpanLookup. initData resets libraryItems, hands a LibraryLoadTask a
 * date formatter and an AlbumResultListener, starts it, and then requests the banner. The close
 * button goes back to MainActivity, while the system back key only finishes this screen.
 */
package com.frame.photo.flower.collage.activity;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.photo.flower.collage.MainActivity;
import com.frame.photo.flower.collage.adapter.MultiTypeAdapter;
import com.photoflower.photo.frame.collage.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import unnamed.AlbumSpanLookup;
import unnamed.AppBaseActivity;
import unnamed.BaseLayoutHelper;
import unnamed.LibraryLoadTask;
import unnamed.OnLibraryPhotoSelectedListener;

public class AlbumActivity extends AppBaseActivity implements OnLibraryPhotoSelectedListener {
    /**
     * Replaced by a new, empty list each time initData runs.
     */
    public ArrayList<String> libraryItems;
    public SimpleDateFormat dateFormat;

    @BindView(R.id.ll_ads)
    View frViewBanner;

    @BindView(R.id.rv_library)
    RecyclerView mRvLibrary;

    @BindView(R.id.tv_empty)
    TextView tvempty;

    public MultiTypeAdapter adapter;
    public final ActivityResultLauncher<Intent> resultRequest;

    /**
     * The launcher has to be registered in the constructor, before the activity starts; the
     * registry gives each new instance its own key.
     */
    public AlbumActivity() {
        // Registers the activity-result launcher with a unique request key
        resultRequest = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AlbumResultListener(this));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_album;
    }

    @Override
    public final void initViews() {
        // The pattern gives the day without a leading zero, the short month name in the default
        // locale, and a four-digit year.
        dateFormat = new SimpleDateFormat("d MMM yyyy");
        mRvLibrary.setHasFixedSize(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        GridLayoutManager g;
        // The grid is 4 columns in portrait and 5 otherwise. For example, 1080x1920 gives 4
        // columns, and a square display gives 5 because the test is strictly less-than.
        if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
            g = new GridLayoutManager(this, 4);
        } else {
            g = new GridLayoutManager(this, 5);
        }
        // Per-item span widths come from AlbumSpanLookup, which is given this activity.
        g.setSpanSizeLookup(new AlbumSpanLookup(this));
        mRvLibrary.setLayoutManager(g);
    }

    @Override
    public final void initData() {
        new ArrayList<>();
        this.libraryItems = new ArrayList<>();
        new ArrayList<>();
        // This listener is a separate instance from the one passed to the launcher in the
        // constructor.
        AlbumResultListener listener = new AlbumResultListener(this);
        LibraryLoadTask task = new LibraryLoadTask();
        // The task gets its own formatter with the same pattern rather than the dateFormat field.
        task.dateFormat = new SimpleDateFormat("d MMM yyyy");
        task.listener = listener;
        task.execute();
        // The cast fails with ClassCastException if the ll_ads view in the layout is not a
        // FrameLayout.
        BaseLayoutHelper.loadBanner(this, (FrameLayout) frViewBanner);
    }

    @OnClick
    public void backToMain() {
        // Used by the on-screen back control, unlike the system back key, which only finishes.
        Intent intent = new Intent(this, MainActivity.class);
        // An existing MainActivity is brought forward and the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing here keeps the album screen from staying in the back stack behind
        // MainActivity.
        finish();
    }

    @Override
    @OnClick
    public void onBackPressed() {

        // Finishes directly without calling super, so no MainActivity intent is started on this
        // path.
        finish();
    }
}
