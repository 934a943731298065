/*
 * STAND-IN (part of StubServer): plain sign-in pages in place of the real ones. The pages carry
 * what the client's sign-in flow reads: the login form's hash, a captcha step, a two-factor step
 * and the token URL, whose redirect names the access token and user id. Accounts:
 * alice@example.com / secret (user 100; asks a captcha, then a two-factor code unless this device
 * was remembered) and bob@example.com / hunter2 (user 101; no extra step). The captcha's answer is
 * the text at its URL; the two-factor code is printed on the stand-in's console.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

class Account(val id: Int, val password: String, val captcha: Boolean, val twoFactor: Boolean)

/** What a user did through the API, as `messages.setActivity` reports it. */
data class Activity(val user: Int, val peer: Int, val type: String)

/** The users' side of the stand-in: accounts, sign-ins under way, and activities shown. */
class Users {
    val accounts = mapOf(
        "alice@example.com" to Account(StubServer.USER_ID, "secret", captcha = true, twoFactor = true),
        "bob@example.com" to Account(StubServer.OTHER_USER_ID, "hunter2", captcha = false, twoFactor = false),
    )

    /** The last two-factor code sent to each login. */
    val codes = ConcurrentHashMap<String, String>()

    /** Activities shown, in order. */
    val activities = CopyOnWriteArrayList<Activity>()

    /** Login hashes given out, and whether that sign-in solved its captcha. */
    internal val loginHashes = ConcurrentHashMap<String, Boolean>()
    internal val captchas = ConcurrentHashMap<String, String>()
    internal val twoFactorHashes = ConcurrentHashMap<String, String>()
    internal val grants = ConcurrentHashMap<String, Int>()
    internal val remembered: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

private fun hash() = Random.nextLong(Long.MAX_VALUE).toString(36)

private fun page(body: String) = "<!DOCTYPE html>\n<html><body>\n$body\n</body></html>\n"

private fun Users.loginForm(captchaSolved: Boolean): String {
    val hash = hash().also { loginHashes[it] = captchaSolved }
    return """<form method="post" action="https://login.vk.com/?act=login">
        |<input type="hidden" name="lg_h" value="$hash">
        |<input type="text" name="email"> <input type="password" name="pass"> <input type="submit" value="Log in">
        |</form>""".trimMargin()
}

private fun refused(reason: String) = page("<div class=\"error\">$reason</div>")

/** The page that sends the browser on to the token URL of a new grant for [user]. */
private fun Users.granted(user: Int): String {
    val grant = hash().also { grants[it] = user }
    return page("<script>var addr = ''; location.href = \"https://oauth.vk.com/auth_redirect?grant=$grant\"+addr;</script>")
}

private fun Users.login(params: Map<String, String>): String {
    val captchaSolved = loginHashes.remove(params["lg_h"]) ?: return refused("Sign-in form expired")
    val login = params["email"].orEmpty()
    val account = accounts[login]?.takeIf { it.password == params["pass"] }
        ?: return refused("Wrong login or password")
    if (account.captcha && !captchaSolved) {
        params["captcha_sid"]?.let { sid ->
            if (captchas.remove(sid) != params["captcha_key"]) return refused("Wrong captcha answer")
        } ?: run {
            val sid = Random.nextInt(1_000_000).toString()
            captchas[sid] = (1..5).map { ('a'..'z').random() }.joinToString("")
            return page("<script>onLoginCaptcha('$sid', 0);</script>\n" + loginForm(captchaSolved = false))
        }
    }
    if (!account.twoFactor || login in remembered) return granted(account.id)
    val hash = hash().also { twoFactorHashes[it] = login }
    val code = Random.nextInt(100_000, 1_000_000).toString().also { codes[login] = it }
    println("Stand-in: two-factor code for $login: $code")
    return page("<script>var check = {act: 'a_authcheck_code', al: 1, remember: 1, hash: '$hash'};</script>")
}

private fun Users.authCheck(params: Map<String, String>): String {
    val login = twoFactorHashes.remove(params["hash"]) ?: return refused("Sign-in form expired")
    if (params["code"] != codes[login]) return refused("Wrong code")
    if (params["remember"] == "1") remembered += login
    return granted(accounts.getValue(login).id)
}

/** Redirects to the page whose fragment carries a new access token, or the error. */
private fun StubServer.tokenRedirect(exchange: HttpExchange) {
    val user = users.grants.remove(parameters(exchange)["grant"])
    val fragment = if (user == null) "error=access_denied" else {
        val token = "token-${hash()}".also { tokens[it] = user }
        "access_token=$token&expires_in=0&user_id=$user"
    }
    exchange.responseHeaders.add("Location", "https://oauth.vk.com/blank.html#$fragment")
    exchange.sendResponseHeaders(302, -1)
    exchange.close()
}

internal fun StubServer.signInPages() {
    val html = "text/html"
    server.createContext("/authorize") { respond(it, html) { page(users.loginForm(captchaSolved = false)) } }
    server.createContext("/") { exchange ->
        val params = parameters(exchange)
        if (exchange.requestURI.path != "/" || params["act"] != "login") {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        } else respond(exchange, html) { users.login(params) }
    }
    server.createContext("/al_login.php") { respond(it, html) { users.authCheck(parameters(it)) } }
    server.createContext("/auth_redirect") { tokenRedirect(it) }
    server.createContext("/captcha.php") {
        respond(it, "text/plain") { users.captchas[parameters(it)["sid"]] ?: "" }
    }
}
