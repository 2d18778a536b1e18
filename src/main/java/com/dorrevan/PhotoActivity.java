/*
 * Runs a photo-editing screen where the user picks or shoots a picture, crops it and shows it in
 * iv, lays movable text entities and image stickers over it, and applies backgrounds, textures,
 * frames and filters chosen from grid dialogs. onClick dispatches every button by view id, and
 * most text actions go through currentTextEntity, which returns the entity selected in motionView.
 * Text editing is a round trip: a double tap opens TextEditorDialogFragment, which reports back
 * through textChanged. Image picking is a chain of activity results (pick or capture, crop, then
 * load the cropped file into iv). Static fields such as iv_sticker, color and bit hold shared
 * state that outlives the activity, and btnNext copies the canvas into bit before it opens the
 * preview and finishes.
 */
package com.dorrevan;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mikelau.croperino.Croperino;
import com.mikelau.croperino.CroperinoConfig;
import com.mikelau.croperino.CroperinoFileUtil;
import com.dorrevan.ui.TextEditorDialogFragment;
import com.dorrevan.ui.adapter.FontsAdapter;
import com.dorrevan.utils.FontProvider;
import com.dorrevan.viewmodel.Font;
import com.dorrevan.viewmodel.TextLayer;
import com.dorrevan.widget.MotionView;
import com.dorrevan.widget.entity.MotionEntity;
import com.dorrevan.widget.entity.TextEntity;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

/**
 * Implements the text editor's callback so that edited text comes back through textChanged and is
 * applied to whichever text entity is selected at that moment.
 */
public class PhotoActivity extends AppCompatActivity implements TextEditorDialogFragment.OnTextLayerCallback {

