/*
 * Wraps MemberApi calls for member invitations, withdrawals and recharges, passing each response
 * through ktApiTransformer before returning its results or success flag. Three factories build
 * Paging 3 sources that request pages by number from 1 with the requested load size, and turn any
 * exception into LoadResult.Error. The detail and withdraw sources also push a monthly amount to a
 * caller callback on every load. Hilt shares one instance per retained activity scope.
 */
package business.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiTransformer.ktApiTransformer
import app.network.MemberApi
import com.solvirio.and.bean.InvitationInfoBean
import com.solvirio.and.bean.InvitationRecordBean
import com.solvirio.and.bean.MemberDetailedBean
import com.solvirio.and.bean.MemberRechargeBean
import com.solvirio.and.bean.MemberWithdrawBean
import com.solvirio.and.module.measure_master.bean.ApplyWithdrawResBean
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class MemberRepository @Inject constructor(
    private val memberApi: MemberApi,
) {

    suspend fun getInvitationInfo(): InvitationInfoBean = ktApiTransformer(memberApi.getInvitationInfo())
        .results

    /**
     * Returns a factory rather than a source because Paging needs a fresh PagingSource after each
     * invalidation.
     */
    fun invitationRecordFactory(): () -> PagingSource<Int, InvitationRecordBean> = {
        object : PagingSource<Int, InvitationRecordBean>() {
            /**
             * A null refresh key makes a refresh start again from page 1.
             */
            override fun getRefreshKey(state: PagingState<Int, InvitationRecordBean>) = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InvitationRecordBean> {
                return try {
                    val page = params.key ?: 1
                    val pageSize = params.loadSize
                    val pageData = ktApiTransformer(memberApi.listInvitationRecords(page, pageSize))
                    // A null previous key means paging only moves forward; a null nextPageKey from
                    // the server ends loading.
                    LoadResult.Page(pageData.results, null, pageData.nextPageKey)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }

        }
    }

    suspend fun applyWithdraw(): ApplyWithdrawResBean = ktApiTransformer(memberApi.applyWithdraw(2))
        .results

    /**
     * Only the success flag is returned, not any response body.
     */
    suspend fun confirmWithdraw(accountCode: String, money: String, mobileCode: String): Boolean = ktApiTransformer(
        memberApi.confirmWithdraw(2, accountCode, money, 0, mobileCode)
    ).isSuccess

    suspend fun getMemberRecharge(payType: String): MemberRechargeBean {
        // The !! throws a NullPointerException if the API returns null. The transformer's return
        // value is ignored, and the results come from the raw response.
        val memberRecharge = memberApi.getMemberRecharge(payType, null)!!
        ktApiTransformer(memberRecharge)
        return memberRecharge.results
    }

    /**
     * searchDate and onMonthMoney are captured, so every source the factory builds uses the same
     * date and callback.
     */
    fun memberPageFactory(
        searchDate: String,
        onMonthMoney: (Float) -> Unit,
    ): () -> PagingSource<Int, MemberDetailedBean> = {
        object : PagingSource<Int, MemberDetailedBean>() {
            override fun getRefreshKey(state: PagingState<Int, MemberDetailedBean>) = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberDetailedBean> {
                return try {
                    val page = params.key ?: 1
                    val pageSize = params.loadSize
                    val pageData = ktApiTransformer(memberApi.listMemberDetails(searchDate, page, pageSize))
                    // This runs on every page load, appends included, so the last load decides the
                    // value. For example, page 1 reports its first row's monthMoney, then an empty
                    // page 3 reports 0f.
                    if (pageData.results.isNotEmpty()) {
                        onMonthMoney(pageData.results[0].monthMoney)
                    } else {
                        onMonthMoney(0f)
                    }
                    LoadResult.Page(pageData.results, null, pageData.nextPageKey)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }

        }
    }

    /**
     * Mirrors memberPageFactory, but for withdrawal records.
     */
    fun withdrawPageFactory(
        searchDate: String,
        onMonthMoney: (Float) -> Unit,
    ): () -> PagingSource<Int, MemberWithdrawBean> = {
        object : PagingSource<Int, MemberWithdrawBean>() {
            override fun getRefreshKey(state: PagingState<Int, MemberWithdrawBean>) = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberWithdrawBean> {
                return try {
                    val page = params.key ?: 1
                    val pageSize = params.loadSize
                    val pageData = ktApiTransformer(memberApi.listMemberWithdraws(searchDate, page, pageSize))
                    if (pageData.results.isNotEmpty()) {
                        onMonthMoney(pageData.results[0].monthMoney)
                    } else {
                        onMonthMoney(0f)
                    }
                    LoadResult.Page(pageData.results, null, pageData.nextPageKey)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }

        }
    }

}
