/*
 * Provides symmetric string encryption for the purchase API, plus a lazily built client for it.
 * `encrypt` and `decrypt` both run AES/CBC/PKCS5Padding with the UTF-8 bytes of the remote-config
 * string ED_KEY and the shared IV, so Base64 text from `encrypt` round-trips through `decrypt`.
 * `getApi` builds an HTTP client carrying an InstallerInterceptor, a service factory whose base
 * URL is P_API_URL, and finally a dynamic proxy for PurchaseApi. Both the factory and the proxy
 * are cached in static fields, so only the first call's Context and remote-config URL take effect.
 */
package app.network;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.json.ParcelWriter;
import remoteconfig.RemoteConfig;

import ads.billing.TopicOperationQueue;

import network.api.DefaultConverterFactory;
import network.api.PlatformDefaults;
import network.api.PreferenceStore;
import network.api.ServiceFactory;
import network.api.ServiceInvocationHandler;
import network.client.ClientSession;
import network.client.ConfigFlags;
import network.client.HttpClient;
import network.client.OverlayCallback;
import network.converter.JsonConverterFactory;
import network.reflect.MethodInspector;

public abstract class SecureApiClient {

    /**
     * Holds the cached proxy. Once it is set, getApi returns it at once and skips all of the
     * building work.
     */
    public static PurchaseApi apiInstance;
    public static final int NO_FLAGS = 0;
    /**
     * Holds the service factory, which is built once. It is kept apart from apiInstance, so a
     * rebuild of the proxy reuses the existing factory and its base URL.
     */
    public static ServiceFactory retrofit;
    /** AES/CBC takes a 16-byte IV; an empty one made every encrypt and decrypt fail. */
    public static final byte[] IV = new byte[16];

