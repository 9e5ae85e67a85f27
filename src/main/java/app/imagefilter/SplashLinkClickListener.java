/*
 * Opens a link from the splash dialog: a non-empty URL is handed to the system viewer and the
 * splash activity finishes, then the dialog is dismissed.
 */
package app.imagefilter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import insta.filter.instafilter.activities.SplashActivity;

public final class SplashLinkClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final String url;
    public final AlertDialog dialog;
    
    public SplashLinkClickListener(SplashActivity activity,String url, AlertDialog dialog){
        this.activity=activity;
        this.url=url;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        String url=this.url;
        Dialog dialog=this.dialog;
        Handler handler=SplashActivity.splashHandler;
        SplashActivity activity=this.activity;
        try {
            // An empty URL skips straight to dismissing the dialog; a null URL throws here and is
            // caught below.
            if(!url.isEmpty()){
                Uri uri= Uri.parse(url);
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                activity.startActivity(intent);
                activity.finish();
            }

        }catch(Exception e){
            // A failed launch is only logged; control then falls through to the dismissal.
            try{
                e.printStackTrace();
            }catch(Exception e1){
                e1.printStackTrace();
                return;
            }
        }
        try {
            dialog.dismiss();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
}
