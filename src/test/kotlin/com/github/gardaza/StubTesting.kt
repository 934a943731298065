package com.github.gardaza

import com.github.gardaza.sdk.clients.User
import com.github.gardaza.sdk.utils.BASE_URL_PROPERTY
import stubs.StubServer
import org.junit.jupiter.api.AfterEach
import java.net.URL

/** Starts a fresh stand-in and points the clients at it. */
fun startStub(): StubServer = StubServer().start().also { System.setProperty(BASE_URL_PROPERTY, it.url) }

/** Waits up to [timeoutMs] for [check] to give a non-null value. */
fun <T : Any> eventually(timeoutMs: Long = 10_000, check: () -> T?): T {
    val until = System.currentTimeMillis() + timeoutMs
    while (true) {
        check()?.let { return it }
        if (System.currentTimeMillis() > until) throw AssertionError("Condition not met in $timeoutMs ms")
        Thread.sleep(50)
    }
}

/** Signs in as a user through the stand-in's pages, reading its captcha and two-factor code. */
fun StubServer.signIn(login: String, password: String): User = User(
    login = login,
    password = password,
    twoFactorHandler = { users.codes.getValue(login) to false },
    captchaHandler = { URL(it.url).readText() },
)

/** A fresh stand-in with its two users signed in, all stopped after each test. */
abstract class TwoUsersTest {
    protected val stub = startStub()
    protected val user = stub.signIn("alice@example.com", "secret")
    protected val other = stub.signIn("bob@example.com", "hunter2")

    @AfterEach
    fun stop() {
        user.close()
        other.close()
        stub.stop()
    }
}
