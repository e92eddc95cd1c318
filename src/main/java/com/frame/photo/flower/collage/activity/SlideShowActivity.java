/*
 * Shows a swipeable pager of image files and offers actions on the image in view. initData reads
 * the path list and start index from the Intent, attaches an ImagePagerAdapter built from this
 * activity, and keeps currentPath and position in step with the pager. The info, wallpaper and
 * share actions all act on currentPath. Deletion goes through MediaStore and, when the system asks
 * for the user's consent, runs again once the consent screen returns. Back press returns result
 * 2079 to the caller, while the back button clears the task and opens AlbumActivity.
 */
package com.frame.photo.flower.collage.activity;

import android.app.AlertDialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.photoflower.photo.frame.collage.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppBaseActivity;
import unnamed.BaseLayoutHelper;
import unnamed.DismissClickListener;
import unnamed.ImagePagerAdapter;
import unnamed.SlideShowMenuListener;

public class SlideShowActivity extends AppBaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Paths of the images in pager order; replaced in initData by the images extra.
     */
    public ArrayList<String> images;

    /**
     * Path of the page in view, read by path, setWall, shareImage and the delete retry.
     */
    public String currentPath;
    public SlideShowActivity self;
    public ImagePagerAdapter adapter;
    public File imageFile;
    public BitmapFactory.Options bitmapOptions;
    public int position;
    @BindView(R.id.fl_back_album)
    FrameLayout flBack;
    @BindView(R.id.imageMore)
    ImageView imgMore;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.ll_ads)
    View frViewBanner;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_image_slider;
    }

    @Override
    public void initViews() {
        this.images = new ArrayList<>();
    }

    @Override
    public void initData() {
        this.self = this;
        // The images extra must be present, and pos must index into it when the list is not empty,
        // or this method throws.
        this.images = getIntent().getStringArrayListExtra("images");
        this.position = getIntent().getIntExtra("pos", 0);
        if (this.images.size() <= 0) {
            // finish only schedules closing, so the pager setup below still runs on an empty list.
            finish();
        } else {
            this.currentPath = this.images.get(this.position);
        }
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this);
        this.adapter = imagePagerAdapter;
        this.mViewPager.setAdapter(imagePagerAdapter);
        this.adapter.notifyDataSetChanged();
        // Passing false jumps to the start page without the scroll animation.
        this.mViewPager.setCurrentItem(this.position, false);
        this.mViewPager.addOnPageChangeListener(this);
        BaseLayoutHelper.attachBanner(this, (FrameLayout) this.frViewBanner);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost page shown, so during a drag currentPath can still name the
        // page being left.
        this.currentPath = this.images.get(position);
    }

    @Override
    public void onPageSelected(int i) {
        this.position = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // 2079 is the code AlbumResultListener checks before it reloads the album list.
        setResult(2079, intent);
        finish();
    }

    @OnClick
    public void flBack() {
        Intent intent = new Intent(this, AlbumActivity.class);
        // Clearing the task drops every activity below this one, so AlbumActivity starts afresh
        // instead of receiving a result.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick
    public void imgMore() {
        // Builds the overflow menu anchored to the "more" button and shows it
        ImageView imageView = this.imgMore;
        PopupMenu popup = new PopupMenu(this, imageView);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new SlideShowMenuListener(this));
        popup.show();
    }

    @OnClick
    public void path() {
        this.imageFile = new File(this.currentPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        this.bitmapOptions = options;
        // With inJustDecodeBounds set, only the size is read, no pixels are allocated and
        // decodeFile returns null; outWidth and outHeight are -1 if the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.imageFile.getAbsolutePath(), this.bitmapOptions);
        int width = this.bitmapOptions.outWidth;
        int height = this.bitmapOptions.outHeight;
        String filePath = this.imageFile.getAbsolutePath();
        // File.length returns 0 for a missing file, so the dialog still shows for a path that no
        // longer exists.
        long length = this.imageFile.length();
        // For a 1080x1920 image, the message has the resolution label followed by " : 1080x1920",
        // then size and path lines in the same label : value form.
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.resolution));
        sb.append(" : ");
        sb.append(width);
        sb.append("x");
        sb.append(height);
        sb.append("\n");
        sb.append(getString(R.string.size));
        sb.append(" : ");
        sb.append(BaseLayoutHelper.formatSize(length));
        sb.append("\n");
        sb.append(getString(R.string.path));
        sb.append(" : ");
        sb.append(filePath);

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.photo_info);
        alertDialog.setMessage(sb.toString());
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new DismissClickListener(1));
        alertDialog.show();
    }

    @OnClick
    public void setWall() {
        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
        intent.addCategory("android.intent.category.DEFAULT");
        // The file is passed as a content URI from shareUri with read permission granted, so the
        // receiving app can open it; the type is image/jpeg whatever the file holds.
        intent.setDataAndType(BaseLayoutHelper.shareUri(this, new File(this.currentPath)), "image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("mimeType", "image/jpeg");
        startActivity(Intent.createChooser(intent, getString(R.string.set_wallpaper_as)));
    }

    @OnClick
    public void shareImage() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", BaseLayoutHelper.shareUri(this, new File(this.currentPath)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_with)));
        } catch (Exception unused) {
            // Any failure to build the URI or start the chooser is only logged.
            Log.v("FreeCollageFragment", "Error sharing photo");
        }
    }

    public void deleteFromMediaStore(String filePath) {
        String[] selectionArgs = {filePath};
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        // Looks up the MediaStore row whose _data column equals the file path; only the first
        // match is deleted, and no match means nothing happens.
        Cursor query = contentResolver.query(contentUri, new String[]{"_id"}, "_data = ?", selectionArgs, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    try {
                        contentResolver.delete(ContentUris.withAppendedId(contentUri, query.getLong(query.getColumnIndexOrThrow("_id"))), null, null);
                    } catch (Exception e) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (e instanceof RecoverableSecurityException)) {
                            try {
                                // On Android 10 and later, deleting media the app does not own
                                // throws RecoverableSecurityException; its intent asks the user to
                                // allow the delete, and request code 300 brings the answer to
                                // onActivityResult.
                                startIntentSenderForResult(((RecoverableSecurityException) e).getUserAction().getActionIntent().getIntentSender(), 300, null, 0, 0, 0, null);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            } finally {
                // The cursor is closed whether or not a row was found or the delete failed.
                query.close();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The retry uses currentPath as it is now, not the path first passed in.
        if (resultCode == RESULT_OK && requestCode == 300) {
            deleteFromMediaStore(this.currentPath);
        }
    }
}
