/*
 * Wraps member-related MemberApi calls for callers that run in coroutines or through Paging. Each
 * response is passed to XApi.ktApiTransformer before its results are read, and exceptions from the
 * suspend methods reach their callers unchanged. The three page factories return lambdas that
 * build a fresh PagingSource on every call, since a Pager needs a new source after each
 * invalidation. Pages are numbered from 1 and the next key comes from the server's nextPageKey,
 * while two factories also push a month total to a caller-supplied callback on each load.
 */
package com.solvirio.and.net.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.solvirio.and.bean.InvitationInfoBean
import com.solvirio.and.bean.InvitationRecordBean
import com.solvirio.and.bean.MemberDetailedBean
import com.solvirio.and.bean.MemberRechargeBean
import com.solvirio.and.bean.MemberWithdrawBean
import com.solvirio.and.module.measure_master.bean.ApplyWithdrawResBean
import com.solvirio.and.net.MemberApi
import com.solvirio.and.net.XApi

import javax.inject.Inject

class MemberRepository @Inject constructor(private val memberApi: MemberApi) {

    suspend fun getMemberRecharge(payType: String?): MemberRechargeBean {
        // The !! throws NullPointerException when the API returns null; the second argument is
        // always passed as null here.
        val memberRecharge = memberApi.memberRecharge(payType, null)!!
        // The transformer's return value is ignored, so results are read from the original
        // response object.
        XApi.ktApiTransformer(memberRecharge)
        return memberRecharge.results
    }

    /**
     * searchDate is sent unchanged with every page request, and onMonthMoney is invoked inside
     * load once per successful page.
     */
    fun memberPageFactory(
        searchDate: String,
        onMonthMoney: (Float) -> Unit
    ): () -> PagingSource<Int, MemberDetailedBean> {
        return {
            object : PagingSource<Int, MemberDetailedBean>() {
                /**
                 * Returning null makes every refresh start again from page 1 rather than near the
                 * last visible item.
                 */
                override fun getRefreshKey(state: PagingState<Int, MemberDetailedBean>): Int? {
                    return null
                }

                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberDetailedBean> {
                    return try {
                        // A null key means the initial load, so page 1 is requested; loadSize is
                        // the page size, which for the first load is PagingConfig's initial size,
                        // by default three times pageSize.
                        XApi.ktApiTransformer(
                            memberApi.memberPage(
                                searchDate,
                                params.key ?: 1,
                                params.loadSize
                            )
                        ).run {
                                // The month total is carried on each row; report it from the first one
                                if (results.isNotEmpty()) {
                                    onMonthMoney(results[0].monthMoney)
                                } else {
                                    // This runs for every page, so an empty later page also
                                    // reports 0F.
                                    onMonthMoney(0F)
                                }
                                // prevKey is null, so the list only grows forward; a null
                                // nextPageKey tells Paging there are no more pages.
                                LoadResult.Page(results, null, nextPageKey)

                            }
                    } catch (e: Exception) {
                        // Any exception, including one from the transformer, becomes an error
                        // state that the Paging UI can retry instead of failing the collector.
                        LoadResult.Error(e)
                    }
                }

            }
        }
    }

    /**
     * Same paging scheme as memberPageFactory, but with no date filter and no month-total
     * callback.
     */
    fun invitationRecordFactory(): () -> PagingSource<Int, InvitationRecordBean> {
        return {
            object : PagingSource<Int, InvitationRecordBean>() {
                override fun getRefreshKey(state: PagingState<Int, InvitationRecordBean>): Int? {
                    return null
                }

                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InvitationRecordBean> {

                    return try {
                        XApi.ktApiTransformer(
                            memberApi.invitationRecord(
                                params.key ?: 1,
                                params.loadSize
                            )
                        ).run {
                                LoadResult.Page(results, null, nextPageKey)
                            }
                    } catch (e: Exception) {
                        LoadResult.Error(e)
                    }
                }

            }
        }
    }

    suspend fun applyWithdraw(): ApplyWithdrawResBean {
        return XApi.ktApiTransformer(memberApi.applyWithdraw(2)).results

    }

    suspend fun confirmWithdraw(personPhone: String?, money: String?, mobileCode: String?): Boolean {
        // Returns the response's isSuccess flag after the transformer has run.
        return XApi.ktApiTransformer(memberApi.confirmWithdraw(2, personPhone, money, 0, mobileCode))
            .isSuccess
    }

    /**
     * Mirrors memberPageFactory for withdrawal rows, with the same month-total rule and first-page
     * start.
     */
    fun withdrawPageFactory(
        searchDate: String,
        onMonthMoney: (Float) -> Unit
    ): () -> PagingSource<Int, MemberWithdrawBean> {
        return {
            object : PagingSource<Int, MemberWithdrawBean>() {
                override fun getRefreshKey(state: PagingState<Int, MemberWithdrawBean>): Int? {
                    return null
                }

                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberWithdrawBean> {
                    return try {
                        XApi.ktApiTransformer(memberApi.withdrawPage(searchDate, params.key ?: 1, params.loadSize))
                            .run {
                                // The month total is carried on each row; report it from the first one
                                if (results.isNotEmpty()) {
                                    onMonthMoney(results[0].monthMoney)
                                } else {
                                    onMonthMoney(0F)
                                }
                                LoadResult.Page(results, null, nextPageKey)

                            }
                    } catch (e: Exception) {
                        LoadResult.Error(e)
                    }
                }

            }
        }
    }

    suspend fun getInvitationInfo(): InvitationInfoBean {
        return XApi.ktApiTransformer(memberApi.getInvitationInfo()).results
    }
}
