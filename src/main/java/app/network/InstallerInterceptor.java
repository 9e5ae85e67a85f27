/*
 * Rewrites each outgoing request in the interceptor chain, appending query parameters to its URL
 * before passing it on. The added values are the default locale, fixed version name and code, the
 * device SDK level, a fixed package name, and the installer string given at construction. The
 * request is rebuilt around the new URL and handed to `chain.proceed`, so later interceptors and
 * the network see the extended URL.
 */
package app.network;

import android.os.Build;

import java.util.Locale;

import network.chain.InterceptorChain;

import network.client.AnimationEndCallback;
import network.client.ConfigFlags;
import network.client.NetworkResponse;
import network.client.OverlayCallback;
import network.client.RequestKey;
import network.client.TaskExecutor;

public final class InstallerInterceptor implements AnimationEndCallback {

    public final String installer;

    public InstallerInterceptor(String installer2) {
        this.installer = installer2;
    }

    @Override
    public final NetworkResponse intercept(InterceptorChain chain) {
        RequestKey request = chain.request;
        ConfigFlags urlBuilder = ((OverlayCallback) request.url).newBuilder();

        Locale locale = Locale.getDefault();
        // Locale.toString joins language and country with an underscore, so a US English device
        // sends cc=en_US.
        urlBuilder.addQueryParameter("cc", locale.toString());
        urlBuilder.addQueryParameter("version_name", "5.3");
        urlBuilder.addQueryParameter("version_code", String.valueOf(44));
        // Build.VERSION.SDK_INT is the platform API level as an int, converted to its decimal
        // string.
        urlBuilder.addQueryParameter("andorid_os_version", String.valueOf(Build.VERSION.SDK_INT));
        urlBuilder.addQueryParameter("package_name", "insta.filter.instafilter");

        urlBuilder.addQueryParameter("installer", this.installer);

        OverlayCallback url = urlBuilder.build();

        // Only the URL is replaced. Every other part of the request comes from the builder that
        // `request.newBuilder()` returns.
        TaskExecutor requestBuilder = request.newBuilder();
        requestBuilder.url = url;

        TaskExecutor requestBuilder2 = requestBuilder;
        return chain.proceed(requestBuilder2.build());
    }
}
