/*
 * Performs one HTTPS GET expecting a JSON object and reports the result through two suspend
 * callbacks. invokeSuspend sends the caller's headers, reads and parses the body only on status
 * 200, and routes any other status or any exception to onError as a message string.
 */
package app.remote

import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection

class JsonFetchCoroutine(
    private val url: ParentLayout,
    private val headers: Map<*, *>,
    private val onSuccess: suspend (JSONObject) -> Unit,
    private val onError: suspend (String) -> Unit
) {
    suspend fun invokeSuspend() {
        try {
            val connection = (url.toUrl().openConnection() as HttpsURLConnection).apply {
                requestMethod = "GET"
                setRequestProperty("Accept", "application/json")
                for (e in headers.entries) {
                    // Each header key and value must be a String; any other type throws
                    // ClassCastException, which the catch below hands to onError.
                    setRequestProperty(e.key as String, e.value as String)
                }
            }
            val responseCode = connection.responseCode
            // Only exactly 200 counts as success, so a 204 goes to onError.
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val bufferReader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                var tl: String?
                while (bufferReader.readLine().also { tl = it } != null) {
                    builder.append(tl)
                }
                bufferReader.close()
                inputStream.close()

                val json = JSONObject(builder.toString())
                onSuccess(json)
            } else {
                onError("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            // This also catches JSON parse errors and exceptions thrown inside onSuccess.
            onError(e.message ?: e.toString())
        }
    }
}
