package com.github.gardaza.vksdk.vkapi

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
