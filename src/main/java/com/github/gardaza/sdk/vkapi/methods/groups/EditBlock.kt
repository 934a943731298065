/*
 * Turns a set of optional community settings into the form parameters of a group edit request. The
 * class is itself a function from ParametersBuilder to Unit, so a caller passes an instance
 * wherever a parameter-filling block is expected, and invoking it appends one entry per supplied
 * setting under its wire name. Booleans go through the utils toInt extension, lists are
 * comma-joined, enum-like types contribute their value property, and event dates become
 * second-based timestamps. Every property is a private val, so invoking it never changes the
 * instance.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.objects.models.Community
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.GroupSubject
import com.github.gardaza.sdk.vkapi.methods.MarketCurrency

import io.ktor.http.ParametersBuilder
import io.ktor.util.date.GMTDate

/**
 * Every setting except groupId is nullable, and a null setting is simply not written to the
 * builder.
 */
internal class EditBlock(
    private val groupId: Int,
    private val title: String?,
    private val description: String?,
    private val screenName: String?,
    private val access: Community.CloseType?,
    private val countryId: Int?,
    private val cityId: Int?,
    private val website: String?,
    private val subject: GroupSubject?,
    private val email: String?,
    private val phone: String?,
    private val rss: String?,
    private val eventStartDate: GMTDate?,
    private val eventFinishDate: GMTDate?,
    private val eventGroupId: Int?,
    private val publicCategory: Int?,
    private val publicSubcategory: Int?,
    private val publicDate: String?,
    private val wall: Int?,
    private val topics: Int?,
    private val photos: Int?,
    private val video: Int?,
    private val audio: Int?,
    private val docs: Int?,
    private val wiki: Int?,
    private val links: Boolean?,
    private val events: Boolean?,
    private val places: Boolean?,
    private val contacts: Boolean?,
    private val messages: Boolean?,
    private val articles: Boolean?,
    private val addresses: Boolean?,
    private val ageLimits: Community.AgeLimits?,
    private val market: Boolean?,
    private val marketComments: Boolean?,
    private val marketCountries: List<*>?,
    private val marketCities: List<*>?,
    private val marketCurrency: MarketCurrency?,
    private val marketContact: Int?,
    private val marketWiki: Int?,
    private val obsceneFilter: Boolean?,
    private val obsceneStopwords: Boolean?,
    private val obsceneWords: List<*>?,
    private val mainSection: Community.MainSectionType?,
    private val secondarySection: Community.MainSectionType?
) : (ParametersBuilder) -> Unit {
    // Entries are appended in declaration order; ParametersBuilder.append adds to any values
    // already stored under a key, so a builder that already holds one of these keys ends up with
    // both values.
    override fun invoke(parameters: ParametersBuilder) {
        with(parameters) {
            // groupId is a non-null Int, whose text is never empty, so group_id is always
            // appended.
            groupId.takeIf { it.toString().isNotEmpty() }?.let { append("group_id", it.toString()) }
            // For string settings the emptiness check drops blanks, so title = "" sends nothing,
            // exactly like title = null.
            title?.takeIf { it.toString().isNotEmpty() }?.let { append("title", it.toString()) }
            description?.takeIf { it.toString().isNotEmpty() }?.let { append("description", it.toString()) }
            screenName?.takeIf { it.toString().isNotEmpty() }?.let { append("screen_name", it.toString()) }
            // Only the value property of the close type is sent; a null value omits the key.
            access?.value?.takeIf { it.toString().isNotEmpty() }?.let { append("access", it.toString()) }
            // For Int settings the emptiness check never filters, so zero and negative numbers are
            // sent as they are, e.g. countryId = 0 gives country=0.
            countryId?.takeIf { it.toString().isNotEmpty() }?.let { append("country", it.toString()) }
            cityId?.takeIf { it.toString().isNotEmpty() }?.let { append("city", it.toString()) }
            website?.takeIf { it.toString().isNotEmpty() }?.let { append("website", it.toString()) }
            subject?.value?.takeIf { it.toString().isNotEmpty() }?.let { append("subject", it.toString()) }
            email?.takeIf { it.toString().isNotEmpty() }?.let { append("email", it.toString()) }
            phone?.takeIf { it.toString().isNotEmpty() }?.let { append("phone", it.toString()) }
            rss?.takeIf { it.toString().isNotEmpty() }?.let { append("rss", it.toString()) }
            // Dates are sent as unix time in seconds
            eventStartDate?.let { (GMTDate(it.seconds, it.minutes, it.hours, it.dayOfMonth, it.month, it.year).timestamp / 1000).toInt() }?.let { append("event_start_date", it.toString()) }
            // As with the start date, the GMTDate is rebuilt from its second-to-year fields before
            // its millisecond timestamp is divided by 1000, so any sub-second part is lost, e.g.
            // 90_500 ms becomes 90. There is no emptiness check here, so every non-null date is
            // sent.
            eventFinishDate?.let { (GMTDate(it.seconds, it.minutes, it.hours, it.dayOfMonth, it.month, it.year).timestamp / 1000).toInt() }?.let { append("event_finish_date", it.toString()) }
            eventGroupId?.takeIf { it.toString().isNotEmpty() }?.let { append("event_group_id", it.toString()) }
            publicCategory?.takeIf { it.toString().isNotEmpty() }?.let { append("public_category", it.toString()) }
            publicSubcategory?.takeIf { it.toString().isNotEmpty() }?.let { append("public_subcategory", it.toString()) }
            publicDate?.takeIf { it.toString().isNotEmpty() }?.let { append("public_date", it.toString()) }
            wall?.takeIf { it.toString().isNotEmpty() }?.let { append("wall", it.toString()) }
            topics?.takeIf { it.toString().isNotEmpty() }?.let { append("topics", it.toString()) }
            photos?.takeIf { it.toString().isNotEmpty() }?.let { append("photos", it.toString()) }
            video?.takeIf { it.toString().isNotEmpty() }?.let { append("video", it.toString()) }
            audio?.takeIf { it.toString().isNotEmpty() }?.let { append("audio", it.toString()) }
            docs?.takeIf { it.toString().isNotEmpty() }?.let { append("docs", it.toString()) }
            wiki?.takeIf { it.toString().isNotEmpty() }?.let { append("wiki", it.toString()) }
            // Boolean flags are sent as the text of the number that the utils toInt extension
            // returns for them; a null flag is skipped.
            links?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("links", it.toString()) }
            events?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("events", it.toString()) }
            places?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("places", it.toString()) }
            contacts?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("contacts", it.toString()) }
            messages?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("messages", it.toString()) }
            articles?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("articles", it.toString()) }
            addresses?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("addresses", it.toString()) }
            // Age limits are sent through their value property, like the other enum-like settings.
            ageLimits?.value?.takeIf { it.toString().isNotEmpty() }?.let { append("age_limits", it.toString()) }
            market?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("market", it.toString()) }
            marketComments?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("market_comments", it.toString()) }
            // joinToString uses each element's toString, e.g. listOf(1, 2) gives "1,2"; an empty
            // list joins to "" and is skipped, so it behaves like null.
            marketCountries?.joinToString(",")?.takeIf { it.toString().isNotEmpty() }?.let { append("market_country", it.toString()) }
            marketCities?.joinToString(",")?.takeIf { it.toString().isNotEmpty() }?.let { append("market_city", it.toString()) }
            // The currency is sent through its value property; a null value omits the key.
            marketCurrency?.value?.takeIf { it.toString().isNotEmpty() }?.let { append("market_currency", it.toString()) }
            marketContact?.takeIf { it.toString().isNotEmpty() }?.let { append("market_contact", it.toString()) }
            marketWiki?.takeIf { it.toString().isNotEmpty() }?.let { append("market_wiki", it.toString()) }
            // The obscene_filter and obscene_stopwords flags follow the same toInt conversion as
            // the section flags above.
            obsceneFilter?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("obscene_filter", it.toString()) }
            obsceneStopwords?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("obscene_stopwords", it.toString()) }
            // Stop words are joined the same way, e.g. listOf("a", "b") gives "a,b".
            obsceneWords?.joinToString(",")?.takeIf { it.toString().isNotEmpty() }?.let { append("obscene_words", it.toString()) }
            mainSection?.value?.takeIf { it.toString().isNotEmpty() }?.let { append("main_section", it.toString()) }
            // Each section is appended under its own key with no check against the other, so the
            // same section type can be sent as both main and secondary.
            secondarySection?.value?.takeIf { it.toString().isNotEmpty() }?.let { append("secondary_section", it.toString()) }
        }
    }
}
