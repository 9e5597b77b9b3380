package api.response

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * In-memory cookie jar for the endpoint API, keyed by host.
 */
class InMemoryCookieJar : CookieJar {
    private val cookies = HashMap<String, List<Cookie>>()
    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookies[url.host] ?: ArrayList()
    override fun saveFromResponse(url: HttpUrl, newCookies: List<Cookie>) {
        // A cookie replaces only the stored one of the same name, domain and path; the others stay.
        cookies[url.host] = cookies[url.host].orEmpty().filter { old -> newCookies.none { it.name == old.name && it.domain == old.domain && it.path == old.path } } + newCookies
    }
}
