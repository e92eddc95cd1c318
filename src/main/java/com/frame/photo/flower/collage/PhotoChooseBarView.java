/*
 * A horizontal bar of chosen photos. addPhoto inflates one chip per PhotoItem into the inner
 * PhotoChooseScrollView, up to maxCount chips, and records the chip's holder and thumbnail in that
 * view's maps. submitSelection walks the chips in display order, turns each item's imageId into a
 * MediaStore content Uri and hands the list to the SelectionCallback. The scroll view reports
 * deletions back through onItemDeleted. releaseResources recycles the stored thumbnails and sets
 * scrollView to null, so the other methods must not run after it.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ItemDeleteListener;
import unnamed.PhotoBarListener;
import unnamed.PhotoHolder;
import unnamed.PhotoItem;
import unnamed.ScrollRunnable;
import unnamed.SelectionCallback;

public class PhotoChooseBarView extends FrameLayout implements PhotoBarListener {
    public PhotoChooseScrollView scrollView;
    public SelectionCallback listener;
    /**
     * Once this many chips are shown, addPhoto ignores further items without any error.
     */
    public int maxCount = 9;//最大数量上限
    /**
     * 构造函数 - 初始化视图结构
     */
    public PhotoChooseBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 加载自定义布局文件并附加到当前ViewGroup（true表示立即绑定）
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.selector_bar_view, this, true);

        // 通过资源ID获取布局中定义的滚动视图实例
        scrollView = findViewById(R.id.photoChooseScrollView1);

        // 设置自身为回调接口处理者
        scrollView.listener = this;
    }

    /**
     * 核心方法 - 执行最终的数据提交和清理操作
     */
    public final void submitSelection() {
        // 安全检查：确保有注册的外部监听器
        if (listener != null) {
            PhotoChooseScrollView chooseScrollView = this.scrollView;
            ArrayList<Uri> pathList = new ArrayList<>();
            for (int i = 0; i < chooseScrollView.itemContainer.getChildCount(); i++) {
                PhotoItem item = (PhotoItem) chooseScrollView.itemContainer.getChildAt(i).getTag();
                // Appends imageId to the external images content Uri, so an id of "42" becomes
                // that Uri followed by "/42".
                pathList.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.imageId));
            }
            ArrayList<PhotoItem> photoItems = new ArrayList<>();
            for (int i = 0; i < chooseScrollView.itemContainer.getChildCount(); i++) {
                photoItems.add((PhotoItem) chooseScrollView.itemContainer.getChildAt(i).getTag());
            }
             // 调用监听器的回调方法
            if (pathList.size() > 0) {
                listener.onPhotosSelected(pathList);
                listener.onSelectionCleared();
            }


        }
    }

    /**
     * 向列表中添加新的照片项
     */
    public final void addPhoto(PhotoItem item) {
        // 创建新的视图项实例
        if (scrollView.itemContainer.getChildCount() < maxCount) {
            // Below the cap, a chip is added only if inflation and setup succeed before addView.
            PhotoChooseScrollView chooseScrollView = this.scrollView;
            try {
                View view = LayoutInflater.from(chooseScrollView.getContext()).inflate(R.layout.selector_item_view, null);
                ImageButton iconButton = (ImageButton) view.findViewById(R.id.item_icon);
                View deleteButton = (ImageButton) view.findViewById(R.id.delete_icon);
                view.setTag(item);
                PhotoHolder holder = new PhotoHolder();
                holder.itemView = view;
                holder.iconButton = iconButton;
                // holders is keyed by the chip's delete button view.
                chooseScrollView.holders.put(deleteButton, holder);
                deleteButton.setOnClickListener(new ItemDeleteListener(chooseScrollView, view, 3));
                // A null thumbnail still adds the chip with an empty icon; only non-null
                // thumbnails go into bitmaps, so releaseResources recycles only those.
                Bitmap bitmap = item.getThumbnail(chooseScrollView.getContext(), 120);
                if (bitmap != null) {
                    iconButton.setImageBitmap(bitmap);
                    chooseScrollView.bitmaps.put(iconButton, bitmap);
                }
                chooseScrollView.itemContainer.addView(view);
                // Posted to run 150 ms later on this thread's looper, after the chip has been
                // added.
                new Handler().postDelayed(new ScrollRunnable(5, chooseScrollView), 150L);
            } catch (Exception e) {
                // Failures are only logged, and the caller gets no sign that the chip is missing.
                Log.e("PhotoSelectScrollView", e.getMessage() + "Exception");
            }
        }
    }

    /**
     * A chip was deleted: the screen refreshes its counter.
     */
    @Override
    public final void onItemDeleted() {
        if (listener != null) {
            listener.updateSelectionText();
        }
    }

    /**
     * 清理资源的方法
     */
    public final void releaseResources() {
        PhotoChooseScrollView chooseScrollView = this.scrollView;
        if (chooseScrollView != null) {
            HashMap bitmaps = chooseScrollView.bitmaps;
            if (bitmaps != null) {
                for (Map.Entry entry : (Set<Map.Entry>) bitmaps.entrySet()) {
                    ((ImageButton) (View) entry.getKey()).setImageBitmap(null);
                    Bitmap value = (Bitmap) entry.getValue();
                    if (value != null && !value.isRecycled()) {
                        value.recycle();
                    }
                }
                bitmaps.clear();
            }
            HashMap holders = chooseScrollView.holders;
            if (holders != null) {
                holders.clear();
            }
        }
        // addPhoto and submitSelection dereference scrollView, so neither may be called after
        // this.
        scrollView = null;
    }
}
