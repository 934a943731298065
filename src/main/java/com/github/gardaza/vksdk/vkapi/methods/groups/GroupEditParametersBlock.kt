/*
 * Turns the settings for editing a community into form parameters, adding one named entry to a
 * Ktor ParametersBuilder for each setting that was supplied. The class is itself a function of the
 * builder, so the caller builds it from the arguments and then hands it to whatever fills in the
 * request. Null arguments add nothing. Empty text and empty lists are skipped as well, and every
 * other value is turned into a string. It keeps no state beyond the constructor values, so calling
 * it twice on one builder appends every entry twice.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.objects.models.Community
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.GroupSubject
import com.github.gardaza.vksdk.vkapi.methods.MarketCurrency
import io.ktor.http.ParametersBuilder
import io.ktor.util.date.GMTDate

/**
 * Holds every editable setting as a nullable value, except groupId, which is required. Null means
 * "leave unchanged": the entry is left out of the request.
 */
internal class GroupEditParametersBlock(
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
    private val marketCountries: List<Int>?,
    private val marketCities: List<Int>?,
    private val marketCurrency: MarketCurrency?,
    private val marketContact: Int?,
    private val marketWiki: Int?,
    private val obsceneFilter: Boolean?,
    private val obsceneStopwords: Boolean?,
    private val obsceneWords: List<String>?,
    private val mainSection: Community.MainSectionType?,
    private val secondarySection: Community.MainSectionType?
) : (ParametersBuilder) -> Unit {

    // Walks the settings in constructor order and appends each one as its own check. Integers go
    // through toString, enum-like types go through their value, booleans go through the imported
    // toInt helper, and lists are joined with commas.
    override fun invoke(builder: ParametersBuilder) {
        builder.apply {
            // An Int's string form is never empty, so this check always passes and group_id is
            // present in every request.
            if (groupId.toString().any()) append("group_id", groupId.toString())
            title?.let {
                // Text settings pass this check only when the string has at least one character. A
                // title of "" is dropped rather than sent as an empty value.
                if (it.toString().any()) append("title", it.toString())
            }
            description?.let {
                if (it.toString().any()) append("description", it.toString())
            }
            screenName?.let {
                if (it.toString().any()) append("screen_name", it.toString())
            }
            access?.let {
                // Sends the wrapped value of the close type, not the enum's name.
                if (it.value.toString().any()) append("access", it.value.toString())
            }
            countryId?.let {
                // The property is named countryId, but the request key is "country". The same
                // holds for cityId and "city" below.
                if (it.toString().any()) append("country", it.toString())
            }
            cityId?.let {
                if (it.toString().any()) append("city", it.toString())
            }
            website?.let {
                if (it.toString().any()) append("website", it.toString())
            }
            subject?.let {
                if (it.value.toString().any()) append("subject", it.value.toString())
            }
            email?.let {
                // email, phone and rss are already strings, so they are appended as they are.
                if (it.toString().any()) append("email", it)
            }
            phone?.let {
                if (it.toString().any()) append("phone", it)
            }
            rss?.let {
                if (it.toString().any()) append("rss", it)
            }
            // Dates are sent as Unix time in seconds
            eventStartDate?.let {
                // Rebuilds the date from its second-to-year fields only, so any millisecond part
                // of the original timestamp is dropped before conversion.
                val eventStartDateFormatted =
                    GMTDate(it.seconds, it.minutes, it.hours, it.dayOfMonth, it.month, it.year)
                // timestamp is in milliseconds, so dividing by 1000 gives seconds. For example,
                // 90_500 ms becomes 90, and the value sent is "90". The string is never empty, so
                // this check always passes.
                if (eventStartDateFormatted.timestamp.div(1000).toInt()
                        .toString().any()
                ) append(
                    "event_start_date",
                    eventStartDateFormatted.timestamp.div(1000).toInt().toString()
                )
            }
            eventFinishDate?.let {
                // Same rebuild as the start date, so both dates are reduced to whole seconds the
                // same way.
                val eventFinishDateFormatted =
                    GMTDate(it.seconds, it.minutes, it.hours, it.dayOfMonth, it.month, it.year)

                // The seconds value is computed twice, once for the check and once for the append.
                // Both give the same result.
                if (eventFinishDateFormatted.timestamp.div(1000).toInt().toString().any())
                    append(
                        "event_finish_date",
                        eventFinishDateFormatted.timestamp.div(1000).toInt().toString()
                    )
            }
            eventGroupId?.let {
                if (it.toString().any()) append("event_group_id", it.toString())
            }
            publicCategory?.let {
                if (it.toString().any()) append("public_category", it.toString())
            }
            publicSubcategory?.let {
                if (it.toString().any()) append("public_subcategory", it.toString())
            }
            publicDate?.let {
                if (it.toString().any()) append("public_date", it.toString())
            }
            wall?.let {
                if (it.toString().any()) append("wall", it.toString())
            }
            topics?.let {
                if (it.toString().any()) append("topics", it.toString())
            }
            photos?.let {
                if (it.toString().any()) append("photos", it.toString())
            }
            video?.let {
                if (it.toString().any()) append("video", it.toString())
            }
            audio?.let {
                if (it.toString().any()) append("audio", it.toString())
            }
            docs?.let {
                if (it.toString().any()) append("docs", it.toString())
            }
            wiki?.let {
                if (it.toString().any()) append("wiki", it.toString())
            }
            links?.let {
                // Booleans are converted by the imported toInt helper and then stringified. The
                // same pattern is repeated for each boolean setting below.
                if (it.toInt().toString().any()) append("links", it.toInt().toString())
            }

            events?.let {
                if (it.toInt().toString().any()) append("events", it.toInt().toString())
            }
            places?.let {
                if (it.toInt().toString().any()) append("places", it.toInt().toString())
            }
            contacts?.let {
                if (it.toInt().toString().any()) append("contacts", it.toInt().toString())
            }
            messages?.let {
                if (it.toInt().toString().any()) append("messages", it.toInt().toString())
            }
            articles?.let {
                if (it.toInt().toString().any()) append("articles", it.toInt().toString())
            }
            addresses?.let {
                if (it.toInt().toString().any()) append("addresses", it.toInt().toString())
            }
            ageLimits?.let {
                // Like access, the age limit is sent through its value property.
                if (it.value.toString().any()) append("age_limits", it.value.toString())
            }
            market?.let {
                if (it.toInt().toString().any()) append("market", it.toInt().toString())
            }
            marketComments?.let {
                if (it.toInt().toString().any()) append("market_comments", it.toInt().toString())
            }
            marketCountries?.let {
                // Country ids are joined with commas, so listOf(1, 2) is sent as "1,2". An empty
                // list joins to "" and is skipped, so no market_country entry is added.
                val countries = it.joinToString(",")
                if (countries.any()) append("market_country", countries)
            }

            marketCities?.let {
                // Same joining as countries, sent under the key "market_city".
                val cities = it.joinToString(",")
                if (cities.any()) append("market_city", cities)
            }
            marketCurrency?.let {
                // The currency is sent through its value property.
                if (it.value.toString().any()) append("market_currency", it.value.toString())
            }

            marketContact?.let {
                if (it.toString().any()) append("market_contact", it.toString())
            }
            marketWiki?.let {
                if (it.toString().any()) append("market_wiki", it.toString())
            }
            obsceneFilter?.let {
                // The obscene-filter flags use the same boolean conversion as the flags above.
                if (it.toInt().toString().any()) append("obscene_filter", it.toInt().toString())
            }
            obsceneStopwords?.let {
                if (it.toInt().toString().any()) append("obscene_stopwords", it.toInt().toString())
            }
            obsceneWords?.let {
                // Words are joined with commas without any escaping, so a word that itself
                // contains a comma would be sent as several words.
                val words = it.joinToString(",")
                if (words.any()) append("obscene_words", words)
            }
            mainSection?.let {
                // mainSection and secondarySection share one type but go out under separate keys,
                // each as its value.
                if (it.value.toString().any()) append("main_section", it.value.toString())
            }
            secondarySection?.let {
                if (it.value.toString().any()) append("secondary_section", it.value.toString())
            }
        }
    }
}
