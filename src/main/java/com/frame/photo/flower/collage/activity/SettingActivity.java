/*
 * Shows the settings screen with a banner, the app version and three actions. onCreate inflates
 * the layout, attaches the banner, finds the views and fills in the version. It then registers
 * this activity as the click listener for back, more and share, and onClick picks the action by
 * view id. Back finishes the activity, more opens a store search through a market URI, and share
 * sends plain text with the app label as subject and a store link built from the package name.
 */
package com.frame.photo.flower.collage.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.photoflower.photo.frame.collage.R;

import java.util.Locale;

import unnamed.BaseActivity2;
import unnamed.BaseLayoutHelper;

public class SettingActivity extends BaseActivity2 implements View.OnClickListener {
    public ConstraintLayout btnMore;
    public ConstraintLayout btnShare;
    public FrameLayout flBackAlbum;
    public TextView txtVersion;

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_more) {
            if (id != R.id.btn_share) {
                if (id != R.id.fl_back_album) {
                    // Clicks from any other view do nothing.
                    return;
                }
                finish();
                return;
            }
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", getApplicationInfo().loadLabel(getPackageManager()).toString());
                // The package name is lowercased with Locale.ENGLISH so that the link stays the
                // same under locales with other case rules.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName().toLowerCase(Locale.ENGLISH) + " \n\n");
                startActivity(Intent.createChooser(intent, "Choose One App"));
                return;
            } catch (Exception unused) {
                return;
            }
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            intent.setData(Uri.parse("market://search?q=pub:example+studio"));
            // If no app can handle the market URI, startActivity throws and the exception is
            // swallowed, so the click does nothing.
            startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_setting);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ll_ads);
        BaseLayoutHelper.attachBanner(this, frameLayout);
        this.flBackAlbum = (FrameLayout) findViewById(R.id.fl_back_album);
        this.btnMore = (ConstraintLayout) findViewById(R.id.btn_more);
        this.btnShare = (ConstraintLayout) findViewById(R.id.btn_share);
        TextView textView = (TextView) findViewById(R.id.txt_version);
        this.txtVersion = textView;
        try {
            textView.setText(getString(R.string.st_version) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry shows an empty version line instead of failing.
            this.txtVersion.setText("");
        }
        this.flBackAlbum.setOnClickListener(this);
        this.btnMore.setOnClickListener(this);
        this.btnShare.setOnClickListener(this);
    }
}
