/*
 * Displays one image with a banner ad and lets the user post it to Facebook, send it through the
 * system share chooser, delete its file, or hand it back to the photo studio. onCreate reads the
 * intent extras, sets up the ad, picks shareimageUri, then starts Glide, ImageLoader or both
 * depending on which extras are present. Their callbacks set the shared bitmap field that the
 * Facebook and edit buttons read later, while the chooser share uses only the URI. Every button
 * reaches onClickedd, which dispatches on the view id.
 */
package com.dorrevan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows one image, taken from the "picked_img_url" extra through Glide or from "ImgUrl" through
 * ImageLoader. Both fill bitmap once loaded, which the share and edit actions use.
 */
public class ImageDetail extends Activity {

    private ArrayList<String> photo = new ArrayList<String>();

    private String imgUrl = null;
    /**
     * When both extras are present, both loaders run and whichever callback finishes last leaves
     * its bitmap here.
     */
    Bitmap bitmap;
   String editExtra;
    private String url = null;
    private Button deleteBtn;
    public static boolean deleted=false;
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    Uri shareimageUri;
    LinearLayout adLayout;
    ImageView btEdit;
    AdView adview;

    private ImageView mainImageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.image_detail);




        mainImageView = (ImageView) findViewById(R.id.mainImageView);
        btEdit=(ImageView)findViewById(R.id.btnEdit);

        // imgUrl, else the picked url, is what deleted() removes, so it has to be a URI whose
        // path is a local file.
        imgUrl = getIntent().getStringExtra("ImgUrl");
        // Share sends the image shown from "ImgUrl".
        if (imgUrl != null) {
            shareimageUri = Uri.parse(imgUrl);
        }
        // Any non-null "abc" extra hides the edit button; without it the button is visible.
        editExtra = getIntent().getStringExtra("abc");


        if(editExtra!=null){
            btEdit.setVisibility(View.INVISIBLE);
        }
        else if(editExtra == null)
        {

            btEdit.setVisibility(View.VISIBLE);
        }

       url = getIntent().getStringExtra("picked_img_url");

            // The ad request is sent whether or not a network exists; only the container's
            // visibility depends on connectivity.
            adview = new AdView(this);
            adview.setAdSize(AdSize.SMART_BANNER);
            adview.setAdUnitId(getString(R.string.adMobId));

            adLayout = (LinearLayout) findViewById(R.id.adLayout);
            adLayout.addView(adview);
            adview.loadAd(new AdRequest.Builder().build());
            if (isconnected()) {
                adLayout.setVisibility(View.VISIBLE);

            } else
                adLayout.setVisibility(View.GONE);

        if (url != null) {

            // Share sends the picked image when there is no "ImgUrl", read as Glide reads it.
            if (imgUrl == null) {
                shareimageUri = url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
            }
            Glide.with(this)
                    .load(url)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.error)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide put the error drawable into mainImageView
                            // itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                       boolean isFromMemoryCache, boolean isFirstResource) {
                            // Only bitmap-backed results set bitmap; other drawable types, such as
                            // GIFs, leave it unchanged.
                            if (resource instanceof GlideBitmapDrawable) {
                                bitmap = ((GlideBitmapDrawable) resource).getBitmap();
                            }
                            // False so Glide still sets the loaded drawable into mainImageView.
                            return false;
                        }
                    })
                    .into(mainImageView);

        }
        if (imgUrl != null) {
        // The ImageLoader singleton must be initialised once before any load; later screens reuse
        // this setup.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        ImageLoader.getInstance().loadImage(imgUrl,
                BitmapScaler.getDisplayImageOptions(true),
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        // On failure only an alert appears; bitmap keeps whatever Glide may have
                        // set.
                        PhotoConstant.errorAlert(ImageDetail.this);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                        // bitmap stays null until this callback runs; sharing or editing before
                        // then does nothing.
                        mainImageView.setImageBitmap(loadedImage);
                       bitmap = loadedImage;

                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                    }
                });

        }


    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity goes away.
        adview.destroy();
        super.onDestroy();
    }

    //this is to check network connection
    private boolean isconnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    //this is to check sd card is present or not
    public static boolean isSdPresent() {
        // True only for the read-write mounted state; storage mounted read-only returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * One click handler for all buttons, chosen by view id; ids not listed fall to default and do
     * nothing.
     */
    public void onClickedd(View view){
        switch (view.getId()) {
            case R.id.btnsharefb:
                if(!isconnected()) {
                    Toast.makeText(this , "No Network Connection" , Toast.LENGTH_LONG).show();
                }
                else {
                    // Without the Facebook app, the store page opens and the tap ends without
                    // sharing.
                    if (!checkFbInstalled()) {
                        Toast.makeText(this, "Facebook Is not Installed ! !", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana&hl=en"));
                        startActivity(intent);
                        return;
                    }

                    // Each tap initialises the SDK and builds a fresh callback manager and dialog,
                    // replacing the ones from any earlier tap.
                    FacebookSdk.sdkInitialize(getApplicationContext());
                     callbackManager = CallbackManager.Factory.create();
                     shareDialog = new ShareDialog(this);
                    shareDialog.registerCallback(
                            callbackManager,
                            new FacebookCallback<Sharer.Result>() {
                                @Override
                                public void onSuccess(Sharer.Result result) {

                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onError(FacebookException error) {
                                    // Only errors are reported to the user; success and cancel are
                                    // silent.
                                    Toast.makeText(ImageDetail.this , "Error   :" + error , Toast.LENGTH_LONG).show();
                                }
                            });
                    // Before the image has loaded, or if the dialog cannot show photo content, the
                    // tap does nothing and shows no message.
                    if (bitmap != null && ShareDialog.canShow(SharePhotoContent.class)) {
                        SharePhoto photo = new SharePhoto.Builder()
                                .setBitmap(bitmap)
                                .build();
                        SharePhotoContent content = new SharePhotoContent.Builder()
                                .addPhoto(photo)
                                .build();
                        shareDialog.show(content);


                    }
                }

                break;
            case R.id.deleteBtn:
                deleted();
                break;
            case R.id.btnEdit:
                // Passes bitmap to PhotoActivity's static ImageView and closes. Before the image
                // has loaded, or with no studio made, the tap does nothing.
                if (bitmap != null && PhotoActivity.iv != null) {
                    PhotoActivity.iv.setImageBitmap(bitmap);
                    finish();
                }

                break;
            case R.id.btnShare:
                if(!isconnected()) {
                    Toast.makeText(this , "No Network Connection" , Toast.LENGTH_LONG).show();
                }
                else {
                // Sends shareimageUri as the stream, which is null when neither image extra was
                // given; the read grant lets the receiving app open content URIs.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TITLE, "Text Studio");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Edited Image");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareimageUri);
                startActivity(Intent.createChooser(shareIntent, "Share image via :"));
                }

                break;
            default:
                break;
        }

    }


    private void deleted() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("remove");
        builder.setMessage("Removed");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                File fileDel = new File(Uri.parse(imgUrl != null ? imgUrl : url).getPath());
                if (fileDel.delete()) {
                    // RESULT_OK tells the caller the file is gone; when deletion fails the
                    // activity stays open and shows a toast.
                    setResult(Activity.RESULT_OK);
                    finish();

                } else {

                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                }

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }



    //this is to check fb is installed or not

    private boolean checkFbInstalled() {
        // getApplicationInfo throws NameNotFoundException when the package is absent, and that
        // exception is the only signal used.
        boolean app_installed = false;
        try {
            PackageManager pm = getPackageManager();
            pm.getApplicationInfo("com.facebook.katana", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
