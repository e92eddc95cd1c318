/*
 * Lets the user pick a decorative frame from a fixed list of drawables shown in a RecyclerView.
 * initData builds the PhotoFrame list in a set order, mostly through ToolbarBinder.addFrame with
 * one direct add at the end. It then gives the list to a MultiTypeAdapter built with argument 3
 * and assigns this activity to the adapter's photos field. initViews loads the banner, tints the
 * back icon white, and installs the toolbar as the action bar, so up-navigation reaches
 * onOptionsItemSelected.
 */
package com.frame.photo.flower.collage.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.frame.photo.flower.collage.adapter.MultiTypeAdapter;
import com.frame.photo.flower.collage.model.PhotoFrame;
import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;

import unnamed.AppBaseActivity;
import unnamed.BaseLayoutHelper;
import unnamed.OnFrameSelectedListener;
import unnamed.ToolbarBinder;

public class FrameChooseActivity extends AppBaseActivity implements OnFrameSelectedListener {
    /**
     * The order in which entries are added here is the order handed to the adapter.
     */
    public ArrayList<PhotoFrame> frames;

    @BindView(R.id.ll_ads)
    View frViewBanner;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.rv_frame)
    RecyclerView rvFrame;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_frame_choose;
    }

    @Override
    public final void initData() {
        // The animation is loaded and given a 400 ms duration, but the result is not stored.
        AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_moreapps).setDuration(400);

        this.frames = new ArrayList<>();

        // Each call passes the same list along with one drawable id, and the calls run top to
        // bottom.
        ToolbarBinder.addFrame(R.drawable.frame_1, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_2, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_3, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_4, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_5, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_6, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_7, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_8, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_9, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_10, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_11, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_12, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_13, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_14, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_15, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_16, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_17, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_18, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_19, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_20, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_21, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_22, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_23, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_24, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_25, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_26, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_27, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_28, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_29, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_30, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_31, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_32, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_33, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_34, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_35, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_36, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_37, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_38, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_39, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_40, this.frames);


        // After frame_40 the sequence continues with 50 through 57, then 41 and 60, so ids 42 to
        // 49, 58 and 59 are not added here.
        ToolbarBinder.addFrame(R.drawable.frame_50, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_51, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_52, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_53, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_54, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_55, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_56, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_57, this.frames);

        ToolbarBinder.addFrame(R.drawable.frame_41, this.frames);
        ToolbarBinder.addFrame(R.drawable.frame_60, this.frames);

        // The last frame is built directly with the PhotoFrame constructor instead of through
        // addFrame.
        frames.add(new PhotoFrame(R.drawable.frame_61));

        // The adapter is created only after the list is complete, with 3 as its third constructor
        // argument.
        MultiTypeAdapter adapter = new MultiTypeAdapter(this, this.frames, 3);
        rvFrame.setAdapter(adapter);
        // The photos field is set right after setAdapter in the same main-thread call, before any
        // tap on a list item can be handled.
        adapter.photos = this;


    }

    @Override
    public final void initViews() {
        BaseLayoutHelper.loadBanner(this, (FrameLayout) frViewBanner);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back);
        // SRC_ATOP draws white only where the icon is opaque, so its shape is kept.
        drawable.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
        this.mToolbar.setNavigationIcon(drawable);
        // Setting the toolbar as the support action bar makes navigation-icon clicks arrive as
        // menu items in onOptionsItemSelected.
        this.setSupportActionBar(mToolbar);
        // The null check covers an action bar that is not available after setSupportActionBar.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // On a match the activity finishes, but control still falls through to super, and super's
        // result is returned.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
