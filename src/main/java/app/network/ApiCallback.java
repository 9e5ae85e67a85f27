/*
 * Routes the result of an API call to a fylcjkwlqqergec target, with kind choosing one of two
 * behaviors. For kind 0, the "data" string of a successful response is decrypted by
 * SecureApiClient, parsed as JSON and passed to target.else_. Any other kind also stores an
 * encrypted "name" through AdsHelper.saveValue, stores the encrypted literal "tt" on errors, and
 * always calls else_. On failure, both kinds may call SplashActivity.startMainFlow, depending on
 * target.package_.
 */
package app.network;

import android.os.Handler;

import com.google.android.gms.internal.ads.fylcjkwlqqergec;
import com.google.gson.JsonObject;

import ads.config.AdsHelper;

import http.ResultCallback;
import http.TaskResponse;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.activities.SplashActivity;

import java.util.Objects;

import network.api.ApiCall;

import org.json.JSONObject;

public final class ApiCallback implements ResultCallback {
    public final int kind;
    public final fylcjkwlqqergec target;

    /**
     * kind 0 selects the first branch in both callbacks; every other value selects the second.
     */
    public ApiCallback(fylcjkwlqqergec owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void onResponse(ApiCall result, TaskResponse taskResponse) {
        int i = this.kind;
        fylcjkwlqqergec continuationOwner = this.target;
        switch (i) {
            case 0:
                JsonObject result2 = (JsonObject) taskResponse.result;
                Objects.toString(result2);
                // Kind 0 ignores unsuccessful tasks, and a decrypt or parse error is only printed,
                // so else_ is not called in either case.
                if (taskResponse.task.isSuccessful()) {
                    try {
                        JSONObject jSONObject = new JSONObject(SecureApiClient.decrypt(result2.get("data").getAsString()));
                        ((fylcjkwlqqergec) continuationOwner).else_(jSONObject);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                // Stays null unless decryption and parsing succeed, so else_ below may receive
                // null.
                JSONObject jSONObject2 = null;
                try {
                    result2 = (JsonObject) taskResponse.result;
                    Objects.toString(result2);
                    if (taskResponse.task.isSuccessful() && result2 != null) {
                        jSONObject2 = new JSONObject(SecureApiClient.decrypt(result2.get("data").getAsString()));
                        if (jSONObject2.has("name")) {
                            SecureApiClient.encrypt(jSONObject2.getString("name"));
                            InstaApplication instaApplication = InstaApplication.instance;
                            AdsHelper.saveValue(SecureApiClient.encrypt(jSONObject2.getString("name")));
                        }
                    }
                } catch (Exception e2) {
                    InstaApplication instaApplication2 = InstaApplication.instance;
                    AdsHelper.saveValue(SecureApiClient.encrypt("tt"));
                }
                ((fylcjkwlqqergec) continuationOwner).else_(jSONObject2);
                return;
        }
    }

    @Override
    public final void onFailure(ApiCall result, Throwable th) {
        int i = this.kind;
        fylcjkwlqqergec continuationOwner = this.target;
        switch (i) {
            case 0:
                Objects.toString(result);
                th.getMessage();
                fylcjkwlqqergec owner = (fylcjkwlqqergec) continuationOwner;
                // Only a target whose package_ is 0 reacts: its private_ is cast to SplashActivity
                // and the main flow starts; for other values nothing further happens.
                switch (owner.package_) {
                    case 0:
                        SplashActivity activity = (SplashActivity) owner.private_;
                        Handler handler = SplashActivity.splashHandler;
                        activity.startMainFlow();
                        return;
                    default:
                        return;
                }
            default:
                InstaApplication instaApplication = InstaApplication.instance;
                // Records the encrypted "tt" first, matching the error path of onResponse, before
                // the same package_ check.
                AdsHelper.saveValue(SecureApiClient.encrypt("tt"));
                fylcjkwlqqergec owner2 = (fylcjkwlqqergec) continuationOwner;
                switch (owner2.package_) {
                    case 0:
                        SplashActivity activity = (SplashActivity) owner2.private_;
                        Handler handler = SplashActivity.splashHandler;
                        activity.startMainFlow();
                        return;
                    default:
                        return;
                }
        }
    }
}
