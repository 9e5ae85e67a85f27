/*
 * Base activity whose touch dispatch would consume every event while touchEnabled is false; since
 * that field is final and true, events always reach normal dispatch.
 */
package insta.filter.instafilter.activities;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public final boolean touchEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {

        if (!touchEnabled) {
            return true;
        }

        return super.dispatchTouchEvent(event);
    }

}
