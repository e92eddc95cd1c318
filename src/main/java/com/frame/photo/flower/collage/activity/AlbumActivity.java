package com.frame.photo.flower.collage.activity;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;

public class AlbumActivity extends AppBaseActivity implements ResultCallback {
    public ArrayList items;
    public SimpleDateFormat dateFormat;

    @BindView
    View frViewBanner;

    @BindView
    RecyclerView mRvLibrary;

    @BindView
    TextView tvempty;

    public MultiTypeAdapter adapter;
    public final ResultLauncher resultRequest;

    /**
     * The launcher has to be registered in the constructor, before the activity starts; the
     * counter suffix gives each new instance its own key.
     */
    public AlbumActivity() {
        // Registers the activity-result launcher with a unique request key
        ResultContract contract = new ResultContract();
        AlbumResultListener listener = new AlbumResultListener(this);
        String key = "activity_rq#" + r.getAndIncrement();
        resultRequest = this.s.d(key, this, contract, listener);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_album;
    }

    @Override
    public final void initViews() {
        dateFormat = new SimpleDateFormat("d MMM yyyy");
        mRvLibrary.setHasFixedSize(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        GridLayoutManager g;
        // Portrait uses a 4-column grid; landscape and square screens get 5.
        if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
            g = new GridLayoutManager(4);
        } else {
            g = new GridLayoutManager(5);
        }
        g.J = new AlbumSpanLookup(this);
        mRvLibrary.setLayoutManager(g);
    }

    @Override
    public final void initData() {
        new ArrayList<>();
        this.items = new ArrayList<>();
        new ArrayList<>();
        AlbumResultListener listener = new AlbumResultListener(this);
        LibraryLoadTask task = new LibraryLoadTask();
        // The task gets its own formatter with the same pattern as the field (day without leading
        // zero, short month name, four-digit year).
        task.dateFormat = new SimpleDateFormat("d MMM yyyy");
        // Results from the background load come back through this listener.
        task.listener = listener;
        task.execute();
        // frViewBanner is bound as a plain View, so the ll_ads layout view must be a FrameLayout
        // or this cast throws.
        BaseLayoutHelper.loadBanner(this, (FrameLayout) frViewBanner);
    }

    @OnClick
    public void backToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing MainActivity is brought forward
        // and the activities above it are finished.
        intent.setFlags(67108864);
        startActivity(intent);
        finish();
    }

    @Override
    @OnClick
    public void onBackPressed() {

        // Back only closes this screen, unlike backToMain, which restarts MainActivity.
        finish();
    }
}
