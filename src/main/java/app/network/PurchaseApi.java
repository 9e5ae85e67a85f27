package app.network;

import com.google.gson.djznqxaaewuuign_2;

import network.api.ApiCall;
import network.http.Body;
import network.http.Post;

public interface PurchaseApi {
    @Post("/app/filter/android/payment/validatePur/")
    ApiCall<djznqxaaewuuign_2> validatePurchase(@Body djznqxaaewuuign_2 body);
}
