/*
 * Unwraps a BasicResponse by returning its results list, used as a map step so the subscriber gets
 * only the items, possibly null.
 */
package com.solvirio.and.module.custom_store.activity

import com.solvirio.and.bean.BusinessSchoolBean
import com.allavex.common.base.BasicResponse
import io.reactivex.functions.Function

internal object BusinessArticleListExtractor : Function<BasicResponse<List<BusinessSchoolBean?>?>, List<BusinessSchoolBean?>?> {
    @Throws(Exception::class)
    override fun apply(t: BasicResponse<List<BusinessSchoolBean?>?>): List<BusinessSchoolBean?>? {
        return t.results
    }
}
