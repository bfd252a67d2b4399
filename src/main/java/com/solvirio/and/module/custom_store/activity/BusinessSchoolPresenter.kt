/*
 * Loads one page of business articles for a type into the shared adapter. The page number comes
 * from pageManager for the given load mode, with ten items per page. The response is unwrapped,
 * passed through pageFunction, and then used to replace all of mItems.
 */
package com.solvirio.and.module.custom_store.activity

import com.solvirio.and.bean.BusinessSchoolBean
import com.solvirio.and.net.ApiModel
import com.allavex.common.base.BasePresenterWithAdapter
import io.reactivex.functions.Consumer

@Deprecated("")
internal class BusinessSchoolPresenter : BasePresenterWithAdapter<BusinessSchoolFragment?>() {
    fun getBusinessArticleList(type: Int, loadMode: Int) {
        val observable = ApiModel.getInstance().getBusinessArticleList(type, pageManager[loadMode], 10)
        put(observable
                .compose(loadingTransformer(loadMode))
                .map(BusinessArticleListExtractor)
                .map(pageFunction(loadMode))
                .subscribe(Consumer { businessSchoolBeans: List<BusinessSchoolBean?>? ->
                    mItems.clear()
                    mItems.addAll(businessSchoolBeans!!)
                    mAdapter.notifyDataSetChanged()
                }, BusinessArticleListErrorHandler))
    }
}
