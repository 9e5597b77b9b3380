/*
 * Sends requests to the endpoint API through one OkHttp client that is built once in the
 * constructor and shared by every call, together with a per-instance cookie jar that carries
 * cookies from one response to later requests. Every public method ends in send, which parses the
 * URL, lets buildCall assemble headers, body and credentials, runs the call synchronously and
 * passes the response to handleResponse. A 503 status becomes an exception, while every other
 * status, including other 4xx and 5xx codes, comes back as an HttpResult holding the body text.
 */
package api.response

import com.assaabloy.mobilekeys.api.tsm.Environment
import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.bouncycastle.util.encoders.Base64
import org.slf4j.Logger
import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * HTTP client for the endpoint API.
 *
 * Configures:
 *   - Three timeout controls (connect / read / write in milliseconds)
 *   - MODERN_TLS enforcement unless disabled
 *   - Per-host certificate pinning from Environment list
 *   - In-memory cookie jar
 *   - Authorization header built from the URL's user info
 */
open class EndpointHttpClient @JvmOverloads constructor(
    environments: List<Environment>? = null,
    connectTimeoutMs: Int = CONNECT_TIMEOUT_MS,
    readTimeoutMs: Int = READ_TIMEOUT_MS,
    writeTimeoutMs: Int = WRITE_TIMEOUT_MS,
    disableModernTls: Boolean = false
) : EndpointApi {

    companion object {
        @JvmField
        val SHARED_VALUE: String = StringDecoder.decodeTriple(
            "",
            (CharKeyProviderA.key() xor 0x7560a).toChar(),
            (CharKeyProviderB.key() xor 0x7f185eb2).toChar(),
            (CharKeyProviderA.key() xor 0x7563e).toChar()
        )
        /**
         * Default timeouts in milliseconds; init converts them to Long, so 6_000 gives a 6 second
         * connect limit.
         */
        const val CONNECT_TIMEOUT_MS = 6_000
        const val READ_TIMEOUT_MS = 15_000
        const val WRITE_TIMEOUT_MS = 5_000

        /**
         * The charset is looked up once when the companion loads and is used only to turn the
         * URL's user info into bytes for Base64 and back into a string.
         */
        private val CHARSET: Charset =
            Charset.forName(
                StringDecoder.decodeTriple(
                    "",
                    (CharKeyProviderA.key() xor 0x756c0).toChar(),
                    (CharKeyProviderC.key() xor 0x9c69978b.toInt()).toChar(),
                    (CharKeyProviderD.key() xor 0xe746d24e.toInt()).toChar()
                )
            )
        /**
         * toMediaTypeOrNull gives null when the decoded text is not a valid media type, and a body
         * built with a null type is sent without a content type.
         */
        private val MEDIA_TYPE: MediaType? =
            StringDecoder.decodeTriple(
                "",
                (CharKeyProviderD.key() xor 0xe746d258.toInt()).toChar(),
                (CharKeyProviderD.key() xor 0xe746d21e.toInt()).toChar(),
                (CharKeyProviderC.key() xor 0x9c699736.toInt()).toChar()
            ).toMediaTypeOrNull()
    }

    private val logger: Logger = Logging.getLogger(EndpointHttpClient::class.java)
    /**
     * One jar per client instance, so cookies set by one response are offered to later requests on
     * the same host through this client only.
     */
    private val cookieJar = InMemoryCookieJar()
    private val client: OkHttpClient

    /**
     * Every builder setting must be applied before build at the end, because the OkHttpClient it
     * produces cannot be changed afterwards.
     */
    init {
        val connectionSpecs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).build()
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(readTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .cookieJar(cookieJar)
        // When MODERN_TLS is disabled, no connection specs are set and OkHttp's own defaults stay
        // in effect.
        if (!disableModernTls) {
            builder.connectionSpecs(listOf(connectionSpecs))
        }
        // A null list installs no pinner, while an empty list builds a pinner with no pins, which
        // checks nothing.
        if (environments != null) {
            val pinnerBuilder = CertificatePinner.Builder()
            for (env in environments) {
                // publicKey is passed as the pin text, so it must be in a form CertificatePinner
                // accepts or add throws and the constructor fails; several environments on one
                // host give that host several accepted pins.
                pinnerBuilder.add(env.host(), env.publicKey())
            }
            builder.certificatePinner(pinnerBuilder.build())
        }
        client = builder.build()
    }

    // The request details are computed but not written to the log.
    private fun logRequest(url: String, body: String?, m: EndpointApi.HttpMethod) {
        m.name
        sanitizeBody(body)
    }

    private fun sanitizeBody(body: String?): String? {
        if (body == null) return null
        // This cheap case-insensitive substring test over the whole body avoids parsing JSON when
        // neither property name appears anywhere.
        val containsToken = body.contains(EndpointApiProperty.ACCESS_TOKEN.toString(), ignoreCase = true)
        val containsPush = body.contains(EndpointApiProperty.PUSH_ID.toString(), ignoreCase = true)
        if (!containsPush && !containsToken) return body
        return try {
            // asJsonObject throws if the top level is not a JSON object, for example an array, and
            // malformed text makes Gson throw too; both reach the catch and give null.
            val json = Gson().fromJson(body, JsonElement::class.java).asJsonObject
            // Only the object under this one member is cleaned; fields with the same names at the
            // top level stay, and a missing member gives null, so nothing is removed.
            val items = json.get(
                StringDecoder.decodePair(
                    "",
                    (CharKeyProviderD.key() xor 0xe746d249.toInt()).toChar(),
                    (CharKeyProviderC.key() xor 0x9c699735.toInt()).toChar()
                )
            )
            removeSensitiveFields(items?.asJsonObject)
            json.toString()
        } catch (_: Exception) {
            null
        }
    }

    private fun removeSensitiveFields(json: JsonObject?) {
        if (json == null) return
        // JsonObject.remove matches the exact key and does nothing when the key is absent.
        json.remove(EndpointApiProperty.ACCESS_TOKEN.toString())
        json.remove(EndpointApiProperty.PUSH_ID.toString())
    }

    private fun handleResponse(response: Response, url: URL): HttpResult {
        val status = response.code
        // string reads the whole body and closes it, so the body is read once here and the same
        // text goes to logging and to the result.
        val body = response.body?.string()
        logResponse(url, status, body)
        // This exception is thrown inside send's try block, so the caller receives it wrapped in a
        // second EndpointApiException that carries its message.
        if (status == 503) throw EndpointApiException(
            StringDecoder.decodeTriple(
                "",
                (CharKeyProviderB.key() xor 0x7f185eb3).toChar(),
                (CharKeyProviderC.key() xor 0x9c69976a.toInt()).toChar(),
                (CharKeyProviderA.key() xor 0x7563f).toChar()
            )
        )
        return HttpResult(status, body)
    }

    // Builds the call with headers, an optional body and authorization.
    private fun buildCall(
        m: EndpointApi.HttpMethod,
        parsedUrl: URL,
        mt: String,
        body: String?,
        authHeader: String?,
        headers: Map<String, String>
    ): Call {
        // addHeader appends instead of replacing, so a caller header with the same name as one of
        // these two is sent as an extra value.
        val req = Request.Builder()
            .url(parsedUrl)
            .addHeader(
                StringDecoder.decodePair(
                    "",
                    (CharKeyProviderA.key() xor 0x75600).toChar(),
                    (CharKeyProviderD.key() xor 0xe746d248.toInt()).toChar()
                ),
                mt
            )
            .addHeader(
                StringDecoder.decodeTriple(
                    "",
                    (CharKeyProviderB.key() xor 0x7f185ee9).toChar(),
                    (CharKeyProviderD.key() xor 0xe746d221.toInt()).toChar(),
                    (CharKeyProviderC.key() xor 0x9c699730.toInt()).toChar()
                ),
                mt
            )
        if (headers.isNotEmpty()) {
            headers.forEach { (k, v) -> req.addHeader(k, v) }
        }
        // GET never gets a body, and a null body gives none for any method; OkHttp's method call
        // throws for a method that requires a body, such as POST, and send wraps that error.
        val reqBody = if (m != EndpointApi.HttpMethod.GET && body != null) {
            // The constant MEDIA_TYPE is used only when the body is non-empty and mt equals this
            // decoded text; an empty body takes the other branch and parses mt itself.
            if (body.isNotEmpty() && mt == StringDecoder.decodeTriple(
                    "",
                    (CharKeyProviderC.key() xor 0x9c699774.toInt()).toChar(),
                    (CharKeyProviderD.key() xor 0xe746d248.toInt()).toChar(),
                    (CharKeyProviderA.key() xor 0x7563c).toChar()
                )
            ) {
                body.toRequestBody(MEDIA_TYPE)
            } else body.toRequestBody(mt.toMediaTypeOrNull())
        } else null
        req.method(m.name, reqBody)
        if (authHeader != null) {
            // An explicit header value takes precedence over URL credentials
            req.addHeader(
                StringDecoder.decodePair(
                    "",
                    (CharKeyProviderB.key() xor 0x7f185e38).toChar(),
                    (CharKeyProviderC.key() xor 0x9c699734.toInt()).toChar()
                ),
                authHeader
            )
        } else if (parsedUrl.userInfo != null && headers.isEmpty()) {
            val authStr = parsedUrl.userInfo
            val encoded = String(Base64.encode(authStr.toByteArray(CHARSET)), CHARSET)
            req.addHeader(
                StringDecoder.decodePair(
                    "",
                    (CharKeyProviderB.key() xor 0x7f185e05).toChar(),
                    (CharKeyProviderB.key() xor 0x7f185ee3).toChar()
                ),
                StringDecoder.decodeTriple(
                    "",
                    (CharKeyProviderC.key() xor 0x9c699783.toInt()).toChar(),
                    (CharKeyProviderD.key() xor 0xe746d2d7.toInt()).toChar(),
                    (CharKeyProviderB.key() xor 0x7f185ee3).toChar()
                ) + encoded
            )
        }
        // newCall only prepares the call; nothing goes out until send calls execute.
        return client.newCall(req.build())
    }

    // Sends the request synchronously; any failure is wrapped in EndpointApiException.
    override fun send(
        url: String,
        mt: String,
        body: String?,
        m: EndpointApi.HttpMethod,
        authHeader: String?,
        headers: Map<String, String>
    ): HttpResult {
        // Logging happens before the URL is parsed, so it runs even for a URL that fails to parse.
        logRequest(url, body, m)
        try {
            // A malformed URL makes this constructor throw MalformedURLException, which the catch
            // below wraps like any I/O or timeout failure.
            val parsed = URL(url)
            val call = buildCall(m, parsed, mt, body, authHeader, headers)
            val response = call.execute()
            return handleResponse(response, parsed)
        } catch (e: Exception) {
            throw EndpointApiException(e.message, e)
        }
    }

    /**
     * The content type is fixed to a decoded constant, and the caller's body and extra headers are
     * passed through unchanged.
     */
    override fun sendRequest(
        url: String,
        method: EndpointApi.HttpMethod,
        body: String?,
        authHeader: String?,
        headers: Map<String, String>
    ): HttpResult = send(
        url,
        StringDecoder.decodePair(
            "",
            (CharKeyProviderC.key() xor 0x9c699787.toInt()).toChar(),
            (CharKeyProviderD.key() xor 0xe746d24e.toInt()).toChar()
        ),
        body,
        method,
        authHeader,
        headers
    )

    /**
     * With a null body, buildCall attaches no request body, and the headers are left to the
     * parameter's default.
     */
    override fun sendSimple(url: String, method: EndpointApi.HttpMethod, authHeader: String?): HttpResult =
        send(
            url,
            StringDecoder.decodeTriple(
                "",
                (CharKeyProviderB.key() xor 0x7f185e09).toChar(),
                (CharKeyProviderA.key() xor 0x7565a).toChar(),
                (CharKeyProviderA.key() xor 0x75639).toChar()
            ),
            null,
            method,
            authHeader
        )

    /**
     * Like sendSimple but with a body; a null body still means no request body.
     */
    override fun sendWithBody(url: String, body: String?, method: EndpointApi.HttpMethod, authHeader: String?): HttpResult =
        send(
            url,
            StringDecoder.decodePair(
                "",
                (CharKeyProviderC.key() xor 0x9c6997d5.toInt()).toChar(),
                (CharKeyProviderD.key() xor 0xe746d24c.toInt()).toChar()
            ),
            body,
            method,
            authHeader
        )

    // Returns a function that performs the request when invoked.
    override fun sendDeferred(
        url: String,
        method: EndpointApi.HttpMethod,
        authHeader: String?
    ): () -> HttpResult = { sendSimple(url, method, authHeader) }

    // The response details are computed but not written to the log.
    private fun logResponse(url: URL, statusCode: Int, body: String?) {
        // The result of this check is discarded, so the body text has no effect on the outcome.
        body?.contains(
            StringDecoder.decodeTriple(
                "",
                (CharKeyProviderD.key() xor 0xe746d244.toInt()).toChar(),
                (CharKeyProviderD.key() xor 0xe746d2c4.toInt()).toChar(),
                (CharKeyProviderB.key() xor 0x7f185ee5).toChar()
            )
        )
        HttpResult.logStatus(statusCode)
        url.toString()
    }
}
