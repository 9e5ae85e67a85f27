/*
 * Declares a single POST call that sends a JSON object to the purchase-validation path and yields
 * an ApiCall wrapping a JsonObject reply.
 */
package app.network;

import com.google.gson.JsonObject;

import network.api.ApiCall;
import network.http.Body;
import network.http.Post;

public interface PurchaseApi {
    @Post("/app/filter/android/payment/validatePur/")
    ApiCall<JsonObject> validatePurchase(@Body JsonObject body);
}
