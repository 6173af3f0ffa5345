/*
 * One page of a list together with its page numbers. Comparing currentPage with lastPage tells a
 * caller whether more pages exist: for example, page 2 of 5 leaves three more.
 */
package com.welrevia.stl.data.remote.response.pagination

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaginatedResponse<T>(
    @Expose
    @SerializedName("data")
    var data: List<T>? = null,
    @Expose
    @SerializedName("meta")
    var meta: PaginationMeta? = null
)

data class PaginationMeta(
    @Expose
    @SerializedName("current_page")
    var currentPage: Int? = null,
    @Expose
    @SerializedName("last_page")
    var lastPage: Int? = null
)
