/*
 * Collects what loading an image from a URI into a crop view needs: the context, the URI, a weak
 * reference to the view and a requested size derived from the display. getResult passes the
 * current load handle to UiDispatcherLoader to combine.
 */
package app.crop.handler;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.canhub.cropper.CropImageView;

import app.json.ParcelWriter;
import dispatch.UiDispatcher;
import dispatchloader.UiDispatcherLoader;
import timing.Timer;

import tasks.SimpleTaskHandle;
import tasks.TaskDispatchers;
import tasks.TaskHandle;
import tasks.TaskScope;

import java.lang.ref.WeakReference;

public final class CropImageLoader implements TaskScope
{
    public final Uri uri;
    public final Context context;
    public final WeakReference cropImageView;
    public final int reqHeight;
    public final int reqWidth;
    public TaskHandle loadResult;

    public CropImageLoader(Context context, CropImageView cropImageView, Uri uri)
    {
        ParcelWriter.checkNotNull(cropImageView, "cropImageView");
        ParcelWriter.checkNotNull(uri, "uri");

        this.context = context;
        this.uri = uri;
        // A weak reference, so the loader does not keep the view alive.
        this.cropImageView = new WeakReference(cropImageView);
        this.loadResult = new SimpleTaskHandle(null);
        DisplayMetrics metrics = cropImageView.getResources().getDisplayMetrics();
        float density = metrics.density;
        // At density 3.0 the factor is 1/3, so a 1080x1920 display requests 360x640. At density
        // 1.0 or lower, the pixel size is kept.
        double densityAdj = density > 1.0F ? 1.0 / density : 1.0;
        this.reqWidth = (int)((double)metrics.widthPixels * densityAdj);
        this.reqHeight = (int)((double)metrics.heightPixels * densityAdj);
    }

    @Override
    public final Timer getResult()
    {
        UiDispatcher mainDispatcher = TaskDispatchers.uiDispatcher;
        return UiDispatcherLoader.instance.combine(loadResult);
    }

}
