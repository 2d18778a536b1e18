/*
 * Intro slides: Next steps the layout's background through three images, and Skip, or a Next past
 * the last image, opens MainActivity and finishes this activity, so Back does not return here.
 */
package com.dorrevan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

public class DemoActivity extends AppCompatActivity {
    RelativeLayout demoLayout;
    int images []={R.drawable.bg_1,R.drawable.bg_2,R.drawable.bg_3};
    int i=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requests no title bar and hides the support action bar before the layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        demoLayout = (RelativeLayout) findViewById(R.id.activity_demo);

    }
    /**
     * Picks its action by the clicked view's id; any other id does nothing.
     */
    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.btnSkip:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btnNxt:
                // i starts at 0, so Next shows bg_2, then bg_3. A third Next makes i 3, which
                // equals the array length, and opens MainActivity.
                i++;
                if (i < images.length) {
                    demoLayout.setBackgroundResource(images[i]);
                }
            if (i>=images.length){
                Intent ii = new Intent(this,MainActivity.class);
                startActivity(ii);
                finish();
            }
        }
    }
}
