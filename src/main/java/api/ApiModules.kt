package api

import app.network.BusinessApi
import app.network.ExpertApi
import app.network.GoodsApi
import app.network.MemberApi
import com.allavex.common.base.NetWorkBase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The Retrofit services the business repositories are built with. Member and business-school
 * services pass false to getService, the others use the default.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommonApiModule {
    @Provides
    fun provideCommonApi(): GoodsApi = NetWorkBase.getService(GoodsApi::class.java)
}

@Module
@InstallIn(SingletonComponent::class)
object BusinessSchoolApiModule {
    @Provides
    fun provideBusinessSchoolApi(): BusinessApi = NetWorkBase.getService(BusinessApi::class.java, false)
}

@Module
@InstallIn(SingletonComponent::class)
object ExpertApiModule {
    @Provides
    fun provideExpertApi(): ExpertApi = NetWorkBase.getService(ExpertApi::class.java)
}

@Module
@InstallIn(SingletonComponent::class)
object MemberApiModule {
    @Provides
    fun provideMemberApi(): MemberApi = NetWorkBase.getService(MemberApi::class.java, false)
}