    /**
     * Request code for the runtime CAMERA permission, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_EXTERNAL_PERMISSION_CODE = 666;
    /**
     * Request code for QuotesActivity. It must stay distinct from 1, 2 and 3, which
     * onActivityResult handles in the same switch as the steps of picking and cropping an image.
     */
    public static final int QUOTES_CODE = 99;
    /**
     * Static, so it outlives this activity. It holds the sticker whose controls the hide and show
     * calls act on, and it is null until the first sticker is added.
     */
    public static StickerImageView iv_sticker;
    public static StickerTextView stickerTextView;
    public static ImageView iv;
    /**
     * Last color picked in either color picker. The text-color picker and the solid-background
     * picker both open with this value, so a choice made in one becomes the start of the other.
     */
    public static int color = Color.parseColor("#33b5e5");
    public static StickerTextView activeTextView;
    public static StickerTextView pendingTextView;
    public static RelativeLayout stickerContainer;
    /**
     * Holds the bitmap captured from the canvas in btnNext. Because it is static, it stays alive
     * after this activity finishes.
     */
    public static Bitmap bit;
    public static RelativeLayout canvasLayout;
    Button btnSize;
    LinearLayout toptionslayout;
    ImageView fiv;
    String mGameState;
    ColorPickerDialog colorPickerDialog;
    GridView gv, fgv, filtergv;
    GridView gvt;
    /**
     * nextStickerId is the id given to the next sticker view. j is not used in this class.
     */
    int j = 0, nextStickerId = 0;
    /**
     * Assigned only when the opacity dialog opens, and the key it uses there is "fontsize".
     */
    SharedPreferences prefs;
    Font font;
    Uri shareimageUri;
    InterstitialAd mInterstitialAd;
    ShareDialog shareDialog;
    static final int CUSTOM_DIALOG_ID = 0;
    /**
     * 18 entries whose order must match the tiles shown by BackgroundgridAdapter. The last entry,
     * the plus tile at index 17, is never set as a background; the click handler opens a separate
     * screen for it.
     */
    int[] backgrounds = {R.drawable.bcg_1, R.drawable.bcg_2, R.drawable.bcg_3, R.drawable.bcg_4, R.drawable.bcg_5, R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8, R.drawable.bg_9, R.drawable.bg_10, R.drawable.bg_11, R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14,
            R.drawable.bg_15, R.drawable.bg_16, R.drawable.bg_17, R.drawable.plus};
    /**
     * Indexed by the grid position in the texture dialog, so it needs at least as many entries as
     * TextureGridAdapter shows.
     */
    int[] textures = {R.drawable.tx1, R.drawable.tx2, R.drawable.tx3, R.drawable.tx4, R.drawable.tx5, R.drawable.tx6, R.drawable.tx7, R.drawable.tx8, R.drawable.tx9, R.drawable.tx10, R.drawable.tx11, R.drawable.tx12, R.drawable.tx13, R.drawable.tx14, R.drawable.tx15};
    /**
     * Indexed by the grid position in the filter dialog, so it needs at least as many entries as
     * FiltersGridAdapter shows.
     */
    int[] filters = {
            R.drawable.filter_1, R.drawable.filter_2, R.drawable.filter_3, R.drawable.filter_4,
            R.drawable.filter_5, R.drawable.filter_6, R.drawable.filter_7, R.drawable.filter_8,
            R.drawable.filter_9, R.drawable.filter_10, R.drawable.filter_11, R.drawable.filter_12,
            R.drawable.filter_13, R.drawable.filter_14
    };
    ListView lvstyles;
    SeekBar sbSize;
    public MotionView motionView;
    public View textEntityEditPanel;
    public ArrayList<View> mViews;
    public FontProvider fontProvider;
    /**
     * Callback for selection and double taps on entities of {@link #motionView}.
     */
    public final MotionView.MotionViewCallback motionViewCallback = new MotionView.MotionViewCallback() {
        @Override
        public void onEntitySelected(@Nullable MotionEntity entity) {
            // Only a selected text entity opens the edit panel. A null selection or a non-text
            // entity leaves the panel and the sticker controls as they are.
            if (entity instanceof TextEntity)
            {
                textEntityEditPanel.setVisibility(View.VISIBLE);
                motionView.bringToFront();
                // Hides the controls of the last sticker so that its handles don't compete with
                // the text now being edited.
                if(iv_sticker!=null){
                    iv_sticker.setControlItemsHidden(true);
                }
            }
        }

        @Override
        public void onEntityDoubleTap(@NonNull MotionEntity entity) {
            startTextEntityEditing();
        }

    };
    /**
     * Panel of design options. It is toggled against toptionslayout so that only one of the two
     * option bars is visible at a time.
     */
    HorizontalScrollView bgpanel;
    /**
     * Last value of the opacity slider, from 0 to 255, kept across dialogs and shared by all text
     * entities. It starts at 255, which is fully opaque.
     */
    int progression = 255;
    /**
     * Gates sharing in the btnShare case: the share intent is only sent while this is true.
     */
    Boolean isSaved=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window feature must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_photo);
        super.onCreate(savedInstanceState);
        // Creates the interstitial and starts its first load, so that an ad may already be loaded
        // when btnNext or btnQuotes checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interadMobId));
        requestNewInterstitial();
        // Loading a new ad after each close keeps one ready for the next show, since an
        // interstitial is shown once per load.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                super.onAdClosed();

            }
        });
        iv = (ImageView) findViewById(R.id.imageView);
        bgpanel = (HorizontalScrollView) findViewById(R.id.sv);
        toptionslayout = (LinearLayout) findViewById(R.id.textOptionsLayout);
        // The screen opens with the text options visible and the design panel hidden, the same
        // state that btnText restores.
        toptionslayout.setVisibility(View.VISIBLE);
        bgpanel.setVisibility(View.INVISIBLE);
        font = new Font();
        fontProvider = new FontProvider(getResources());
        motionView = (MotionView) findViewById(R.id.main_motion_view);
        textEntityEditPanel = findViewById(R.id.background_panel_layout);
        // Registers the callback before any entity exists, so the first selection already opens
        // the text edit panel.
        motionView.setMotionViewCallback(motionViewCallback);
        fiv = (ImageView) findViewById(R.id.Ivframe);
        iv = (ImageView) findViewById(R.id.imageView);
        stickerContainer = (RelativeLayout) findViewById(R.id.RV);
        canvasLayout = (RelativeLayout) findViewById(R.id.Relativelayout);
        // Created empty here and not filled anywhere in this class.
        mViews = new ArrayList<>();
    }

    /**
     * Dispatches on the id of the tapped view. Each text action first gets the selected TextEntity
     * and does nothing when there is none.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // Prepares Croperino with a file name built from the current time in milliseconds and
            // a target folder, then opens the gallery. The result comes back through
            // onActivityResult with request code 2.
            case R.id.btngallary:
                new CroperinoConfig("IMG_" + System.currentTimeMillis() + ".jpg", "/PhotoCrop/Pictures", "/sdcard/PhotoCrop/Pictures");
                CroperinoFileUtil.verifyStoragePermissions(this);
                CroperinoFileUtil.setupDirectory(this);
                Croperino.prepareGallery(PhotoActivity.this);
                break;

            // The braces give this case its own scope, so that its local names don't clash with
            // those declared in the later cases.
            case R.id.btnOpacity: {
                TextEntity tEntity = currentTextEntity();
                if (tEntity != null) {
                    LayoutInflater inflater = (LayoutInflater) PhotoActivity.this
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.seek_bar, (ViewGroup) findViewById(R.id.sbSize));
                    AlertDialog.Builder builder = new AlertDialog.Builder(PhotoActivity.this)
                            .setView(layout);
                    AlertDialog opacityDialog = builder.create();
                    opacityDialog.setTitle("Text Opacity");
                    opacityDialog.setCancelable(true);
                    opacityDialog.show();
                    sbSize = (SeekBar) layout.findViewById(R.id.sbSize);
                    prefs = getPreferences(MODE_PRIVATE);
                    // 255 is the highest alpha, so the slider covers the full range from
                    // transparent (0) to opaque.
                    sbSize.setMax(255);
                    prefs.getFloat("fontsize", 255f);
                    sbSize.setProgress(progression);
                    tEntity.getLayer().getFont().setAlpha(sbSize.getProgress());
                    // Each move writes the alpha into the entity's font and redraws. updateEntity
                    // must run before invalidate, or the view would redraw the old rendering.
                    sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // When the drag ends, the entity's font size is stored in this
                            // activity's private preferences under "fontsize".
                            prefs = getPreferences(MODE_PRIVATE);
                            SharedPreferences.Editor ed = prefs.edit();
                            ed.putFloat("fontsize", tEntity.getLayer().getFont().getSize());
                            ed.commit();
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Stores the slider position so that the next opacity dialog starts
                            // from it.
                            progression = progress;
                            tEntity.getLayer().getFont().setAlpha(progress);
                            tEntity.updateEntity();
                            motionView.invalidate();
                        }
                    });
                    opacityDialog.setView(sbSize);
                }
                break;
            }

            case R.id.btnTextColor:
                TextEntity textEntity = currentTextEntity();
                if (textEntity != null) {
                    // The picker opens on the shared static color, which is the last color picked
                    // for text or for a solid background.
                    colorPickerDialog = new ColorPickerDialog(this, PhotoActivity.color);
                    colorPickerDialog.setAlphaSliderVisible(true);
                    colorPickerDialog.setHexValueEnabled(true);
                    colorPickerDialog.setTitle("Color Picker Dialog");
                    colorPickerDialog.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int i) {
                            // Updates the shared color, then recolors only the text captured when
                            // the dialog opened, even if another entity has been selected since.
                            color = i;
                            textEntity.getLayer().getFont().setColor(i);
                            textEntity.updateEntity();
                            motionView.invalidate();
                        }
                    });
                    colorPickerDialog.show();
                }

                break;
            case R.id.btnTextStyles:
                // The adapter and the click handler share the same fonts list, so the index
                // `which` maps straight to the name that is applied.
                List<String> fonts = fontProvider.getFontNames();
                FontsAdapter fontsAdapter = new FontsAdapter(this, fonts, fontProvider);
                new AlertDialog.Builder(this)
                        .setTitle(R.string.select_font)
                        .setAdapter(fontsAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Reads the selection again at click time rather than when the
                                // dialog opened, so the font goes to whatever text is selected
                                // when a font is tapped.
                                TextEntity textEntity = currentTextEntity();
                                if (textEntity != null) {
                                    textEntity.getLayer().getFont().setTypeface(fonts.get(which));
                                    textEntity.updateEntity();
                                    motionView.invalidate();
                                }
                            }
                        })
                        .show();
                break;

            // Shows the text option bar and hides the design panel, the reverse of btnDesign.
            case R.id.btnText:
                toptionslayout.setVisibility(View.VISIBLE);
                bgpanel.setVisibility(View.INVISIBLE);
                if(iv_sticker!=null){
                    iv_sticker.setControlItemsHidden(true);
                }

                break;

            case R.id.btnTextSize:
                TextEntity textEntity1 = currentTextEntity();
                if (textEntity1 != null) {
                    LayoutInflater inflater = (LayoutInflater) PhotoActivity.this
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.text_size, null);
                    ImageView plus = (ImageView) layout.findViewById(R.id.btnplus);
                    ImageView minus = (ImageView) layout.findViewById(R.id.btnminus);


                    plus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap on plus or minus changes the font size by a step of 0.008.
                            // For scale, createTextLayer gives new text a size of 0.075.
                            textEntity1.getLayer().getFont().increaseSize(0.008f);
                            textEntity1.updateEntity();
                            motionView.invalidate();
                        }
                    });

                    minus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            textEntity1.getLayer().getFont().decreaseSize(0.008f);
                            textEntity1.updateEntity();
                            motionView.invalidate();

                        }
                    });

                    // The plus and minus listeners are wired before the dialog is built. The
                    // dialog only hosts the layout and has no buttons of its own.
                    AlertDialog.Builder builder = new AlertDialog.Builder(PhotoActivity.this)
                            .setView(layout);
                    AlertDialog sizeDialog = builder.create();


                    sizeDialog.setTitle("Text Size");
                    sizeDialog.setCancelable(true);
                    sizeDialog.show();

                }
                break;

            case R.id.btnClear:

                // Removes the entity currently selected in motionView.
                motionView.deletedSelectedEntity();

                break;

            // Hides the sticker controls before the new text is added, so that only the text looks
            // active.
            case R.id.btn_add_new_Text:
                if(iv_sticker!=null){
                    iv_sticker.setControlItemsHidden(true);
                }

                addTextSticker();
                break;


            case R.id.btnCamera:
                // From API 23, CAMERA is a runtime permission. Below that it is granted at
                // install, so the else branch goes straight to the camera.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(PhotoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        new CroperinoConfig("IMG_" + System.currentTimeMillis() + ".jpg", "/PhotoCrop/Pictures", "/sdcard/PhotoCrop/Pictures");
                        CroperinoFileUtil.verifyStoragePermissions(this);
                        CroperinoFileUtil.setupDirectory(this);
                        try {
                            Croperino.prepareCamera(PhotoActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // When the permission is missing, the code either shows a toast, if the system
                    // says a rationale is due, or asks for it. After a grant,
                    // onRequestPermissionsResult repeats the camera setup.
                    if (ContextCompat.checkSelfPermission(PhotoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(PhotoActivity.this, Manifest.permission.CAMERA)) {

                            Toast.makeText(PhotoActivity.this, "Write External Storage Permission Needed", Toast.LENGTH_SHORT).show();
                        } else {
                            ActivityCompat.requestPermissions(PhotoActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    REQUEST_EXTERNAL_PERMISSION_CODE);
                        }
                    }
                } else {

                    new CroperinoConfig("IMG_" + System.currentTimeMillis() + ".jpg", "/PhotoCrop/Pictures", "/sdcard/PhotoCrop/Pictures");
                    CroperinoFileUtil.verifyStoragePermissions(this);
                    CroperinoFileUtil.setupDirectory(this);

                    try {
                        Croperino.prepareCamera(PhotoActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.btnFrames:
                LayoutInflater frinflaterlayout = LayoutInflater.from(PhotoActivity.this);
                final View frameGrid = frinflaterlayout.inflate(R.layout.frames_grid, null);
                AlertDialog.Builder frDialog = new AlertDialog.Builder(PhotoActivity.this);
                frDialog.setTitle(" Select Frames");
                frDialog.setCancelable(true);
                // The frame grid and the filter grid inflate the same layout, but each dialog gets
                // its own view and adapter.
                fgv = (GridView) frameGrid.findViewById(R.id.framegridview);
                final FrameAdapter fradapter = new FrameAdapter(PhotoActivity.this);
                fgv.setAdapter(fradapter);
                frDialog.setView(frameGrid);
                final AlertDialog frameDialog = frDialog.create();
                frameDialog.show();
                fgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The frame goes in as the image of fiv, while the filter case sets the
                        // background of the same view, so a frame and a filter can both show.
                        fiv.setImageResource(fradapter.images[position]);
                        frameDialog.dismiss();
                    }
                });

                break;

            case R.id.btnFilter:
                LayoutInflater l2 = LayoutInflater.from(PhotoActivity.this);
                final View fgview = l2.inflate(R.layout.frames_grid, null);
                AlertDialog.Builder fDialog = new AlertDialog.Builder(PhotoActivity.this);
                fDialog.setTitle(" Select Frames");
                fDialog.setCancelable(true);
                filtergv = (GridView) fgview.findViewById(R.id.framegridview);
                final FiltersGridAdapter filterAdapter = new FiltersGridAdapter(PhotoActivity.this);
                filtergv.setAdapter(filterAdapter);
                fDialog.setView(fgview);
                final AlertDialog filterDialog = fDialog.create();
                filterDialog.show();
                filtergv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes the filters array, so that array must line up with
                        // the tiles of FiltersGridAdapter.
                        fiv.setBackgroundResource(filters[position]);
                        filterDialog.dismiss();
                    }
                });
                break;
            case R.id.btnStickers:
                // Hides the controls of the last sticker before the picker opens.
                if(iv_sticker!=null){
                    iv_sticker.setControlsVisibility(false);
                }
                LayoutInflater l = LayoutInflater.from(PhotoActivity.this);
                final View gview = l.inflate(R.layout.stickersgrid, null);
                AlertDialog.Builder gvDialog = new AlertDialog.Builder(PhotoActivity.this);
                gvDialog.setTitle("Stickers");
                gvDialog.setCancelable(true);
                gv = (GridView) gview.findViewById(R.id.gridview);
                final GridViewAdapter stickerAdapter = new GridViewAdapter(PhotoActivity.this);
                gv.setAdapter(stickerAdapter);
                gvDialog.setView(gview);
                final AlertDialog finalDialog = gvDialog.create();
                finalDialog.show();
                gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Creates a new sticker view from the drawable of the tapped tile and adds
                        // it to motionView. The view is then brought to the front so that it stays
                        // above the background image.
                        StickerImageView stickerImageView = new StickerImageView(PhotoActivity.this);
                        stickerImageView.setImageDrawable(getResources().getDrawable(stickerAdapter.images[position]));
                        // Each sticker gets the current value of nextStickerId as its view id,
                        // which then increments. Stickers are numbered 0, 1, 2… in the order they
                        // are added.
                        stickerImageView.setId(nextStickerId);
                        motionView.addView(stickerImageView);
                        motionView.bringToFront();
                        // iv_sticker always points at the sticker added or tapped last. The hide
                        // and show calls elsewhere reach only that one.
                        iv_sticker = stickerImageView;

                        finalDialog.dismiss();
                        // On a tap, the static iv_sticker is read at that moment, not when this
                        // listener was made. The tap therefore hides the controls of the sticker
                        // that was current, then makes the tapped view current and shows its
                        // controls.
                        iv_sticker.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iv_sticker.setControlItemsHidden(true);
                                iv_sticker = (StickerImageView) v;
                                iv_sticker.setControlItemsHidden(false);
                            }
                        });

                        nextStickerId++;
                    }
                });
                break;

            case R.id.btnNext:
                // Hides the sticker controls and deselects the text before capture, so that
                // neither is drawn into the saved image.
                if (iv_sticker != null) {
                    iv_sticker.setControlItemsHidden(true);
                }
                TextEntity selectedText = currentTextEntity();
                if (selectedText != null)
                    selectedText.setIsSelected(false);
                RelativeLayout imageholder = (RelativeLayout) findViewById(R.id.Relativelayout);
                // The drawing cache is switched on just long enough to copy the layout into a new
                // bitmap. It is switched off again after the copy.
                imageholder.setDrawingCacheEnabled(true);
                bit = Bitmap.createBitmap(imageholder.getDrawingCache());
                Intent intent = new Intent(PhotoActivity.this, PreviewActivity.class);
                startActivity(intent);


                imageholder.setDrawingCacheEnabled(false);

                // Shows an ad only if one has finished loading. Otherwise the user moves on
                // without one.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                // Finishing here closes the editor, so Back from the preview does not return to
                // it.
                finish();
                break;

            case R.id.btnQuotes:
                // The chosen quote comes back through onActivityResult with QUOTES_CODE.
                startActivityForResult(new Intent(this,QuotesActivity.class),QUOTES_CODE);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;


            case R.id.btnBackgrounds:

                LayoutInflater inflaterlayout = LayoutInflater.from(PhotoActivity.this);
                final View backgroundGrid = inflaterlayout.inflate(R.layout.stickersgrid, null);
                AlertDialog.Builder bgDialog = new AlertDialog.Builder(PhotoActivity.this);
                bgDialog.setTitle(" Select Backgrounds");
                bgDialog.setCancelable(true);
                gvt = (GridView) backgroundGrid.findViewById(R.id.gridview);
                final BackgroundgridAdapter backgroundAdapter = new BackgroundgridAdapter(PhotoActivity.this);
                gvt.setAdapter(backgroundAdapter);
                bgDialog.setView(backgroundGrid);
                final AlertDialog backgroundDialog = bgDialog.create();
                backgroundDialog.show();
                gvt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // the last tile opens the screen for more backgrounds
                        if (position == 17) {
                            // The dialog stays open in this branch. Positions 0 to 16 set one of
                            // the bundled backgrounds behind iv and close the dialog.
                            startActivity(new Intent(PhotoActivity.this, BackgroundsFetch.class).putExtra("ArrayName", "Backgrounds"));
                        } else {
                            // After the background changes, motionView is brought to the front
                            // again so that the text and stickers stay above iv.
                            iv.setBackgroundResource(backgrounds[position]);
                            backgroundDialog.dismiss();
                            motionView.bringToFront();
                        }
                    }
                });
                break;

            case R.id.btnTextures:
                if(iv_sticker!=null){
                    iv_sticker.setControlsVisibility(false);
                }
                LayoutInflater linflator = LayoutInflater.from(PhotoActivity.this);
                final View texturegrid = linflator.inflate(R.layout.stickersgrid, null);
                AlertDialog.Builder textureDialog = new AlertDialog.Builder(PhotoActivity.this);
                textureDialog.setTitle("Textures");
                textureDialog.setCancelable(true);
                // gvt is reused for both the background grid and the texture grid. It always
                // refers to the grid of the dialog opened last.
                gvt = (GridView) texturegrid.findViewById(R.id.gridview);
                final TextureGridAdapter textureAdapter = new TextureGridAdapter(PhotoActivity.this);
                gvt.setAdapter(textureAdapter);
                textureDialog.setView(texturegrid);

                // The positive button swaps the textures for a solid color. Its picker starts from
                // the shared color and writes every change back to that color.
                textureDialog.setCancelable(true)
                        .setPositiveButton("Solid Backrounds", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                colorPickerDialog = new ColorPickerDialog(PhotoActivity.this, PhotoActivity.color);
                                colorPickerDialog.setAlphaSliderVisible(true);
                                colorPickerDialog.setHexValueEnabled(true);
                                colorPickerDialog.setTitle("Color Picker Dialog");
                                colorPickerDialog.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                                    @Override
                                    public void onColorChanged(int i) {
                                        // Stores the pick in the shared color field, so the
                                        // text-color picker opens on it next time.
                                        color = i;
                                        iv.setBackgroundColor(color);
                                        motionView.bringToFront();

                                    }
                                });
                                colorPickerDialog.show();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });


                final AlertDialog texDialog = textureDialog.create();
                texDialog.show();
                // The position indexes the textures array, whose 15 entries must line up with the
                // tiles of TextureGridAdapter.
                gvt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        iv.setBackgroundResource(textures[position]);
                        texDialog.dismiss();
                        motionView.bringToFront();
                    }
                });

                break;
            // Shows the design panel and hides the text options, the reverse of btnText.
            case R.id.btnDesign:
                toptionslayout.setVisibility(View.INVISIBLE);
                bgpanel.setVisibility(View.VISIBLE);
                break;
            case R.id.btnShare:
                // Without a saved image, a toast asks the user to save first. Sharing only happens
                // in the later branch, when isSaved is true.
                if(isSaved==false){
                    Toast.makeText(getApplicationContext(), "Save image to Share!", Toast.LENGTH_SHORT).show();

                }

                // Logs the signing digests of the named package; this is unrelated to the share
                // decision that follows.
                showHashKey(this);
                if(isSaved==true) {
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_TITLE, "Text Studio");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Edited Image");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    // Shares the image at shareimageUri through the system chooser, with read
                    // access on that URI granted to the chosen app.
                    share.putExtra(Intent.EXTRA_STREAM, shareimageUri);
                    startActivity(Intent.createChooser(share, "Share image via :"));

                }
                break;
            case R.id.btndownloads:
                startActivity(new Intent(PhotoActivity.this,Downloads.class));
                break;
            default:
                break;
        }
    }
    /**
     * Looks up the signing certificates of the named package and logs the SHA digest of each one
     * in Base64. If the package is not installed, or the digest algorithm is missing, nothing is
     * logged.
     */
    public static void showHashKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    "com.example.developer.dorrevan", PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {
                // A new digest is created for each signature, so each logged value covers exactly
                // one certificate.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        } catch (NoSuchAlgorithmException ignored) {
        }
    }

    /**
     * Only the camera request code is handled here. Any other code falls through the switch with
     * no effect.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_PERMISSION_CODE:
                // An empty grantResults array counts as a denial. This can happen when the request
                // is interrupted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Runs the same Croperino setup as btnCamera, so a fresh grant goes straight
                    // on to the camera.
                    new CroperinoConfig("IMG_" + System.currentTimeMillis() + ".jpg", "/PhotoCrop/Pictures", "/sdcard/PhotoCrop/Pictures");
                    CroperinoFileUtil.verifyStoragePermissions(this);
                    CroperinoFileUtil.setupDirectory(this);
                    try {
                        Croperino.prepareCamera(PhotoActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Write External Storage Permission Denied.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Request codes 1, 2 and 3 form the Croperino chain. Codes 1 and 2 start the crop on
     * Croperino's temporary file, and code 3 loads the cropped result. A result other than
     * RESULT_OK stops the chain at that step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case QUOTES_CODE:
                // The quote text is read from the static QuotesActivity.quote. The Intent is only
                // checked for null and is not otherwise read.
                if (resultCode == RESULT_OK && data!=null) {
                    // The same defaults as a new text sticker, in a font of its own.
                    TextLayer textLayer = createTextLayer();
                    textLayer.setText(QuotesActivity.quote);
                    TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), fontProvider);
                    motionView.addEntityAndPosition(textEntity);
                    // Moves the quote up the same way addTextSticker moves a new text: the centre
                    // keeps its x and its y is halved.
                    PointF center = textEntity.absoluteCenter();
                    center.y = center.y * 0.5F;
                    textEntity.moveCenterTo(center);

                    motionView.invalidate();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {

                    // For code 1, the image is already expected in the temporary file, so it goes
                    // straight to cropping.
                    Croperino.runCropImage(CroperinoFileUtil.getmFileTemp(), this, true, 1, 1, 0, 0);

                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {

                    // For code 2, the picked gallery item is first copied into the temporary file,
                    // so both paths crop the same file.
                    CroperinoFileUtil.newGalleryFile(data, this);
                    Croperino.runCropImage(CroperinoFileUtil.getmFileTemp(), this, true, 1, 1, 0, 0);

                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // For code 3, the cropped temporary file is shown in iv, and motionView is
                    // brought back above it.
                    Uri croppedImage = Uri.fromFile(CroperinoFileUtil.getmFileTemp());
                    iv.setImageURI(croppedImage);
                    motionView.bringToFront();

                }
                break;

            default:
                break;
        }

    }

    /**
     * Returns the same cam_image.jpg file in that folder on every call, creating only the folder
     * (one level, through mkdir) and not the file.
     */
    public File getFile() {
        File folder = new File("sdcard/camera_app");
        if (!folder.exists()) {
            folder.mkdir();
        }

        File image_file = new File(folder, "cam_image.jpg");

        return image_file;
    }

    //Override Dialog method for creating new dialog
    @Override
    public Dialog onCreateDialog(int id) {
        // Builds the dialog for the legacy showDialog mechanism. Any id other than
        // CUSTOM_DIALOG_ID returns a plain empty Dialog.
        Dialog dialog = new Dialog(this);
        switch (id) {
            case CUSTOM_DIALOG_ID:
                dialog.setContentView(R.layout.font_list);
                dialog.setTitle("Select Font");
                dialog.setCancelable(true);

//                close the dialog when touching outside of it
                dialog.setCanceledOnTouchOutside(true);

//                create Toast Message when the dialog is cancelled
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        Toast.makeText(PhotoActivity.this, "OnCancelListener",
                                Toast.LENGTH_SHORT).show();
                    }
                });