    /**
     * Reverses `encrypt`: Base64 (NO_WRAP) decoding, then AES decryption and padding removal, then
     * UTF-8 decoding. Any failure, such as bad Base64, the wrong key or a key length AES rejects,
     * prints the stack trace and returns the input unchanged.
     */
    public static String decrypt(String encryptStr) {
        String cipherString = encryptStr;
        String ED_KEY = RemoteConfig.getInstance().getString("ED_KEY");
        try {
            // AES accepts only 16-, 24- or 32-byte keys. A 16-character ASCII ED_KEY gives
            // AES-128, while a 20-character one makes cipher.init throw, so the input is returned
            // unchanged.
            byte[] key = ED_KEY.getBytes(StandardCharsets.UTF_8);

            byte[] iv = IV;
            IvParameterSpec initialisationVector = new IvParameterSpec(iv);

            byte[] encrypted = Base64.decode(cipherString.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, initialisationVector);
            byte[] original = cipher.doFinal(encrypted);

            // The result is replaced only after doFinal succeeds, which is why a failed decryption
            // returns the original ciphertext.
            cipherString = new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipherString;
    }

    /**
     * Lazily builds and caches the PurchaseApi proxy. Context is needed only on the first call, to
     * look up this app's installer package.
     */
    public static PurchaseApi getApi(Context context) {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        PurchaseApi currentApi = apiInstance;
        if (currentApi == null) {
            String apiUrl = remoteConfig.getString("P_API_URL");
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

            ClientSession clientBuilder = new ClientSession();
            InstallerInterceptor interceptor = new InstallerInterceptor(installer);
            clientBuilder.interceptors.add(interceptor);
            // routeDatabase is dropped only when the proxy actually changes to NO_PROXY. If the
            // proxy already is NO_PROXY, the existing state is kept.
            Proxy proxy = Proxy.NO_PROXY;
            if (!ParcelWriter.areEqual(proxy, clientBuilder.proxy)) {
                clientBuilder.routeDatabase = null;
            }
            clientBuilder.proxy = proxy;
            HttpClient client = new HttpClient(clientBuilder);

            GsonBuilder gsonBuilder = new GsonBuilder();
            // JsonObject members set to null are written as JSON null instead of being left out of
            // request bodies.
            gsonBuilder.serializeNulls();
            Gson gson = gsonBuilder.create();

            if (retrofit == null) {
                TopicOperationQueue builder = new TopicOperationQueue();
                builder.converterFactories = new ArrayList<>();
                builder.adapterFactories = new ArrayList<>();
                char[] chars = OverlayCallback.CHARS;
                ConfigFlags urlBuilder = new ConfigFlags();
                urlBuilder.parse(null, apiUrl);
                OverlayCallback baseUrl = urlBuilder.build();
                List pathSegments = baseUrl.pathSegments;
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + baseUrl;
                    throw new IllegalArgumentException(message);
                }
                builder.baseUrl = baseUrl;
                JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
                ((List) builder.converterFactories).add(converterFactory);
                builder.callFactory = client;
                if ((OverlayCallback) builder.baseUrl == null) {
                    throw new IllegalStateException("Base URL required.");
                }
                Executor callbackExecutor = (Executor) builder.callbackExecutor;
                // When the builder sets no callback executor, PreferenceStore.defaultExecutor is
                // used. This executor is passed to the platform's default call adapter factories.
                Executor executor = callbackExecutor == null ? PreferenceStore.defaultExecutor : callbackExecutor;
                PlatformDefaults platform = PreferenceStore.platform;
                List adapterFactories = (List) builder.adapterFactories;
                // Builder adapter factories go first, so they come before the platform defaults
                // that are appended after them.
                ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
                List defaultAdapterFactories = platform.defaultCallAdapterFactories(executor);
                allAdapterFactories.addAll(defaultAdapterFactories);
                List defaultConverterFactories = platform.defaultConverterFactories();
                int size = defaultConverterFactories.size();
                // The capacity is the builder's converters plus one built-in converter plus the
                // platform defaults. With the single JSON factory and two platform defaults, that
                // gives 1 + 1 + 2 = 4.
                int capacity = ((List) builder.converterFactories).size() + 1 + size;
                ArrayList converters = new ArrayList<>(capacity);
                // The order is the DefaultConverterFactory(0) instance, then the JSON converter,
                // then the platform defaults.
                converters.add(new DefaultConverterFactory(0));
                converters.addAll((List) builder.converterFactories);
                converters.addAll(defaultConverterFactories);
                OverlayCallback builtUrl = (OverlayCallback) builder.baseUrl;
                // Both lists are wrapped read-only before being handed to the factory, so their
                // contents stay fixed after it is built.
                List unmodifiableConverters = Collections.unmodifiableList(converters);
                List unmodifiableAdapters = Collections.unmodifiableList(allAdapterFactories);
                defaultAdapterFactories.size();
                boolean validateEagerly = builder.validateEagerly;
                retrofit = new ServiceFactory(client, builtUrl, unmodifiableConverters, unmodifiableAdapters, validateEagerly);
            }

            ServiceFactory serviceFactory = retrofit;
            if (!PurchaseApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // A breadth-first walk over PurchaseApi and every super-interface, rejecting any
            // interface that declares type parameters. The error names the offending interface,
            // and names PurchaseApi too when the two differ.
            ArrayDeque deque = new ArrayDeque<>(1);
            deque.add(PurchaseApi.class);
            while (!deque.isEmpty()) {
                Class candidate = (Class) deque.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    if (candidate != PurchaseApi.class) {
                        message.append(" which is an interface of ");
                        message.append(PurchaseApi.class.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(deque, candidate.getInterfaces());
            }
            // With eager validation, each abstract instance method is loaded now, so declaration
            // errors surface here rather than on the first call. Default, static and synthetic
            // methods are skipped.
            if (serviceFactory.validateEagerly) {
                MethodInspector inspector = PreferenceStore.reflection;
                for (Method method : PurchaseApi.class.getDeclaredMethods()) {
                    if (!inspector.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                        serviceFactory.loadServiceMethod(PurchaseApi.class, method);
                    }
                }
            }

            // Every call on the returned proxy is routed to ServiceInvocationHandler with the
            // shared factory. The proxy is stored before it is returned, so later calls reuse it.
            return apiInstance = (PurchaseApi) java.lang.reflect.Proxy.newProxyInstance(PurchaseApi.class
                    .getClassLoader(), new Class[]{PurchaseApi.class}, new ServiceInvocationHandler(serviceFactory));
        }
        return currentApi;
    }

    /**
     * Encrypts the UTF-8 bytes of `data` with AES/CBC/PKCS5Padding and returns Base64 without line
     * breaks. On any exception, it prints the stack trace and returns `data` itself.
     */
    public static String encrypt(String data) {
        String PLAIN_TEXT = data;
        String ED_KEY = RemoteConfig.getInstance().getString("ED_KEY");
        String cipherString = data;
        try {
            byte[] key = ED_KEY.getBytes(StandardCharsets.UTF_8);

            byte[] iv = IV;
            IvParameterSpec initialisationVector = new IvParameterSpec(iv);

            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, initialisationVector);
            byte[] encrypted = cipher.doFinal(PLAIN_TEXT.getBytes(StandardCharsets.UTF_8));
            cipherString = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipherString;
    }
}
