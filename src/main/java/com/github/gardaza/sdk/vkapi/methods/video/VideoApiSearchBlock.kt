/*
 * Maps video search options onto request parameters: invoking the block appends q, sort and the
 * flag, paging and duration fields to the builder. Optional durations and filters are skipped when
 * null, and ints such as offset and count are always written because their text is never empty.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.VideoSearchFilter
import com.github.gardaza.sdk.vkapi.methods.VideoSearchSort
import io.ktor.http.ParametersBuilder

internal class VideoApiSearchBlock(
    private val query: String,
    private val sort: VideoSearchSort,
    private val onlyHd: Boolean,
    private val disableSafeSearch: Boolean,
    private val filters: List<VideoSearchFilter>?,
    private val searchOwn: Boolean,
    private val offset: Int,
    private val count: Int,
    private val longerThan: Int?,
    private val shorterThan: Int?,
    private val extended: Boolean,
): (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // The query is appended unconditionally, so an empty query is sent as an empty q.
        parametersBuilder.append("q", query)

        sort.value.toString().ifNotEmpty {
            parametersBuilder.append("sort", it)
        }

        onlyHd.toInt().toString().ifNotEmpty {
            parametersBuilder.append("hd", it)
        }

        disableSafeSearch.toInt().toString().ifNotEmpty {
            parametersBuilder.append("adult", it)
        }

        // Filters are joined by commas through VideoApiSearchFilterValue, so filters with values A
        // and B give "A,B". An empty list joins to empty text and sends no filters key.
        filters?.joinToString(
            ",",
            transform = VideoApiSearchFilterValue,
        )?.toString()?.ifNotEmpty {
            parametersBuilder.append("filters", it)
        }

        searchOwn.toInt().toString().ifNotEmpty {
            parametersBuilder.append("search_own", it)
        }

        offset.toString().ifNotEmpty {
            parametersBuilder.append("offset", it)
        }

        count.toString().ifNotEmpty {
            parametersBuilder.append("count", it)
        }

        longerThan?.toString()?.ifNotEmpty {
            parametersBuilder.append("longer", it)
        }

        shorterThan?.toString()?.ifNotEmpty {
            parametersBuilder.append("shorter", it)
        }

        extended.toInt().toString().ifNotEmpty {
            parametersBuilder.append("extended", it)
        }
    }
}