//                create Toast Message when the dialog is dismissed
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        Toast.makeText(PhotoActivity.this, "OnDismissListener",
                                Toast.LENGTH_SHORT).show();
                    }
                });


//                list view for dialog
                lvstyles = (ListView) dialog.findViewById(R.id.dialoglist);
                CustomAdapter adapter = new CustomAdapter(this);
                lvstyles.setAdapter(adapter);
                // Tapping a row redraws the selected text, toasts the row's string and closes the
                // dialog. Closing also fires the dismiss toast set above.
                lvstyles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        TextEntity textEntity = currentTextEntity();
                        textEntity.updateEntity();
                        motionView.invalidate();
                        Toast.makeText(PhotoActivity.this, parent.getItemAtPosition(position).toString() + " clicked", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

                break;
        }
        return dialog;
    }

    /**
     * Only delegates to the base class, so the font dialog is not refreshed when it is shown
     * again.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        super.onPrepareDialog(id, dialog, args);
    }

    // handler when back button pressed
    @Override
    public void onBackPressed() {
        // Back never leaves directly, because super.onBackPressed is not called. Only "Yes"
        // finishes the activity, while "No" or cancelling the dialog keeps the editor open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(" Do You Really want to Exit Studio");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog ad = builder.create();
        ad.setCancelable(true);
        ad.show();

    }
    /**
     * Works on static fields and needs onCreate to have set stickerContainer before it is called.
     */
    public static void removeView() {
        stickerContainer.removeView(activeTextView);

    }

    /**
     * Saves the text of activeTextView under the key held in mGameState. onRestoreInstanceState
     * reads the value back under the same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (activeTextView != null) {
            outState.putString(mGameState, activeTextView.getText().toString());
        }
    }

    /**
     * The saved text is restored only when activeTextView already exists at restore time.
     * Otherwise the stored value is ignored.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (activeTextView != null) {
            String txt = savedInstanceState.getString(mGameState);
            activeTextView.setText(txt);
        }
    }
    /**
     * Called on a double tap of an entity. The editor fragment later returns its result through
     * textChanged.
     */
    public void startTextEntityEditing() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            // Text that still equals the placeholder from createTextLayer opens the editor empty,
            // so the user does not have to delete the hint first.
            if(textEntity.getLayer().getText().equals("Double Tap to Edit Text")) {
                TextEditorDialogFragment fragment =
                        TextEditorDialogFragment.getInstance("");
                fragment.show(getFragmentManager(),
                        TextEditorDialogFragment.class.getName());
            }else {
                TextEditorDialogFragment fragment =
                        TextEditorDialogFragment.getInstance(textEntity.getLayer().getText());
                fragment.show(getFragmentManager(),
                        TextEditorDialogFragment.class.getName());
            }
        }

    }

    /**
     * Returns null when nothing is selected or the selection is not text, because instanceof is
     * false for null. Callers rely on this check instead of casting.
     */
    @Nullable
    public TextEntity currentTextEntity() {
        // getSelectedEntity is called twice, so the value tested and the value returned are the
        // same only if the selection does not change in between.
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return null;
        }
    }

    /**
     * Builds a default text layer, lets motionView add and place it, and then lifts it up.
     */
    public void addTextSticker() {

        TextLayer textLayer = createTextLayer();
        TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(),
                fontProvider);
        // motionView places the new entity first. The lines after it then move that placed centre.
        motionView.addEntityAndPosition(textEntity);

        // move text sticker up
        PointF center = textEntity.absoluteCenter();
        // Halves y and keeps x. For example, a centre placed at (540, 800) moves to (540, 400),
        // which halves its distance from the top.
        center.y = center.y * 0.5F;
        textEntity.moveCenterTo(center);

        // redraw
        motionView.invalidate();
    }

    public TextLayer createTextLayer() {
        // Each text gets a font of its own, set to defaults: black, size 0.075, alpha 255 (fully
        // opaque). Passing getTypeface on keeps the typeface last chosen for the newest text.
        TextLayer textLayer = new TextLayer();
        // The field is replaced rather than changed in place, so texts created earlier keep their
        // own font objects and their settings.
        Font last = font;
        font = new Font();
        font.setColor(Color.BLACK);
        font.setSize(0.075f);
        font.setTypeface(last.getTypeface());
        font.setAlpha(255);

        textLayer.setFont(font);
        textLayer.setText("Double Tap to Edit Text");
        return textLayer;
    }

    /**
     * Applies edited text to the text entity selected when the callback arrives. If nothing is
     * selected the text is dropped.
     */
    @Override
    public void textChanged(@NonNull String text) {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            TextLayer textLayer = textEntity.getLayer();
            // Skips the update and redraw when the text did not change.
            if (!text.equals(textLayer.getText())) {
                textLayer.setText(text);
                textEntity.updateEntity();
                motionView.invalidate();
            }
        }

    }

    /**
     * Builds a default AdRequest and starts loading it into mInterstitialAd. isLoaded only becomes
     * true once the load completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
