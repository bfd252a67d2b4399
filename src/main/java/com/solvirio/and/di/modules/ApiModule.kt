/*
 * Supplies the member, expert and business-school API interfaces to Dagger by asking
 * NetWorkBase.getService for each one; the providers have no scope annotation, so every injection
 * calls getService again.
 */
package com.solvirio.and.di.modules

import com.solvirio.and.net.BusinessSchoolApi
import com.solvirio.and.net.ExpertApi
import com.solvirio.and.net.MemberApi
import com.allavex.common.base.NetWorkBase

import dagger.Module
import dagger.Provides

@Module
object ApiModule {

    /**
     * MemberApi and BusinessSchoolApi pass false as the second argument, while ExpertApi uses the
     * one-argument form.
     */
    @Provides
    fun provideMemberApi(): MemberApi = NetWorkBase.getService(MemberApi::class.java,false)

    @Provides
    fun provideExpertApi(): ExpertApi = NetWorkBase.getService(ExpertApi::class.java)

    @Provides
    fun provideBusinessSchoolApi(): BusinessSchoolApi = NetWorkBase.getService(BusinessSchoolApi::class.java,false)
}
