package com.github.gardaza.vksdk.vkapi

import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.sdk.objects.Captcha
import com.github.gardaza.sdk.utils.withBaseUrl
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.parametersOf
import io.ktor.http.parseQueryString
import io.ktor.http.plus

// Regex's
private val RE_LOGIN_HASH: Regex = Regex("name=\"lg_h\" value=\"([a-z0-9]+)\"")
private val RE_CAPTCHA_ID: Regex = Regex("onLoginCaptcha\\('(\\d+)'")
/**
 * Group 1 is the first hash that follows act: 'a_authcheck_code' inside a brace block.
 */
private val RE_AUTH_HASH: Regex = Regex("\\{.*?act: 'a_authcheck_code'.+?hash: '([a-z_0-9]+)'.*\\}")
private val RE_TOKEN_URL: Regex = Regex("location\\.href = \"(.*?)\"\\+addr;")

// All permissions
private val DEFAULT_USER_SCOPES: VkUserPermissions = VkUserPermissions().apply { setAll(true) }

/** Where the sign-in pages live; [withBaseUrl] points them at the stand-in when it is set. */
private const val AUTHORIZE_URL = "https://oauth.vk.com/authorize"
private const val LOGIN_URL = "https://login.vk.com/?act=login"
private const val AUTH_CHECK_URL = "https://vk.com/al_login.php?act=a_authcheck_code"
private const val REDIRECT_URL = "https://oauth.vk.com/blank.html"
private const val CAPTCHA_URL = "https://api.vk.com/captcha.php"

/** The sign-in failed: the server refused what was sent, or answered a page the flow does not know. */
class AuthException(message: String) : Exception(message)

/** What a sign-in gives: the access token and the id of the user it belongs to. */
data class AuthResult(val accessToken: String, val userId: Int)

/**
 * Signs in with [login] and [password] through the sign-in pages: takes the login hash from the
 * sign-in page, posts the login, answers each captcha through [captchaHandler] and each two-factor
 * request through [twoFactorHandler] (code, remember this device), then follows the token URL to
 * the redirect that carries the access token and user id.
 */
suspend fun signIn(
    login: String,
    password: String,
    twoFactorHandler: () -> Pair<String, Boolean>,
    captchaHandler: (Captcha) -> String,
    scope: VkUserPermissions = DEFAULT_USER_SCOPES,
): AuthResult = HttpClient(CIO) {
    // The token comes in the fragment of a redirect, so redirects are read, not followed.
    followRedirects = false
    expectSuccess = false
}.use { http ->
    val form = http.get<String>(withBaseUrl(AUTHORIZE_URL)) {
        parameter("display", "mobile")
        parameter("redirect_uri", REDIRECT_URL)
        parameter("response_type", "token")
        parameter("scope", scope.mask)
        parameter("v", Client.API_VERSION)
    }
    val credentials = parametersOf("email" to listOf(login), "pass" to listOf(password))
    var step = "login or password"
    var page = http.submitForm<String>(withBaseUrl(LOGIN_URL), credentials + loginHash(form))
    // Each answer page asks for the next step, until one names the token URL.
    var tokenUrl = RE_TOKEN_URL.find(page)
    while (tokenUrl == null) {
        val captchaId = RE_CAPTCHA_ID.find(page)?.groupValues?.get(1)
        val authHash = RE_AUTH_HASH.find(page)?.groupValues?.get(1)
        page = when {
            captchaId != null -> {
                step = "captcha answer"
                val answer = captchaHandler(Captcha(captchaId, withBaseUrl("$CAPTCHA_URL?sid=$captchaId")))
                val captcha = parametersOf("captcha_sid" to listOf(captchaId), "captcha_key" to listOf(answer))
                http.submitForm(withBaseUrl(LOGIN_URL), credentials + loginHash(page) + captcha)
            }
            authHash != null -> {
                step = "two-factor code"
                val (code, remember) = twoFactorHandler()
                http.submitForm(withBaseUrl(AUTH_CHECK_URL), parametersOf(
                    "code" to listOf(code),
                    "remember" to listOf(if (remember) "1" else "0"),
                    "hash" to listOf(authHash),
                ))
            }
            else -> throw AuthException("Sign-in refused: wrong $step")
        }
        tokenUrl = RE_TOKEN_URL.find(page)
    }
    token(http, tokenUrl.groupValues[1])
}

private fun loginHash(page: String): Parameters = parametersOf(
    "lg_h",
    RE_LOGIN_HASH.find(page)?.groupValues?.get(1) ?: throw AuthException("Sign-in page without a login form"),
)

/** Follows [url] and reads the access token and user id from the fragment of its redirect. */
private suspend fun token(http: HttpClient, url: String): AuthResult {
    val response = http.get<HttpResponse>(withBaseUrl(url))
    val fragment = response.headers[HttpHeaders.Location]?.substringAfter('#', "").orEmpty()
    val values = parseQueryString(fragment)
    return AuthResult(
        values["access_token"] ?: throw AuthException("Sign-in gave no access token"),
        values["user_id"]?.toIntOrNull() ?: throw AuthException("Sign-in gave no user id"),
    )
}
