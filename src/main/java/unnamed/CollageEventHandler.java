/*
 * Routes the free collage screen's UI callbacks (frame picks, tool bar buttons, background, text,
 * color and gradient choices, loaded bitmaps and the save action) to FreeCollageActivity and its
 * views. The handler holds only the activity. Everything else it reads or writes is on that
 * activity or in static fields such as freeView, bottomBar, highBarLayout, overlayView,
 * fullScreenPanel and EditorConstants, so these must be set up before any callback runs. Saving
 * (onAction 4) draws the background, the sticker layer and the frame into one 800 px wide bitmap,
 * keeps it as the activity's savedBitmap and passes it to ImageSaver as JPEG. Several handlers
 * build new CollageEventHandler instances over the same activity; these act the same, since the
 * activity is their only state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.photo.flower.collage.FramesViewProcess;
import com.frame.photo.flower.collage.FreeCollageActivity;
import com.frame.photo.flower.collage.FreeView;
import com.frame.photo.flower.collage.StickerCanvasView;
import com.photoflower.photo.frame.collage.R;

import java.util.HashMap;

/**
 * One object implements all seven listener interfaces, so a single instance can be registered with
 * item lists, the color picker, the tool bar, the sticker and background panels and the gradient
 * strip.
 */
public final class CollageEventHandler implements ItemListener, ColorPickerListener,
        CollageItemListener, TopBarListener, StickerPanelListener, BackgroundOptionListener, GradientListener {
    /**
     * Public because the save path reaches the activity through saveHandler.activity.
     */
    public final FreeCollageActivity activity;

    public CollageEventHandler(FreeCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(CollageItem item) {
        // A null item is ignored, leaving the current frame and the lastFrameUsed tag unchanged;
        // an item that is not a FrameItem throws ClassCastException at the cast.
        if (item != null) {
            FrameItem frame = (FrameItem) item;

            activity.selectedFrame = frame;
            FreeCollageActivity.freeView.setFrame(frame);

            // The tag is FrameUse_ followed by the item name; onAction(4) checks it before saving.
            activity.lastFrameUsed = "FrameUse_" + item.name;
        }
    }

    @Override
    public void attach(EditRequest itemData) {
        // The request is registered with the activity together with a CallbackTask in mode 2 that
        // holds this handler.
        CallbackTask task = new CallbackTask(2, this);
        itemData.register(activity, task);
    }

    /**
     * Tool bar actions: 2 opens the background panel, 3 the text dialog, 4 toggles the overlay
     * bar, 5 opens the template panel and 6 the common bar; other values do nothing.
     */
    public final void onToolbarAction(int action) {
        if (action == 2) {
            activity.showBackgroundPanel();
        } else if (action == 3) {
            FreeCollageActivity.resetPanels();
            FreeCollageActivity.bottomBar.setItemSelected(3, true);
            // Other panels are reset and bottom bar item 3 is selected before the full-screen text
            // dialog is built.
            activity.textDialog = new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
            activity.textDialog.setView(activity.getLayoutInflater().inflate(R.layout.frag_editor_text, null));
            // Showing the dialog creates its content, and that content must exist before
            // findViewById below can find the inflated views.
            activity.textDialog.show();

            // The text controls take the lower half of the screen
            View controlLayout = (RelativeLayout) activity.textDialog.findViewById(R.id.fg_editor_text_control_rl);
            // Sizes come from the default display; e.g. metrics of 1080x2340 make the controls
            // 1080 wide and 1170 high.
            WindowManager windowManager = (WindowManager) activity.getSystemService("window");
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            controlLayout.getLayoutParams().height = metrics.heightPixels / 2;
            controlLayout.getLayoutParams().width = metrics.widthPixels;
            activity.textDialog.show();

            activity.textPreview = (TextView) activity.textDialog.findViewById(R.id.TextviewName);
            activity.colorButton = (ImageView) activity.textDialog.findViewById(R.id.tvcolor);
            activity.keyboardButton = (ImageView) activity.textDialog.findViewById(R.id.ivtext);
            activity.fontGrid = (GridView) activity.textDialog.findViewById(R.id.gridViewFont);
            activity.backgroundGrid = (GridView) activity.textDialog.findViewById(R.id.gridViewBackground);
            activity.textInput = (EditText) activity.textDialog.findViewById(R.id.edittext);
            // -1 is opaque white (0xFFFFFFFF) as an ARGB int.
            activity.textInput.setHintTextColor(-1);
            // EditorConstants.fontIndex must be a valid index into fontFileNames, or this throws
            // ArrayIndexOutOfBoundsException.
            activity.textPreview.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontFileNames[EditorConstants.fontIndex]));
            LinearLayout inputLayout = (LinearLayout) activity.textDialog.findViewById(R.id.edittextlayout);
            inputLayout.setVisibility(View.VISIBLE);
            // The dialog opens on typing: the input layout is visible and the font grid hidden,
            // and the background grid is made visible below.
            activity.fontGrid.setVisibility(View.GONE);
            activity.textPreview = (TextView) activity.textDialog.findViewById(R.id.TextviewName);
            activity.textPreview.setHintTextColor(-1);
            activity.doneButton = (ImageView) activity.textDialog.findViewById(R.id.action_done);
            activity.cancelButton = (ImageView) activity.textDialog.findViewById(R.id.action_cancel);
            activity.fontButton = (ImageView) activity.textDialog.findViewById(R.id.ivfont);
            activity.fontGrid = (GridView) activity.textDialog.findViewById(R.id.gridViewFont);
            activity.backgroundGrid = (GridView) activity.textDialog.findViewById(R.id.gridViewBackground);
            activity.backgroundGrid.setVisibility(View.VISIBLE);
            // The preview starts in the color last picked, which onColorSelected keeps in
            // EditorConstants.
            activity.textPreview.setTextColor(EditorConstants.textColor);

            // The two adapters differ only by mode: 1 for the font grid and 2 for the background
            // grid.
            BlendItemClickListener fontAdapter = new BlendItemClickListener(activity, 1);
            BlendItemClickListener backgroundAdapter = new BlendItemClickListener(activity, 2);
            activity.fontGrid.setAdapter(fontAdapter);
            activity.backgroundGrid.setAdapter(backgroundAdapter);
            // The font and keyboard buttons use the font and text panel listeners every text
            // dialog shares, with the free collage's trailing mode (0 or 1) and the input layout.
            activity.fontButton.setOnClickListener(new FontPanelClickListener(activity, activity.textInput, inputLayout, 0));
            // Done, cancel and color share ActivityClickListener and are told apart by modes 4, 5
            // and 6.
            activity.doneButton.setOnClickListener(new ActivityClickListener(activity, 4));
            activity.cancelButton.setOnClickListener(new ActivityClickListener(activity, 5));
            activity.colorButton.setOnClickListener(new ActivityClickListener(activity, 6));
            // Each edit of the input passes through TextInputWatcher in mode 0.
            activity.textInput.addTextChangedListener(new TextInputWatcher(activity, 0));
            activity.keyboardButton.setOnClickListener(new TextPanelClickListener(activity, inputLayout, 1));
            // Handler() binds to the calling thread's looper, which is the UI thread for a click,
            // so DelayedAction mode 1 runs there after 500 ms.
            new Handler().postDelayed(new DelayedAction(activity, 1), 500L);
        } else if (action == 4) {
            // If an overlay bar exists, the button acts as a second press: panels are reset, item
            // 4 is unselected and the canvas margin is recomputed.
            if (FreeCollageActivity.overlayView != null) {
                FreeCollageActivity.resetPanels();
                FreeCollageActivity.bottomBar.setItemSelected(4, false);
                activity.updateCanvasMargin();
            } else {
                FreeCollageActivity.resetPanels();
                FreeCollageActivity.bottomBar.setItemSelected(4, true);
                FreeCollageActivity.isEditing = true;
                FreeCollageActivity.overlayView = new OverlayView(activity);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FreeCollageActivity.overlayView
                        .getLayoutParams();
                // The bar is 120 dp converted to pixels. When the view has no layout params yet it
                // gets full width (-1 is MATCH_PARENT) and that height; existing params are kept.
                int barHeight = ScreenUtils.dpToPx(activity, 120.0F);
                RelativeLayout.LayoutParams params = layoutParams == null ? new RelativeLayout.LayoutParams(-1, barHeight)
                        : layoutParams;
                FreeCollageActivity.overlayView.setLayoutParams(params);
                // Slide the bar in from below
                Animation animation = new TranslateAnimation(0.0F, 0.0F, barHeight, 0.0F);
                animation.setDuration(activity.animDuration);
                FreeCollageActivity.highBarLayout.addView(FreeCollageActivity.overlayView);
                // Clicks on the bar come back through a fresh handler on the same activity.
                FreeCollageActivity.overlayView.listener = new CollageEventHandler(activity);
                // The margin is recomputed after addView, once overlayView is set and attached.
                activity.updateCanvasMargin();
                FreeCollageActivity.overlayView.startAnimation(animation);
            }
        } else if (action == 5) {
            activity.showTemplatePanel();
        } else if (action == 6) {
            activity.toggleCommonBar();
        }
    }

    @Override
    public void onItemUpdated(int type, CollageItem item) {
        if (item instanceof ColorItem) {
            ColorItem colorItem = (ColorItem) item;
            FreeCollageActivity.freeView.setBackgroundColor(colorItem.color);
        } else if (item instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) item;
            FreeCollageActivity.freeView.setBackgroundPattern(imageItem.getBitmap());
        } else if (item instanceof TextItem) {
            // The instanceof test above makes this cast safe.
            TextItem textItem = (TextItem) item;

            // A fresh TextItem is built instead of reusing the picked one. It copies the text, but
            // only the alignment values 2 and 5 and the style values 1 and 2; other values leave
            // the new item's defaults.
            TextItem textData = new TextItem();
            textData.activity = activity;
            textData.text = textItem.text;

            if (textItem.alignment == 2)
                textData.alignment = 2;
            else if (textItem.alignment == 5)
                textData.alignment = 5;

            if (textItem.style == 1)
                textData.style = 1;
            else if (textItem.style == 2)
                textData.style = 2;

            FreeCollageActivity.freeView.addText(textData);
        }
    }

    @Override
    public final void onColorSelected(int pickedColor, Integer[] selectedColors) {
        EditorConstants.textColor = pickedColor;
        activity.textPreview.setTextColor(pickedColor);
        activity.textPreview.setTextColor(pickedColor);
        activity.textPreview.setHintTextColor(pickedColor);

        // Non-null entries are shown in a short toast as uppercase hex, one per line; e.g.
        // 0xFFFF0000 appears as #FFFF0000. An empty or all-null array shows no toast.
        if (selectedColors != null) {
            StringBuilder collector = null;
            for (Integer pixel : selectedColors) {
                if (pixel == null) {
                    continue;
                }

                // The builder is created lazily, so the header appears only when at least one
                // color is present.
                if (collector == null) {
                    collector = new StringBuilder("Color List:");
                }
                collector.append("\r\n#" + Integer.toHexString(pixel.intValue()).toUpperCase());
            }

            if (collector != null) {
                Toast.makeText(activity.getApplicationContext(), collector.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAction(int action) {
        if (action == 4) {
            FreeCollageActivity.resetPanels();
            String frameUsed = activity.lastFrameUsed;
            if (frameUsed != null && frameUsed != "") {
                new HashMap<>().put("FrameUse", activity.lastFrameUsed);
            }
            String templateUsed = activity.lastTemplateUsed;
            if (templateUsed != null && templateUsed != "") {
                new HashMap<>().put("TemplateUse", templateUsed);
            }
            Bitmap sharedBitmap = BitmapCache.bitmap;
            Bitmap previous = activity.savedBitmap;
            // Any earlier saved bitmap is recycled and cleared before a new 800 px wide one is
            // allocated.
            if (previous != null) {
                if (!previous.isRecycled()) {
                    activity.savedBitmap.recycle();
                }
                activity.savedBitmap = null;
            }

            // Render the collage at a fixed width of 800 px, keeping the view's aspect ratio
            FreeView view = FreeCollageActivity.freeView;
            CollageEventHandler saveHandler = new CollageEventHandler(activity);
            Paint paint = new Paint();
            float targetWidth = 800;
            // The height keeps the view's aspect ratio, rounded to nearest; e.g. a 1080x1350 view
            // gives 1350/1080*800+0.5 = 1000.5, so 1000 px.
            int outputHeight = (int) ((float) view.getHeight() / view.getWidth() * targetWidth + 0.5F);
            int backgroundHeight = (int) ((float) view.getHeight() / view.getWidth() * targetWidth + 0.5F);
            // Only the background height falls back to 800 px (square) when the ratio rounds to 0.
            if (backgroundHeight == 0) {
                backgroundHeight = 800;
            }
            Bitmap background;
            // Background sources in order of precedence: a drawable stretched over the output,
            // else a live pattern bitmap tiled, else a flat fill of backgroundColor.
            if (view.backgroundDrawable != null) {
                background = Bitmap.createBitmap(800, backgroundHeight, Bitmap.Config.ARGB_8888);
                Canvas backgroundCanvas = new Canvas(background);
                Rect rect = new Rect();
                rect.left = 0;
                rect.right = 800;
                rect.top = 0;
                rect.bottom = backgroundHeight;
                // setBounds changes the drawable's own bounds; they are set back to the view size
                // after the render, further down.
                view.backgroundDrawable.setBounds(rect);
                view.backgroundDrawable.draw(backgroundCanvas);
            } else {
                Bitmap pattern = view.patternBitmap;
                if (pattern != null && !pattern.isRecycled()) {
                    // Tile the pattern over the whole output
                    int patternAreaHeight = (int) ((float) view.getHeight() / view.getWidth() * targetWidth + 0.5F);
                    int width = view.patternBitmap.getWidth();
                    int height = view.patternBitmap.getHeight();
                    // Ceiling divisions: a 300x250 tile over 800x1000 gives (300+799)/300 = 3
                    // columns and (1000+249)/250 = 4 rows, and the bitmap edge clips the last
                    // column and row.
                    int columns = (width + 799) / width;
                    int rows = (patternAreaHeight + height - 1) / height;
                    background = Bitmap.createBitmap(800, patternAreaHeight, Bitmap.Config.ARGB_8888);
                    Canvas backgroundCanvas = new Canvas(background);
                    for (int column = 0; column < columns; column++) {
                        Bitmap tile = view.patternBitmap;
                        float left = column * width;
                        backgroundCanvas.drawBitmap(tile, left, 0.0F, null);
                        // Row 0 is drawn just above, so this loop starts at row 1.
                        for (int row = 1; row < rows; row++) {
                            backgroundCanvas.drawBitmap(view.patternBitmap, left, row * height, null);
                        }
                    }
                } else {
                    background = Bitmap.createBitmap(800, backgroundHeight, Bitmap.Config.ARGB_8888);
                    Canvas backgroundCanvas = new Canvas(background);
                    Paint colorPaint = new Paint();
                    colorPaint.setColor(view.backgroundColor);
                    // Dithering is off, so the flat color is written exactly.
                    colorPaint.setDither(false);
                    backgroundCanvas.drawRect(new Rect(0, 0, 800, backgroundHeight), colorPaint);
                }
            }
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap result = Bitmap.createBitmap(800, outputHeight, config);
            Canvas canvas = new Canvas(result);
            // The background is drawn once and then recycled, since only the composed result is
            // kept.
            if (background != null) {
                canvas.drawBitmap(background, 0.0F, 0.0F, paint);
                if (!background.isRecycled()) {
                    background.recycle();
                }
            }
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);

            // Draw the overlays unselected, at their largest recorded size
            StickerController renderer = view.stickerCanvasView.controller;
            Bitmap overlayBitmap;
            // Without a sticker controller there is no overlay layer, and only the background and
            // frame are drawn.
            if (renderer == null) {
                overlayBitmap = null;
            } else {
                View rendererView = renderer.view;
                int width = rendererView.getWidth();
                int height = rendererView.getHeight();
                RenderState size = renderer.canvasOptions;
                // The current layer size is recorded and the maximum grows to meet it, so maxWidth
                // and maxHeight are never below width and height and both scale factors are at
                // least 1.
                size.width = width;
                if (width > size.maxWidth) {
                    size.maxWidth = width;
                }
                size.height = height;
                if (height > size.maxHeight) {
                    size.maxHeight = height;
                }
                size.offset = 0;
                size.pendingItem = null;
                size.dirty = false;
                StickerCanvasView drawer = renderer.view;
                TextDrawable selected = renderer.stickerInfo;
                // The flag is not restored after saving, so the sticker stays unselected on
                // screen.
                if (selected != null && selected.selected) {
                    selected.selected = false;
                }
                RenderState drawerState = renderer.canvasOptions;
                int maxWidth = drawerState.maxWidth;
                int maxHeight = drawerState.maxHeight;
                // e.g. a 1080x1350 layer whose largest recorded size is 1440x1800 scales by
                // 1440/1080 = 1.333 on both axes, so the view fills a 1440x1800 bitmap.
                float scaleX = (float) maxWidth / drawerState.width;
                float scaleY = (float) maxHeight / drawerState.height;
                overlayBitmap = Bitmap.createBitmap(maxWidth, maxHeight, config);
                Canvas overlayCanvas = new Canvas(overlayBitmap);
                overlayCanvas.scale(scaleX, scaleY);
                drawer.draw(overlayCanvas);
            }
            if (overlayBitmap != null) {
                // The whole overlay bitmap is stretched onto 800 x outputHeight, which resamples
                // it from its own resolution.
                canvas.drawBitmap(overlayBitmap, new Rect(0, 0, overlayBitmap.getWidth(), overlayBitmap.getHeight()),
                        new Rect(0, 0, 800, outputHeight), null);
                if (!overlayBitmap.isRecycled()) {
                    overlayBitmap.recycle();
                }
            }
            FramesViewProcess framesView = view.framesView;
            if (framesView != null) {
                // The frame is drawn from a copy, which is then recycled, so the view's own
                // frameBitmap stays usable; a missing or recycled frame is skipped.
                Bitmap frameBitmap = framesView.frameBitmap == null || framesView.frameBitmap.isRecycled() ? null : framesView.frameBitmap.copy(Bitmap.Config.ARGB_8888, false);
                if (frameBitmap != null && !frameBitmap.isRecycled()) {
                    canvas.drawBitmap(frameBitmap, null, new Rect(0, 0, 800, outputHeight), new Paint());
                    if (!frameBitmap.isRecycled()) {
                        frameBitmap.recycle();
                    }
                }
            }
            // Sets the shared drawable's bounds back to the on-screen view size after the 800 px
            // render and sets it again on the background image view.
            Drawable backgroundDrawable = view.backgroundDrawable;
            if (backgroundDrawable != null) {
                backgroundDrawable.setBounds(0, 0, view.getWidth(), view.getHeight());
                Drawable drawable = view.backgroundDrawable;
                view.backgroundImageView.setBackground(drawable);
            }
            result.copy(result.getConfig(), true);
            FreeCollageActivity target = saveHandler.activity;
            // The result becomes savedBitmap, which the next save recycles first, and goes to
            // ImageSaver as JPEG with a CallbackTask in mode 3 holding saveHandler.
            target.savedBitmap = result;
            ImageSaver.saveBitmap(target, result, Bitmap.CompressFormat.JPEG, new CallbackTask(3, saveHandler));
        }

        if (action == 1) {
            activity.promptExit();
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        FreeCollageActivity.freeView.addBitmap(bitmap);
    }

    @Override
    public void onLoadCancelled() {
        Context context = activity;

        Toast.makeText(context, context.getString(R.string.resource_load_faile), Toast.LENGTH_LONG).show();
    }

    @Override
    public void removeSubFunction() {
        FullScreenPanel panel = FreeCollageActivity.fullScreenPanel;
        if (panel != null) {
            panel.release();
            FreeCollageActivity.highBarLayout.removeView(FreeCollageActivity.fullScreenPanel);
        }
        FreeCollageActivity.fullScreenPanel = null;
    }

    /**
     * The background panel: 0 white, 1 next canvas ratio, 3 the gradient strip (a pick becomes a
     * tiled pattern), 4 photo borders on/off (the common tool bar's border item).
     */
    @Override
    public void onCommonClicked(int code) {
        if (code == 0) {
            // White goes through onItemUpdated as a ColorItem, the same path as any picked
            // background color. Codes other than 0, 1, 3 and 4 do nothing.
            onItemUpdated(0, new ColorItem(Color.WHITE));
        } else if (code == 1) {
            activity.onCommonAction(1);
        } else if (code == 3) {
            // Each click adds another strip, full width and 60 dp high, at the top of
            // highBarLayout; this handler receives its pick.
            GradientView gradients = new GradientView(activity);
            gradients.listener = this;
            FreeCollageActivity.highBarLayout.addView(gradients, new android.widget.FrameLayout.LayoutParams(-1,
                    ScreenUtils.dpToPx(activity, 60f), android.view.Gravity.TOP));
        } else if (code == 4) {
            activity.onCommonAction(6);
        }
    }

    /** A gradient was picked: it is drawn into a canvas-high tile and used as the pattern. */
    @Override
    public void onGradientSelected(int[] colors) {
        FreeView view = FreeCollageActivity.freeView;
        // The tile is 16 px wide and as tall as the canvas, at least 64 px, with the gradient
        // running top to bottom. Null positions spread the colors evenly, and LinearGradient needs
        // at least two colors or it throws IllegalArgumentException.
        int height = Math.max(view.getHeight(), 64);
        Bitmap tile = Bitmap.createBitmap(16, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 0, height, colors, null, Shader.TileMode.CLAMP));
        new Canvas(tile).drawRect(0, 0, 16, height, paint);
        // Sent as an ImageItem, so it becomes the background pattern that a save tiles across the
        // width.
        onItemUpdated(0, new ImageItem("gradient", tile));
    }
}
