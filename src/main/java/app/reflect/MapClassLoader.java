/*
 * Class loader that answers a fixed set of app classes from a static name-to-Class map and hands
 * every other name to its parent. The static initializer fills the map from class literals, so
 * those classes come from whichever loader loaded this class. The parent is chosen per instance by
 * resolveParentLoader, and loadClass never consults it for a mapped name.
 */
package app.reflect;

import java.security.AccessController;
import java.util.HashMap;

/**
 * A {@link ClassLoader} that resolves class names from a fixed map
 * before delegating to its parent.
 */
public final class MapClassLoader extends ClassLoader {

    public static final HashMap classes;

    static {
        classes = new HashMap();
        // The array lists app.util.MotionUtils twice; the second put writes the same name and
        // class again, so the map holds one entry for it.
        final Class[] preloadedClasses = { app.util.UtilAnchor.class, app.util.ProxyMap.class, app.util.ProxyList.class, app.util.MotionUtils.class, app.util.TaggedMarker.class, app.util.CodedException.class, app.util.NoMessageException.class, app.util.ResultListener.class, app.util.Callback.class, app.util.StreamWriterBase.class, app.util.TextPrefs.class, app.reflect.SortableBase.class, app.reflect.ResultListener.class, app.reflect.Base64Tables.class, app.reflect.TypeCache.class, app.reflect.ParameterizedTypeBase.class, app.util.MotionUtils.class, app.ads.revenue.Marker.class, app.ads.revenue.AbstractBase.class, app.ads.revenue.EventNameMapper.class, app.ads.revenue.AnalyticsUtils.class, app.ads.revenue.AbstractHolder.class, app.ads.revenue.ByteSink.class, app.ads.revenue.Marker2.class, app.ads.revenue.AppUtils.class, app.ads.revenue.LayoutSpec.class, app.ads.revenue.RevenueMarker.class, app.ads.revenue.ActivityNavigator.class, app.ads.revenue.ContextUtils.class, app.ads.revenue.Sized.class, app.ads.revenue.SizeSpec.class, app.ads.revenue.ExtendedMarker.class, app.ads.revenue.Measurable.class, app.ads.revenue.FlagKey.class, app.ads.revenue.NullSpec.class, app.ads.revenue.CommonUtils.class, app.ads.revenue.AnimationEndCallback.class, app.barcode.BlendUtil.class, app.json.TypeConfig.class, app.json.AbstractCloseable.class, app.json.Resource.class, app.json.CloseableResource.class, app.json.JsonText.class, app.json.ParcelWriter.class, app.json.JsonSink.class, app.json.JsonLoader.class, app.json.AbstractCodec.class, app.json.AbstractHandler.class, app.barcode.ModifierKeywordGroup.class, app.barcode.Keyword.class, app.barcode.Named.class, app.barcode.Token.class, app.barcode.Identifiable.class, app.ads.revenue.FlagConfig.class, app.barcode.BarcodeUtils.class, app.barcode.Tableau.class, };
        // The value returned by doPrivileged is not kept, and the call runs before the map is
        // filled.
        AccessController.doPrivileged(new ResourceLookupAction(0));
        for (int i = 0; i < preloadedClasses.length; i += 1) {
            final Class c = preloadedClasses[i];
            classes.put(c.getName(), c);
        }
    }

    public MapClassLoader() throws ClassNotFoundException {
        super(resolveParentLoader());
    }

    // Prefers the context class loader if it can see the app's classes
    private static ClassLoader resolveParentLoader() {
        // If the context loader is null or throws ClassNotFoundException for UtilAnchor, the
        // parent becomes UtilAnchor's own loader.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader != null) {
            try {
                classLoader.loadClass(app.util.UtilAnchor.class.getName());
            } catch (ClassNotFoundException e) {
                classLoader = app.util.UtilAnchor.class.getClassLoader();
            }
        } else {
            classLoader = app.util.UtilAnchor.class.getClassLoader();
        }
        return classLoader;
    }

    @Override
    public final Class loadClass(final String name, final boolean resolve) throws ClassNotFoundException {
        // Mapped names return at once and ignore resolve; unmapped names go through
        // ClassLoader.loadClass, which asks the parent first.
        Class clazz = (Class) classes.get(name);
        if (clazz == null) {
            return super.loadClass(name, resolve);
        }
        return clazz;
    }

}
