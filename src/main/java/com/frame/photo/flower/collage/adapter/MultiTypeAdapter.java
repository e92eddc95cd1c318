/*
 * Serves five RecyclerView screens from one class. type chooses the layout, holder, data shape and
 * click handling through parallel switches that must stay in step. data is a List for types 0 to 3
 * and an int array of drawable ids otherwise. The photos field serves two roles: album binding
 * overwrites it with each album's photo list, while the other types' click handlers read it as the
 * owner's listener. For the library type, getItemViewType separates date headers from photos, and
 * onCreateViewHolder receives that value as i.
 */
package com.frame.photo.flower.collage.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.frame.photo.flower.collage.model.PhotoFrame;
import com.photoflower.photo.frame.collage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumItem;
import unnamed.LibraryPhoto;
import unnamed.PositionClickListener;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // 0 album, 1 iframe, 2 library, 3 photo frame, otherwise 3D template
    public final int type;
    public final Context context;
    /**
     * Elements are AlbumItem, PhotoFrame, LibraryPhoto mixed with CharSequence date headers, or
     * PhotoFrame, depending on type; templates use an int array.
     */
    public final Object data;
    // photos of the bound album, or the click listener set by the owner
    public Object photos;

    public MultiTypeAdapter(Context context, Object obj, int type) {
        this.type = type;
        this.context = context;
        this.data = obj;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        switch (type) {
            case 0:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_album, viewGroup, false);
                AlbumAdapter$AlbumHolder albumHolder = new AlbumAdapter$AlbumHolder(inflate);
                ButterKnife.bind(albumHolder, inflate);
                albumHolder.rootView = inflate;
                return albumHolder;
            case 1:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_iframe, viewGroup, false);
                IFrameAdapter$IFrameHolder frameHolder = new IFrameAdapter$IFrameHolder(inflate);
                ButterKnife.bind(frameHolder, inflate);
                return frameHolder;
            case 2:

                LayoutInflater from = LayoutInflater.from(context);
                // i is the view type from getItemViewType, so 1 builds a date header row and any
                // other value builds a photo row.
                if (i == 1) {
                    inflate = from.inflate(R.layout.item_create_date_photo, viewGroup, false);
                    RecyclerView.ViewHolder datePhotoHolder = new LibraryAdapter$DatePhotoHolder(inflate);
                    ButterKnife.bind(datePhotoHolder, inflate);
                    return datePhotoHolder;
                } else {
                    inflate = from.inflate(R.layout.item_library, viewGroup, false);
                    RecyclerView.ViewHolder libraryPhotoHolder = new LibraryAdapter$LibraryPhotoHolder(inflate);
                    ButterKnife.bind(libraryPhotoHolder, inflate);
                    return libraryPhotoHolder;
                }
            case 3:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_frame, viewGroup, false);
                PhotoFrameAdapter$PhotoFrameHolder photoFrameHolder = new PhotoFrameAdapter$PhotoFrameHolder(inflate);
                ButterKnife.bind(photoFrameHolder, inflate);
                return photoFrameHolder;
            default:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_template_3d, viewGroup, false);
                TemplateAdapter3D$TemplateHolder templateHolder = new TemplateAdapter3D$TemplateHolder(inflate);
                ButterKnife.bind(templateHolder, inflate);
                return templateHolder;
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (type) {
            case 0:
                AlbumAdapter$AlbumHolder albumHolder = (AlbumAdapter$AlbumHolder) viewHolder;
                AlbumItem album = (AlbumItem) ((List) data).get(i);
                if (album != null) {
                    // Queries external images in the album's bucket, newest first by date taken,
                    // fetching only the file path and id columns.
                    Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{album.bucketId}, "datetaken DESC");
                    // A new list is made for each bind, so the count shown covers only this
                    // album's photos.
                    this.photos = new ArrayList();
                    if (query != null) {
                        for (int row = 0; row < query.getCount(); row++) {
                            query.moveToPosition(row);
                            int columnIndex = query.getColumnIndex("_data");
                            // skip empty files
                            if (new File(query.getString(columnIndex)).length() != 0) {
                                ArrayList albumPhotos = (ArrayList) this.photos;
                                String string = query.getString(columnIndex);
                                AlbumItem photo = new AlbumItem();
                                photo.path = string;
                                albumPhotos.add(photo);
                            }
                        }
                        // The cursor is closed only inside the null check; a null cursor yields an
                        // empty list and a count of 0.
                        query.close();
                    }
                    // The cover image comes from the album item's own path, not from the first
                    // queried photo.
                    Glide.with(context).load(album.path).into(albumHolder.ivAlbum);
                    albumHolder.tvAlbumName.setText(album.name + "(" + ((List) this.photos).size() + ")");
                    // Mode 2 posts a copy of the album holding its bucket id and name.
                    albumHolder.rootView.setOnClickListener(new SelectClickListener(this, album, 2));
                    return;
                }

                return;
            case 1:
                IFrameAdapter$IFrameHolder iFrameHolder = (IFrameAdapter$IFrameHolder) viewHolder;
                Glide.with(context).load(((PhotoFrame) ((List) data).get(i)).drawableId).into(iFrameHolder.ivFrame);
                // Mode 1 passes the holder, so the selected frame is the holder's current
                // position.
                iFrameHolder.ivFrame.setOnClickListener(new SelectClickListener(this, iFrameHolder, 1));
                return;
            case 2:
                // Photo rows and date rows share this type, and the holder class decides which
                // branch binds.
                if (viewHolder instanceof LibraryAdapter$LibraryPhotoHolder) {
                    LibraryPhoto libraryPhoto = (LibraryPhoto) ((List) data).get(i);
                    LibraryAdapter$LibraryPhotoHolder libraryPhotoHolder = (LibraryAdapter$LibraryPhotoHolder) viewHolder;
                    Glide.with(context).load(libraryPhoto.path).placeholder(R.drawable.effect_0_thumb).into(libraryPhotoHolder.iv_photo);
                    libraryPhotoHolder.iv_photo.setOnClickListener(new SlideShowClickListener(this, libraryPhotoHolder, libraryPhoto));
                    return;
                }
                ((LibraryAdapter$DatePhotoHolder) viewHolder).tv_date_photo.setText((CharSequence) ((List) data).get(i));
                return;
            case 3:
                PhotoFrameAdapter$PhotoFrameHolder photoFrameHolder = (PhotoFrameAdapter$PhotoFrameHolder) viewHolder;
                PhotoFrame photoFrame = (PhotoFrame) ((List) data).get(i);
                Glide.with(context).load(photoFrame.drawableId).into(photoFrameHolder.ivFrame);
                // Carries the position and the frame so the handler can open the frame list at
                // this index.
                photoFrameHolder.ivFrame.setOnClickListener(new ItemClickListener(this, i, photoFrame));
                return;
            default:
                TemplateAdapter3D$TemplateHolder templateHolder = (TemplateAdapter3D$TemplateHolder) viewHolder;
                // data is an int[] here, so i indexes drawable ids directly.
                Glide.with(context).load(((int[]) data)[i]).into(templateHolder.ivTemplate);
                templateHolder.ivTemplate.setOnClickListener(new PositionClickListener(this, i, 18));
                return;
        }
    }

    /**
     * Types 4 and up count the int array's length, and all others count the List's size; each cast
     * must match the shape of data.
     */
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((List) this.data).size();
            case 1:
                return ((List) this.data).size();
            case 2:
                return ((List) this.data).size();
            case 3:
                return ((List) this.data).size();
            default:
                return ((int[]) this.data).length;
        }
    }

    /**
     * Outside the library type every row reports 0, which onCreateViewHolder ignores.
     */
    public final int getItemViewType(int i) {
        switch (type) {
            case 2:
                // date headers are 1, photos are 2
                return ((List) this.data).get(i) instanceof LibraryPhoto ? 2 : 1;
            default:
                return 0;
        }
    }
}
