/*
 * Home screen that hides the title and action bar, starts the StartApp SDK with its splash turned
 * off and shows a Google Mobile Ads banner when online. It also scrolls a marquee of quotes and
 * sends four buttons to other screens through one click handler. On the first launch, while the
 * stored demo flag is still true, it opens DemoActivity once and clears the flag so later launches
 * skip it. onDestroy releases the banner, and back presses go through StartApp before the default
 * handling.
 */
package com.dorrevan;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    ImageView btnphoto;
    Button sun,blue, green,red,grey;
    Thread splashTread;
    EditText ET;
    private AdView adview;
private LinearLayout adLayout;
@Override
protected void onCreate(Bundle savedInstanceState) {
        // Title and action bar are removed before the layout is set, so the content fills the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
    // StartApp is started before setContentView, and its splash is disabled right after.
    StartAppSDK.init(this, "202153856", true);
    StartAppAd.disableSplash();

    setContentView(R.layout.activity_main);


    adview = new AdView(this);
    adview.setAdSize(AdSize.SMART_BANNER);
    adview.setAdUnitId(getString(R.string.adMobId));

    adLayout = (LinearLayout) findViewById(R.id.adLayout);
    adLayout.addView(adview);
    // The ad is requested even when offline; only the container is hidden then.
    adview.loadAd(new AdRequest.Builder().build());
    if (isOnline()) {
        adLayout.setVisibility(View.VISIBLE);

    } else
        adLayout.setVisibility(View.GONE);


        btnphoto=(ImageView)findViewById(R.id.btnphotoStudio);

    startAnimations();

        // getDemo defaults to true when nothing is stored, so a fresh install opens the demo; the
        // flag is written false right away, so leaving the demo early still stops it from showing
        // again.
        if(PreferenceData.getDemo(this)) {
            Intent intent = new Intent(this, DemoActivity.class);
            startActivity(intent);
            PreferenceData.setDemo(this, false);
        }

    }


    private void startAnimations() {
        RelativeLayout rl=(RelativeLayout)findViewById(R.id.activity_main);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        anim.reset();

        TextView tvQuote = (TextView) findViewById(R.id.tvQuoteAnimate);
        // A marquee TextView only scrolls while it is selected.
        tvQuote.setSelected(true);
        // One long line of quotes with wide gaps, scrolled as a single marquee.
        tvQuote.setText("If opportunity doesn't knock, build a door   (Milton Berle)       Once you replace negative thoughts with positive ones, you'll start having positive results.      (Willie Nelson)       Only A Life Lived For Others Is A Life Worthwhile           (Albert Einstein)         If you can dream it, you can do it.                   (Walt Disney)         There is only one happiness in this life, to love and be loved.                  (George Sand)  There are only three things women need in life: food, water, and compliments.                 (Chris Rock)    Success is where preparation and opportunity meet.                 (Bobby Unser)         It is not how old you are, but how you are old.                 (Jules Renard)        It is far better to be alone, than to be in bad company.                 (George Washington)      Beauty is power; a smile is its sword.                 (John Ray)    Family is not an important thing. It's everything.                 (Michael J. Fox)     Do what you fear and fear disappears.                  (David Joseph Schwartz)    The weak can never forgive. Forgiveness is the attribute of the strong.                 (Mahatma Gandhi)   A leader is one who knows the way, goes the way, and shows the way.                 (John C. Maxwell)    Patience is bitter, but its fruit is sweet.                                  (Jean-Jacques Rousseau)       Work hard, stay positive, and get up early. It's the best part of the day.                 (George Allen, Sr.)    The trust of the innocent is the liar's most useful tool.                 (Stephen King)         If you spend too much time thinking about a thing, you'll never get it done.                 (Bruce Lee)                 ");

    }

    /**
     * Click handler wired by id for the home buttons; ids not listed do nothing.
     */
    public void onBtnClick(View v){

        switch (v.getId()){
            case R.id.btnPostUS:
                Intent intent1 = new Intent(this, UserPost.class);
                startActivity(intent1);
                break;
            case R.id.btnphotoStudio:
                Intent intent = new Intent(this,PhotoActivity.class);
                startActivity(intent);
                break;
            case R.id.btnSavedPhotos:
                Intent intent2 = new Intent(this,TattoGallery.class);
                startActivity(intent2);
                break;
            case R.id.btnStudioDesign:
                // Passes "Our Quotes" under the "ArrayName" extra for BackgroundsFetch to read.
                Intent intent3 = new Intent(this,BackgroundsFetch.class).putExtra("ArrayName","Our Quotes");
                startActivity(intent3);
                break;


        }

    }


    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onDestroy() {
        adview.destroy();
        super.onDestroy();
    }

    @Override
     public void onBackPressed() {
        // StartApp gets the back press first, then the default handling closes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    }
